/*
 * Popup with two menu entries that both open PartInTopicActivity for the same post; the tapped
 * view decides whether the intent carries the edit flag, and the same action code then goes to the
 * listener.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.topic.PartInTopicActivity;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 话题发起人的菜单：编辑话题（ACTION_EDIT）或参与话题（ACTION_PART_IN），打开 PartInTopicActivity 后把所选的
 * 操作交给 listener。
 */
public class MenuPopupWindow2 extends BasePopupWindow implements View.OnClickListener {

    public static final int ACTION_EDIT = 0;
    public static final int ACTION_PART_IN = 1;

    public interface OnActionListener {
        void onAction(int action);
    }

    private final int postId;
    private final String content;
    private final OnActionListener listener;

    public MenuPopupWindow2(Context context, int width, int height, int postId, String content, OnActionListener listener) {
        super(context, width, height);
        this.postId = postId;
        this.content = content;
        this.listener = listener;
        // The content view is inflated and wired here, so both click listeners exist before the
        // popup is first shown.
        setContentView(onCreateContentView());
        this.setAlignBackground(false);
        this.setBackgroundColor(android.R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        Intent intent = new Intent(getContext(), PartInTopicActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("title", content);
        // Any clicked view other than topic_edit counts as ACTION_PART_IN.
        int action = v.getId() == R.id.topic_edit ? ACTION_EDIT : ACTION_PART_IN;
        if (action == ACTION_EDIT) {
            // Only edit adds isEdit; for part-in the extra is absent.
            intent.putExtra("isEdit", true);
        }
        getContext().startActivity(intent);
        // Called without a null check, so the listener passed to the constructor must not be null;
        // it runs after the activity has been started.
        listener.onAction(action);
    }

    private View onCreateContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.menu_topic_edit, null);
        contentView.findViewById(R.id.topic_edit).setOnClickListener(this);
        contentView.findViewById(R.id.topic_part_in).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void showPopupWindow(View v) {
        // Offsets are set on every show, moving the popup 70dp left of and 11dp below its anchor
        // position.
        setOffsetX(-AutoSizeUtils.dp2px(getContext(), 70));
        setOffsetY(AutoSizeUtils.dp2px(getContext(), 11));
        super.showPopupWindow(v);
    }
}
