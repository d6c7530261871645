/*
 * Feeds a ViewPager with pages of expert cards, two card slots per page. Each ExpertBannerPageBean
 * holds a list whose entries fill the slots in order. instantiateItem inflates a page, adds it to
 * the container and returns the view itself as the page key, so isViewFromObject compares by
 * identity and destroyItem just removes it. Tapping a card or its photo opens that expert's
 * question list. Tapping its ask button opens the quick-ask screen with the expert's id, name and
 * required points. addData and clearData change the shared datas list in place.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ExpertBannerBean;
import com.prinenix.sale.yimiaomanager.bean.ExpertBannerPageBean;
import com.prinenix.sale.yimiaomanager.view.activity.ExpertQuestionListActivity;
import com.prinenix.sale.yimiaomanager.view.activity.QuickAskQuestionActivity;
import com.prinenix.sale.yimiaomanager.view.custom.ShadowDrawable;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ExpertBannerPagerAdapter extends PagerAdapter {

    /**
     * Held as the reference passed in, so the caller's list and this adapter change together.
     */
    List<ExpertBannerPageBean> datas;
    private Context context;

    public ExpertBannerPagerAdapter(List<ExpertBannerPageBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * 查看专家问题
     */
    private void openExpertQuestions(List list, int position, View v) {
        // list is raw-typed, so each element is cast to ExpertBannerBean. position is the card
        // slot within the page, not the pager page.
        Intent intent = new Intent(context, ExpertQuestionListActivity.class);
        intent.putExtra("expertId", ((ExpertBannerBean) list.get(position)).getId());
        context.startActivity(intent);
    }

    /**
     * 向专家提问
     */
    private void askExpert(List list, int position, View v) {
        // The name extra is always the user name, even when the card shows the true name.
        Intent new_intent = new Intent(context, QuickAskQuestionActivity.class);
        new_intent.putExtra("isExpert", true);
        new_intent.putExtra("expertId", ((ExpertBannerBean) list.get(position)).getId());
        new_intent.putExtra("expertName", ((ExpertBannerBean) list.get(position)).getUserName());
        new_intent.putExtra("pointsNeed", ((ExpertBannerBean) list.get(position)).getRequiredIntegral());
        context.startActivity(new_intent);
    }

    /**
     * Appends after the existing pages, then notifies so the ViewPager recounts them.
     */
    public void addData(List<ExpertBannerPageBean> new_data) {
        datas.addAll(new_data);
        notifyDataSetChanged();
    }

    public void clearData() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // object is the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // Reads entry 0 of the page's list, so a page with an empty list throws here.
        LogUtils.dTag("dataItem", datas.get(position).getList().get(0).getTrueName());
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_layout_expert_banner, container, false);

        TextView expertName1 = itemView.findViewById(R.id.expertName1);

        TextView expertName2 = itemView.findViewById(R.id.expertName2);

        TextView tvRecommend1 = itemView.findViewById(R.id.tvRecommend1);
        TextView tvRecommend2 = itemView.findViewById(R.id.tvRecommend2);

        TextView expertDes1 = itemView.findViewById(R.id.expertDes1);

        TextView expertDes2 = itemView.findViewById(R.id.expertDes2);

        TextView expertCompany1 = itemView.findViewById(R.id.expertCompany1);

        TextView expertCompany2 = itemView.findViewById(R.id.expertCompany2);

        YLCircleImageView expert1 = itemView.findViewById(R.id.expert1);

        YLCircleImageView expert2 = itemView.findViewById(R.id.expert2);

        TextView answerCount1 = itemView.findViewById(R.id.textView46);

        TextView answerCount2 = itemView.findViewById(R.id.textView47);

        TextView tvScore1 = itemView.findViewById(R.id.tvScore1);

        TextView tvScore2 = itemView.findViewById(R.id.tvScore2);

        TextView tvAskDoctor1 = itemView.findViewById(R.id.tvAskDoctor1);

        TextView tvAskDoctor2 = itemView.findViewById(R.id.tvAskDoctor2);

        MaterialRatingBar ratingBar1 = itemView.findViewById(R.id.ratingBar1);

        MaterialRatingBar ratingBar2 = itemView.findViewById(R.id.ratingBar2);

        ConstraintLayout constraintLayout1 = itemView.findViewById(R.id.constraintLayout1);

        ConstraintLayout constraintLayout2 = itemView.findViewById(R.id.constraintLayout2);

        // Both cards get a shadowed background, with the sizes converted from dp to pixels for the
        // current screen.
        ShadowDrawable.setShadowDrawable(constraintLayout1,
                Color.parseColor("#ffffffff"),
                AutoSizeUtils.dp2px(context, 4),
                Color.parseColor("#20000000"),
                AutoSizeUtils.dp2px(context, 5), 0, 0);

        ShadowDrawable.setShadowDrawable(constraintLayout2,
                Color.parseColor("#ffffffff"),
                AutoSizeUtils.dp2px(context, 4),
                Color.parseColor("#20000000"),
                AutoSizeUtils.dp2px(context, 5), 0, 0);

        // Each array pairs slot 0 with card 1 and slot 1 with card 2, so the loop fills card i
        // from list entry i.
        TextView[] expertNames = new TextView[]{expertName1, expertName2};
        TextView[] expertDess = new TextView[]{expertDes1, expertDes2};
        YLCircleImageView[] expertsIcon = new YLCircleImageView[]{expert1, expert2};
        TextView[] answerCounts = new TextView[]{answerCount1, answerCount2};
        TextView[] tvScores = new TextView[]{tvScore1, tvScore2};
        TextView[] askDoctors = new TextView[]{tvAskDoctor1, tvAskDoctor2};
        MaterialRatingBar[] ratingBars = new MaterialRatingBar[]{ratingBar1, ratingBar2};
        ConstraintLayout[] constraintLayouts = new ConstraintLayout[]{constraintLayout1, constraintLayout2};

        List<ExpertBannerBean> list = datas.get(position).getList();
        // Each page's list must hold one or two experts, one per card slot.
        for (int i = 0; i < list.size(); i++) {
            expertsIcon[i].setVisibility(View.VISIBLE);
            expertNames[i].setVisibility(View.VISIBLE);
            expertDess[i].setVisibility(View.VISIBLE);

            //专家回答数
            answerCounts[i].setText(String.valueOf(list.get(i).getAnswerNumber()));
            tvScores[i].setText(String.valueOf(list.get(i).getScore()));
            ratingBars[i].setRating((float) list.get(i).getScore());
            // TextUtils.isEmpty treats null and "" alike, so the user name is used whenever the
            // true name is missing.
            expertNames[i].setText(TextUtils.isEmpty(list.get(i).getTrueName()) ? list.get(i).getUserName() : list.get(i).getTrueName());
            // Department "A" and position "B" give "A B". A null part prints as "null".
            expertDess[i].setText(String.format("%s %s", list.get(i).getDepartment(), list.get(i).getPosition()));

            Glide.with(context)
                    .load(list.get(i).getProfileImageUrl())
                    .into(expertsIcon[i]);

            // j copies i because a lambda may capture only effectively final locals.
            final int j = i;
            View.OnClickListener listener = v -> openExpertQuestions(list, j, v);
            expertsIcon[i].setOnClickListener(listener);
            constraintLayouts[i].setOnClickListener(listener);
            askDoctors[i].setOnClickListener(v -> askExpert(list, j, v));
        }

        // On a one-expert page the second card and its photo are hidden; otherwise they would show
        // the layout's default content.
        if (list.size() == 1) {
            constraintLayout2.setVisibility(View.GONE);
            expert2.setVisibility(View.GONE);
        }

        // The page must be in the container before it is returned, or the pager would have nothing
        // to show.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity is enough because instantiateItem returns the page view itself as its key.
        return view == object;
    }

}
