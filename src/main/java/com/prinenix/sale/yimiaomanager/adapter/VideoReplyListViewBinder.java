/*
 * Renders one nested reply as a single styled line: owner name, an optional reply-to prefix with
 * the target name, the content and a relative time. Each piece is colored by its own span, and the
 * time is also sized to 12sp. Rows whose id is null are hidden instead. Tapping a row reports its
 * id to the shared PublishCommentListener.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class VideoReplyListViewBinder extends ItemViewBinder<VideoReplyItemBean.ReplyListBean, VideoReplyListViewBinder.ViewHolder> {

    private PublishCommentListener listener;
    private Context context;

    public VideoReplyListViewBinder(Context context, PublishCommentListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoReplyItemBean.ReplyListBean replyBean) {
        if (replyBean.getId() != null) {
            // The span offsets below depend on these exact pieces and their order in reContent.
            final String owner = replyBean.getReplyUserName() + "：";
            // The prefix appears only when replying to someone else; a reply whose target is its
            // own author leaves it empty.
            final String reply = replyBean.getReplyUserId() != replyBean.getTargetUserId() ? "回复 " + replyBean.getTargetUserName() + "：" : "";
            final String content = replyBean.getReplyContent() != null ? replyBean.getReplyContent() : "";
            // The raw lastUpdate is kept as the fallback when the parse below throws
            // ParseException.
            String time = "  " + replyBean.getLastUpdate();

            try {
                time = "  " + TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(replyBean.getLastUpdate()))));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            final String reContent = owner + reply + content + time;
            SpannableString spannableString = new SpannableString(reContent);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_color_start));
            ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_53));
            ForegroundColorSpan blackColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black87));
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(AutoSizeUtils.sp2px(context, 12.0F));

            // The owner range gets a new span instance because setting an already attached span
            // object again only moves its range, so reusing foregroundColorSpan would lose one of
            // the two ranges.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_color_start)), 0, owner.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (replyBean.getReplyUserId() != replyBean.getTargetUserId()) {
                // Skips the three-character prefix word and its space, e.g. an owner of length 4
                // and a reply of length 7 color offsets 7 to 11, the target name and colon.
                spannableString.setSpan(foregroundColorSpan, owner.length() + 3, owner.length() + reply.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(grayColorSpan, owner.length() + reply.length(), owner.length() + reply.length() + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The time range is measured from the end because time is the last piece.
            spannableString.setSpan(blackColorSpan, spannableString.length() - time.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(sizeSpan, spannableString.length() - time.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.textContent.setVisibility(View.VISIBLE);
            holder.textContent.setText(spannableString);
            holder.textContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.itemClick(replyBean.getId());
                }
            });
        } else {
            // Recycled holders may have been made visible by an earlier bind, so visibility is set
            // in both branches.
            holder.textContent.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_question_reply, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textContent;

        ViewHolder(View root) {
            super(root);
            textContent = root.findViewById(R.id.textContent);
        }
    }
}
