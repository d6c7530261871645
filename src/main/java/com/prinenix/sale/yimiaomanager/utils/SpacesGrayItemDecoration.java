/*
 * Extends the platform divider decoration but takes over both spacing and drawing so the item at
 * the last adapter position gets neither. The divider is mirrored in its own field, kept current
 * through setDrawable, and getItemOffsets and onDraw both use isLast and the divider's intrinsic
 * size, so the space reserved for each item matches the line drawn in it.
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 灰色分割线，最后一项下面不画
 * A DividerItemDecoration (orientation 1 = vertical, 0 = horizontal) that leaves out the divider after the last item.
 */
public class SpacesGrayItemDecoration extends DividerItemDecoration {

    private final int orientation;
    private Drawable divider;
    /**
     * Reused for every child in onDraw so no Rect is made per child per frame.
     */
    private final Rect bounds = new Rect();

    public SpacesGrayItemDecoration(Context context, int orientation) {
        super(context, orientation);
        this.orientation = orientation;
        this.divider = getDrawable();
    }

    @Override
    public void setDrawable(@NonNull Drawable drawable) {
        super.setDrawable(drawable);
        this.divider = drawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Without a divider no space is reserved at all; the last item reserves none either.
        if (divider == null || isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        // save and restore bracket the loop so the canvas state is left as it was found.
        canvas.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // Adding the translation makes the line follow an item while it moves in an
                // animation.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // The line spans the parent inside its side padding and fills the bottom
                // divider-height of the item's decorated bounds, the space getItemOffsets
                // reserved.
                divider.setBounds(parent.getPaddingLeft(), bottom - divider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), parent.getPaddingTop(), right,
                        parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * A view with NO_POSITION, such as one being removed, is never taken as last; the position is
     * compared with the state's item count rather than the child count.
     */
    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
    }
}
