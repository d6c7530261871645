/*
 * Renders one sub-reply as a single styled line: the replier's name, an optional "回复 target：" part
 * when replying to someone else, the reply text and a relative time. The four parts are joined
 * into one SpannableString. Its colour and size spans are placed by character offsets taken from
 * the lengths of those parts, so any change to how the strings are built must change the offsets
 * with it. Tapping the line reports the sub-reply's id to the shared listener.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.NewsCommentReplyBean;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class NewsReplyListViewBinder extends ItemViewBinder<NewsCommentReplyBean.ReplyListBean, NewsReplyListViewBinder.ViewHolder> {
    private Context context;
    private PublishCommentListener listener;
    public NewsReplyListViewBinder(Context context,PublishCommentListener listener) {
        this.context = context;
        this.listener=listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_question_reply, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewsCommentReplyBean.ReplyListBean item) {
        String designate = "";
        String source = item.getReplyUserName() + "：";
        // The designate part is added only when the replier and target ids differ. The target
        // colour span below uses the same test, so the offsets stay in step.
        if (item.getReplyUserId() != item.getTargetUserId()) {
            designate = "回复 " + item.getTargetUserName() + "：";
        }
        String content = item.getReplyContent();
        // who starts from the raw lastUpdate value, so the line still ends with a time if parsing
        // throws ParseException.
        String who = "  " + item.getLastUpdate();
        try {
            Date date = new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate())));
            who = "  " + TimeUtil.getTimeFormatText(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SpannableString spannableString = new SpannableString(source + designate + content + who);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_color_start));
        ForegroundColorSpan span1 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_53));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black87));
        //字体大小
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(AutoSizeUtils.sp2px(context, 12));
        // Take name A, target B and text hi. Then source "A：" covers 0–2 and designate "回复 B："
        // covers 2–7, and the target span runs from 2+3 to 7, colouring only "B：". Content covers
        // 7–9, and the time takes the last who.length() characters. The name gets its own span
        // instance because setting one span object twice on a Spannable moves it, and span is
        // still needed for the target.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_color_start)), 0, source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (item.getReplyUserId() != item.getTargetUserId()) {
            spannableString.setSpan(span, source.length() + "回复 ".length(), source.length() + designate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(span1, source.length() + designate.length(), source.length() + designate.length() + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2, spannableString.length() - who.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, spannableString.length() - who.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textContent.setText(spannableString);
        holder.textContent.setOnClickListener(v -> {
            listener.itemClick(item.getId());
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textContent;
        ViewHolder(View itemView) {
            super(itemView);
            textContent = itemView.findViewById(R.id.textContent);
        }
    }
}
