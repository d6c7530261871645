/*
 * Binds one reply under a comment as a single styled line of text. onBindViewHolder joins the
 * replier name, an optional "回复 target：" part, the content and a relative time. It then colours
 * each part with spans computed from the parts' lengths. Tapping the line passes the reply's id to
 * the PublishCommentListener supplied in the constructor. The Context from the constructor
 * resolves colours and converts the time font size from sp to pixels.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.prinenix.sale.yimiaomanager.bean.CommentListBean;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReplyListViewBinder extends ItemViewBinder<CommentListBean.ReplyListBean, ReplyListViewBinder.ViewHolder> {

    /**
     * The listener receives the reply id on each tap; what it does with the id is up to the
     * caller.
     */
    private PublishCommentListener listener;
    private Context context;

    public ReplyListViewBinder(Context context, PublishCommentListener listener) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentListBean.ReplyListBean item) {
        //设置样式
        String names = item.getReplyUserName() + "：";
        String reply;
        // The "回复 target：" prefix is added only when the replier and the target user differ.
        // Otherwise reply is empty and takes up no characters.
        if (item.getReplyUserId() != item.getTargetUserId()) {
            reply = "回复 " + item.getTargetUserName() + "：";
        } else {
            reply = "";
        }
        String content = item.getContent() == null ? "" : item.getContent();
        // The raw lastUpdate is set first as a fallback. If the parse below throws, the line still
        // ends with the unformatted value.
        String time = "  " + item.getLastUpdate();
        try {
            time = "  " + TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Span offsets below depend on this concatenation order. For example, with names "ab：" (3
        // chars) and reply "回复 cd：" (6 chars), the content starts at index 9.
        SpannableString result = new SpannableString(names + reply + content + time);
        ForegroundColorSpan targetColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_color_start));
        ForegroundColorSpan contentColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_53));
        ForegroundColorSpan timeColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black87));
        // Only the time part gets this 12sp size, converted to pixels through AutoSizeUtils.
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(AutoSizeUtils.sp2px(context, 12));
        ForegroundColorSpan namesColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_color_start));
        result.setSpan(namesColor, 0, names.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (item.getReplyUserId() != item.getTargetUserId()) {
            // Adding 3 skips "回复 " (two characters and a space). In the example, indices 6 to 9
            // colour "cd：" and leave the word "回复" in the default colour.
            result.setSpan(targetColor, names.length() + 3, names.length() + reply.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        result.setSpan(contentColor, names.length() + reply.length(), names.length() + reply.length() + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The time span is measured back from the end of the whole string, so it covers the time
        // text including its two leading spaces.
        result.setSpan(timeColor, result.length() - time.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(size, result.length() - time.length(), result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textContent.setText(result);
        holder.textContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the id of the tapped reply, not the id of its parent comment.
                listener.itemClick(item.getId());
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_question_reply, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Holds the single text view that displays the whole styled reply line.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textContent;

        ViewHolder(View itemView) {
            super(itemView);
            textContent = itemView.findViewById(R.id.textContent);
        }
    }
}
