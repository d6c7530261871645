// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers (not
// served): factories of the divider decoration that binding:lineManager adds to a RecyclerView.
// vertical() draws a vertical line (the theme's list divider) at the right of each item.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LineManagers {
    protected LineManagers() {
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    public static LineManagerFactory vertical() {
        return recyclerView -> new VerticalLine(recyclerView);
    }

    /** A divider to the right of every item, as tall as the list's content area. */
    private static final class VerticalLine extends RecyclerView.ItemDecoration {
        private final Drawable divider;
        private final int size;

        VerticalLine(RecyclerView recyclerView) {
            TypedArray a = recyclerView.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            divider = a.getDrawable(0);
            a.recycle();
            size = divider == null || divider.getIntrinsicWidth() <= 0 ? 1 : divider.getIntrinsicWidth();
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, size, 0);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (divider == null) {
                return;
            }
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, top, left + size, bottom);
                divider.draw(c);
            }
        }
    }
}
