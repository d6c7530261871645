/*
 * A ViewPager adapter for topic banner cards that seems to loop by reporting datas.size() times
 * 10,000,000 pages and mapping each position back with a modulo. Each page inflates a card and
 * gives it a shadowed background. It fills in the poster's avatar (a drawable is used when the URL
 * is null), the poster's name and the content. Its button opens PartInTopicActivity with the title
 * and post id. addData appends to the shared list and notifies, so the pager count grows with it.
 */
package com.prinenix.sale.yimiaomanager.adapter.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicBannerBean;
import com.prinenix.sale.yimiaomanager.utils.HeaderOptions;
import com.prinenix.sale.yimiaomanager.view.activity.topic.PartInTopicActivity;
import com.prinenix.sale.yimiaomanager.view.custom.ShadowDrawable;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TopicBannerPagerAdapter extends PagerAdapter {

    /**
     * Kept by reference, not copied, so addData changes the caller's list as well.
     */
    List<TopicBannerBean> datas;
    private final Context context;

    public TopicBannerPagerAdapter(List<TopicBannerBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * 跳转参与话题
     */
    private void openPartInTopic(TopicBannerBean bean, View view) {
        // Sends the post content as "title" and the post id as "postId" to the join-topic screen.
        Intent intent = new Intent(context, PartInTopicActivity.class);
        intent.putExtra("title", bean.getPostContent());
        intent.putExtra("postId", bean.getId());
        context.startActivity(intent);
    }

    public void addData(List<TopicBannerBean> list) {
        // The notify is needed because getCount depends on the list size; without it the pager
        // keeps the old count.
        datas.addAll(list);
        notifyDataSetChanged();
    }

    //destroyItem 删除一个指定位置的View
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is always the View returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // An empty list gives 0 pages; 3 banners give 30,000,000 pages. The product fits in an int
        // only up to 214 banners.
        return datas.size() * 10000000;
    }

    @NonNull
    @Override
    //instantiateItem 对一个指定位置View设置
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container by hand below.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_topic_banner_item, container, false);
        YLCircleImageView ivHeader = itemView.findViewById(R.id.ivHeader);
        TextView tvTopicPoster = itemView.findViewById(R.id.tvTopicPoster);
        TextView tvTopicContent = itemView.findViewById(R.id.tvTopicContent);
        Button btnTakeinTopic = itemView.findViewById(R.id.btnTakeInTopic);

        //背景
        ConstraintLayout constraintLayout = itemView.findViewById(R.id.constraintLayout);
        // The card background comes from ShadowDrawable, with its sizes turned from dp into pixels
        // for this context.
        ShadowDrawable.setShadowDrawable(constraintLayout, Color.parseColor("#ffffffff"),
                AutoSizeUtils.dp2px(context, 4), Color.parseColor("#20000000"),
                AutoSizeUtils.dp2px(context, 5), 0, 0);

        //当前轮播图对应的话题对象
        int index = position % datas.size();
        // Maps the virtual position back to a real banner; for example, with 3 banners, position 7
        // gives index 1.
        TopicBannerBean topicBannerBean = datas.get(index);

        // When there is no avatar URL, the local default drawable is loaded instead.
        Glide.with(context)
                .setDefaultRequestOptions(HeaderOptions.getOptions())
                .load(datas.get(index).getPosterImageUrl() == null ? R.drawable.ic_head_portrait : datas.get(index).getPosterImageUrl())
                .into(ivHeader);
        tvTopicPoster.setText(topicBannerBean.getPoster());
        tvTopicContent.setText(topicBannerBean.getPostContent());

        // The listener captures this page's bean, so each button opens its own topic.
        btnTakeinTopic.setOnClickListener(v -> openPartInTopic(topicBannerBean, v));
        // The ViewPager contract needs the page added to the container here and a key returned;
        // the view itself is that key.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches on identity because instantiateItem returns the page view itself as its key.
        return view == object;
    }

}
