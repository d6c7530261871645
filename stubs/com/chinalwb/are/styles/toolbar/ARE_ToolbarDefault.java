// Stand-in for AndroidRichEditor's com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault (rich-text editor, not
// served): a horizontal row of the added buttons; when the editor is set, each button gets its style and
// its updater.
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolling row of tool buttons. setEditText stores the editor and calls each added item's
 * getStyle and getToolItemUpdater, discarding the results. onActivityResult passes each result to
 * every item.
 */
public class ARE_ToolbarDefault extends HorizontalScrollView implements IARE_Toolbar {
    private final LinearLayout container;
    private final List<IARE_ToolItem> items = new ArrayList<>();
    private AREditText editText;

    public ARE_ToolbarDefault(Context context) {
        this(context, null);
    }

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    @Override
    public void addToolbarItem(IARE_ToolItem toolbarItem) {
        toolbarItem.setToolbar(this);
        items.add(toolbarItem);
        container.addView(toolbarItem.getView(getContext()));
    }

    @Override
    public List<IARE_ToolItem> getToolItems() {
        return items;
    }

    @Override
    public void setEditText(AREditText editText) {
        this.editText = editText;
        for (IARE_ToolItem item : items) {
            item.getStyle();
            item.getToolItemUpdater();
        }
    }

    @Override
    public AREditText getEditText() {
        return editText;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (IARE_ToolItem item : items) {
            item.onActivityResult(requestCode, resultCode, data);
        }
    }
}
