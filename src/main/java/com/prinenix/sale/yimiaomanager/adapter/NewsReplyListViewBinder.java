/*
 * Renders one sub-reply as a single styled TextView. The text holds the replier's name, a "回复
 * target：" part when the target user differs, the content, and a relative time. Spans colour each
 * part and set the time to 12sp. A tap passes the reply id to the PublishCommentListener.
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
import com.prinenix.sale.yimiaomanager.bean.NewsCommentReplyBean;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 资讯评论回复
 */
public class NewsReplyListViewBinder extends ItemViewBinder<NewsCommentReplyBean.ReplyListBean, NewsReplyListViewBinder.ViewHolder> {

    public NewsReplyListViewBinder(Context context, PublishCommentListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private Context context;

    private PublishCommentListener listener;

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewsCommentReplyBean.ReplyListBean item) {
        String replyName = item.getReplyUserName() + "：";
        // Stays empty when the replier and target ids compare equal, so the text reads
        // "name：content  time".
        String replyTargetName = "";
        if (item.getReplyUserId() != item.getTargetUserId()) {
            replyTargetName = "回复 " + item.getTargetUserName() + "：";
        }
        String replyContent = item.getReplyContent();
        // The raw lastUpdate is the fallback if TimeUtil throws ParseException. Both forms start
        // with two spaces, which separates the time from the content.
        String replyTime = "  " + item.getLastUpdate();

        try {
            replyTime = "  " + TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate()))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SpannableString spannableString = new SpannableString(replyName + replyTargetName + replyContent + replyTime);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_color_start));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_53));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black87));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(AutoSizeUtils.sp2px(context, 12f));

        // A new span object is used here because a span instance is attached once per Spannable;
        // setting colorSpan1 again would move it.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_color_start)),
                0,
                replyName.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (item.getReplyUserId() != item.getTargetUserId()) {
            // The +3 skips "回复 " (two characters and a space), so only the target name and its
            // colon are coloured. Example: replyName "A：" has length 2, so the span starts at 5.
            spannableString.setSpan(colorSpan1,
                    replyName.length() + 3,
                    replyName.length() + replyTargetName.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The content range starts right after the name parts, whether or not the target part is
        // present.
        spannableString.setSpan(colorSpan2,
                (replyName + replyTargetName).length(),
                (replyName + replyTargetName + replyContent).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The time range is measured from the end because the time is the last part appended.
        spannableString.setSpan(colorSpan3,
                spannableString.length() - replyTime.length(),
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan,
                spannableString.length() - replyTime.length(),
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textContent.setText(spannableString);
        // Tapping the sub-reply reports its own id.
        holder.textContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.itemClick(item.getId());
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_question_reply, parent, false);
        return new NewsReplyListViewBinder.ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textContent;

        ViewHolder(View itemView) {
            super(itemView);
            textContent = itemView.findViewById(R.id.textContent);
        }
    }
}
