/*
 * Binds ExpertListItem entries to expert list rows showing photo, name, company, description,
 * field, office and title, answer count, price per question and score. Tapping the row opens the
 * expert's question list. Tapping the ask button runs a chain of checks: an expert with no
 * positive price is refused with a toast; with no stored token the login dialog shows first, and
 * its callback continues the same ask; asking oneself is refused; otherwise the quick-ask screen
 * starts. Token and user id are read from static fields on SampleApplicationLike at tap time.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDialogListener2;
import com.prinenix.sale.yimiaomanager.view.activity.ExpertQuestionListActivity;
import com.prinenix.sale.yimiaomanager.view.activity.QuickAskQuestionActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.ItemViewBinder;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ExpertListViewBinder extends ItemViewBinder<ExpertListItem, ExpertListViewBinder.ViewHolder> {

    private final Context context;
    /**
     * Built once and applied to every photo load: an error image, a 170 by 170 pixel size and
     * fit-centre scaling.
     */
    RequestOptions options;

    public ExpertListViewBinder(Context context) {
        this.context = context;

        options = new RequestOptions().error(R.drawable.ic_head_portrait).override(170, 170).fitCenter();
    }

    /**
     * 问问专家登录后操作
     */
    private void askAfterLogin(ExpertListItem expertList) {


        // Runs from the login dialog's callback, so the self-ask check in ask reads
        // SampleApplicationLike.userId as it stands at that moment.
        ask(expertList);

    }

    private void ask(ExpertListItem expertList) {
        // Matching ids mean the expert is the current user, who is stopped with a toast instead of
        // the ask screen.
        if (expertList.getId() == SampleApplicationLike.userId) {
            ToastUtils.show(context, "不能向自己提问");
        } else {
            Intent new_intent = new Intent(context, QuickAskQuestionActivity.class);
            new_intent.putExtra("isExpert", true);
            new_intent.putExtra("expertId", expertList.getId());
            new_intent.putExtra("expertName", expertList.getTrueName());
            new_intent.putExtra("pointsNeed", expertList.getRequiredIntegral());
            // The price goes out under two keys, pointsNeed and requiredIntegral, with the same
            // value.
            new_intent.putExtra("requiredIntegral", expertList.getRequiredIntegral());
            new_intent.putExtra("openConversation", true);
            context.startActivity(new_intent);
        }
    }

    /**
     * 问问专家
     */
    private void onAskClick(ExpertListItem expertList, View view) {
        // A price of zero or below ends the tap here, so neither the login dialog nor the ask
        // screen opens.
        if (expertList.getRequiredIntegral() <= 0) {
            ToastUtils.showInCenter(context, "该专家暂未设置苗币,暂时不能提问!");
            return;
        }
        //检查是否登陆
        String localtoken = SampleApplicationLike.token;
        // A null or empty token counts as not logged in.
        if (TextUtils.isEmpty(localtoken)) {
            // The cast gives the lambda the RefreshDialogListener2 type that is passed to
            // showLoginDialog.
            DialogUtils.showLoginDialog(context, (RefreshDialogListener2) () -> askAfterLogin(expertList));
        } else {
            ask(expertList);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExpertListItem expertList) {
        Glide.with(holder.expertHead).applyDefaultRequestOptions(options).load(expertList.getProfileImageUrl()).into(holder.expertHead);
        holder.textName.setText(TextUtils.isEmpty(expertList.getTrueName()) ? expertList.getUserName() : expertList.getTrueName());
        // Formatting with %s turns a null company into the text "null".
        holder.textCompany.setText(String.format("%s", expertList.getCompany()));
        holder.textDesc.setText(expertList.getDescription());

        holder.textTag.setText(expertList.getConsultingField());

        // String concatenation also prints a null department or position as "null".
        holder.tvOfficeAndTitle.setText(expertList.getDepartment() + " " + expertList.getPosition());

        // A new listener on each bind captures the item now shown, so recycled rows open the right
        // expert.
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, ExpertQuestionListActivity.class);
                intent.putExtra("expertId", expertList.getId());
                context.startActivity(intent);

            }
        });

        // Counts above 10000 are shown in units of 10000 with one decimal, e.g. 25300 gives "2.5"
        // with "万次回答". Exactly 10000 stays "10000".
        if (expertList.getAnswerNumber() > 10000) {
            // Held as a double so the division keeps its fraction; integer division would make
            // 25300 / 10000 equal 2.
            double i = expertList.getAnswerNumber();

            holder.tvAnswerNum.setText(String.format("%.1f", i / 10000));

            holder.textView43.setText("万次回答");
        } else {
            holder.tvAnswerNum.setText(String.valueOf(expertList.getAnswerNumber()));
            // Restores the unit text taken from the layout, because a recycled holder may still
            // show the 万 unit from an earlier row.
            holder.textView43.setText(holder.answerUnit);
        }

        // The price follows the same rule: 15000 shows "1.5" with "万苗币/次".
        if (expertList.getRequiredIntegral() > 10000) {
            double i = expertList.getRequiredIntegral();
            holder.tvPayPrice.setText(String.format("%.1f", i / 10000));
            holder.textView44.setText("万苗币/次");
        } else {
            holder.tvPayPrice.setText(String.valueOf(expertList.getRequiredIntegral()));
            holder.textView44.setText(holder.priceUnit);
        }

        // The score is shown to one decimal, e.g. 4.26 gives "4.3". The rating bar gets the
        // unrounded value.
        holder.tvGrade.setText(String.format("%.1f", expertList.getScore()));
        holder.ratingBar.setRating((float) expertList.getScore());
        holder.btnAskDoctor.setOnClickListener(v -> onAskClick(expertList, v));
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_expert_list, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout layoutItem;
        YLCircleImageView expertHead;
        TextView textName, textCompany, textDesc, tvOfficeAndTitle, textTag, tvGrade, tvAnswerNum, textView43, tvPayPrice, textView44, btnAskDoctor;
        MaterialRatingBar ratingBar;
        /**
         * The layout's own unit texts, kept so that binds can restore them after showing the 万
         * units.
         */
        CharSequence answerUnit, priceUnit;

        ViewHolder(@NonNull View view) {
            super(view);
            expertHead = view.findViewById(R.id.expertHead);
            textName = view.findViewById(R.id.textName);
            textCompany = view.findViewById(R.id.textCompany);
            tvOfficeAndTitle = view.findViewById(R.id.tvOfficeAndTitle);
            textDesc = view.findViewById(R.id.textDesc);
            textTag = view.findViewById(R.id.textTag);
            textView43 = view.findViewById(R.id.textView43);
            textView44 = view.findViewById(R.id.textView44);
            // Read right after lookup, before any bind can overwrite these texts.
            answerUnit = textView43.getText();
            priceUnit = textView44.getText();
            btnAskDoctor = view.findViewById(R.id.btnAskDoctor);
            tvAnswerNum = view.findViewById(R.id.tvAnswerNum);
            tvPayPrice = view.findViewById(R.id.tvPayPrice);
            tvGrade = view.findViewById(R.id.tvGrade);
            ratingBar = view.findViewById(R.id.ratingBar);
            layoutItem = view.findViewById(R.id.layoutItem);
        }

    }

}
