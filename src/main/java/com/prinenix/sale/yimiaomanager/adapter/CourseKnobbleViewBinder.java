/*
 * Binds the CourseSectionBean rows of a course outline, where each bean is either a course title
 * row or a playable section row. Binding sets the text, size, bold, icon and color from the bean's
 * title, playing and watched flags. A tap on a section's text goes to the OnClickItemListener
 * given to the constructor, and taps on title rows are dropped.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CourseSectionBean;

import me.drakeet.multitype.ItemViewBinder;

import pl.droidsonroids.gif.GifImageView;

public class CourseKnobbleViewBinder extends ItemViewBinder<CourseSectionBean, CourseKnobbleViewBinder.ViewHolder> {

    /**
     * Receives section taps; it must not be null, because handleBeanClick calls it for every tap
     * on a non-title row.
     */
    private OnClickItemListener listener;

    public CourseKnobbleViewBinder(OnClickItemListener listener) {
        this.listener = listener;
    }


    private void handleBeanClick(CourseSectionBean bean, View view) {
        if (!bean.isTitle()) {
            listener.click(bean);
        }
    }

    public OnClickItemListener getListener() {
        return listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final CourseSectionBean bean) {
        // Fake bold is set on the view's paint and stays until it is changed, so both branches set
        // it to keep recycled rows correct.
        TextPaint tp = holder.tvNobbleTitle.getPaint();
        if (bean.isTitle()) {
            holder.tvNobbleTitle.setText(bean.getCourseTitle());
            holder.ivCoursePlay.setImageResource(R.drawable.ic_course_title);
            holder.tvNobbleTitle.setTextSize(15);
            tp.setFakeBoldText(true);
        } else {
            tp.setFakeBoldText(false);
            holder.tvNobbleTitle.setTextSize(13);
            holder.tvNobbleTitle.setText(bean.getSectionTitle());
        }
        // Playing takes priority for both row kinds: it swaps in the play icon and the primary
        // color. Otherwise a section is grey when watched and dark when not, and a title row keeps
        // its title icon with the dark color.
        if (bean.isPlaying()) {
            holder.ivCoursePlay.setImageResource(R.drawable.course_play);
            holder.tvNobbleTitle.setTextColor(ContextCompat.getColor(holder.tvNobbleTitle.getContext(), R.color.colorPrimary));
        } else {
            if (!bean.isTitle()) {
                holder.ivCoursePlay.setImageResource(bean.isWatched() ? R.drawable.ic_aplay_gray : R.drawable.ic_aplay_black);
                if (bean.isWatched()) {
                    holder.tvNobbleTitle.setTextColor(ContextCompat.getColor(holder.tvNobbleTitle.getContext(), R.color.nine_black));
                } else {
                    holder.tvNobbleTitle.setTextColor(ContextCompat.getColor(holder.tvNobbleTitle.getContext(), R.color.three_black));

                }
            } else {
                holder.tvNobbleTitle.setTextColor(ContextCompat.getColor(holder.tvNobbleTitle.getContext(), R.color.three_black));
            }
        }
        // Only the title text takes taps, not the whole row.
        holder.tvNobbleTitle.setOnClickListener(view -> handleBeanClick(bean, view));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.tree_coursse_knobble_item, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        GifImageView ivCoursePlay;
        TextView tvNobbleTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivCoursePlay = (GifImageView) itemView.findViewById(R.id.ivCoursePlay);
            tvNobbleTitle = (TextView) itemView.findViewById(R.id.tvNobbleTitle);
        }
    }

    public interface OnClickItemListener {
        void click(CourseSectionBean bean);
    }
}
