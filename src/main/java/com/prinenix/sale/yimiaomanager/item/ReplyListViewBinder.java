/*
 * Renders one reply as a single styled line in one TextView. The line holds the replier name and a
 * colon, then a "回复 target：" part when the reply targets a different user id, then the content and
 * a relative time. Colors come from the context given to the constructor, and the time part is
 * sized to 12sp. Tapping the text passes the reply id to the PublishCommentListener.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CommentListBean;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReplyListViewBinder extends ItemViewBinder<CommentListBean.ReplyListBean,
        ReplyListViewBinder.ViewHolder> {

    private Context context;
    private PublishCommentListener listener;  //监听

    public ReplyListViewBinder(Context context, PublishCommentListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_question_reply, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentListBean.ReplyListBean item) {
        String name = item.getReplyUserName() + "：";
        String hui = "";
        // Equal replier and target ids leave hui empty, so a reply to oneself shows no reply-to
        // part.
        if (item.getReplyUserId() != item.getTargetUserId()) {
            hui = "回复 " + item.getTargetUserName() + "：";
        }
        String content = item.getContent();
        // Null content is turned into an empty string so the span offsets below, which add
        // content.length(), stay in range.
        if (content == null) {
            content = "";
        }
        // The raw last-update value is the fallback if parsing fails; the two leading spaces
        // separate the time from the content.
        String timeUpDate = "  " + item.getLastUpdate();
        try {
            String fomartTime = TimeUtil.getTime(item.getLastUpdate());
            String timeFormatText = TimeUtil.getTimeFormatText(new Date(Long.parseLong(fomartTime)));
            timeUpDate = "  " + timeFormatText;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SpannableString spannableString = new SpannableString(name + hui + content + timeUpDate);

        ForegroundColorSpan colorSpanHui = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_color_start));
        ForegroundColorSpan colorSpanContent = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_53));
        ForegroundColorSpan colorSpanTime = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black87));
        // AbsoluteSizeSpan(int) takes pixels, so 12sp is converted with AutoSizeUtils first.
        AbsoluteSizeSpan sizeSpanTime = new AbsoluteSizeSpan(AutoSizeUtils.sp2px(context, 12));


        // A new span object is used for the name even though colorSpanHui has the same color.
        // Setting one span instance a second time on the same Spannable moves it instead of adding
        // a second range.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.btn_color_start)), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (item.getReplyUserId() != item.getTargetUserId()) {
            // The +3 skips the three characters "回复 ". Example: name "A：" (2), hui "回复 B：" (5) and
            // content "hi" (2) give a name span of [0,2), a target span of [5,7) and a content
            // span of [7,9).
            spannableString.setSpan(colorSpanHui, name.length() + 3, name.length() + hui.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(colorSpanContent, name.length() + hui.length(), name.length() + hui.length() + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both time spans are measured back from the end of the whole string, so they cover
        // exactly timeUpDate whatever its length.
        spannableString.setSpan(colorSpanTime, spannableString.length() - timeUpDate.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpanTime, spannableString.length() - timeUpDate.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textContent.setText(spannableString);
        holder.textContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the reply's id, not its list position, to the listener supplied at
                // construction.
                listener.itemClick(item.getId());
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {


        TextView textContent;


        ViewHolder(View root) {
            super(root);

            textContent = root.findViewById(R.id.textContent);
        }
    }
}
