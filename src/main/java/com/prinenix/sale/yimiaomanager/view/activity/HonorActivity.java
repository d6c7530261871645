/*
 * Shows a paged honor list of experts, where the first three entries of page one fill three fixed
 * header slots (avatar, name, phone) and the others go into a RecyclerView that does not scroll
 * itself. Pull-to-refresh sets pageNo to 1 and load-more increments it, and both call initData,
 * which asks for 20 entries per page. The reply is routed by pageNo and list size. The share
 * button sets a flag that onResume reads to show SnickerToast once SampleApplicationLike.integral
 * is non-zero.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.ExpertHonorBean;
import com.prinenix.sale.yimiaomanager.adapter.ExpertHonorItemViewBinder;
import com.prinenix.sale.yimiaomanager.databinding.ActivityHonorBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.ExpertHonorViewModel;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HonorActivity extends MBaseActivity<ActivityHonorBinding, ExpertHonorViewModel> {
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Header slots in display order; imageViews, names and phones share an index, so slot i uses
     * imageViews[i], names[i] and phones[i].
     */
    private YLCircleImageView[] imageViews;
    private TextView[] names;
    private TextView[] phones;

    /**
     * Set by the share click and cleared in onResume only after the toast is shown; while integral
     * stays 0, the flag stays set and each later resume checks again.
     */
    private boolean shared = false;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_honor;
    }

    /**
     * The caller must pass at most three entries, one per header slot, or the array index runs
     * past the end. Each slot is made visible again before being filled, which undoes any hiding
     * from an earlier short page; an empty profile image URL falls back to a default image.
     */
    private void setHeaderViews(List<ExpertHonorBean> pagedList) {
        for (int i = 0; i < pagedList.size(); i++) {
            imageViews[i].setVisibility(View.VISIBLE);
            phones[i].setVisibility(View.VISIBLE);
            names[i].setVisibility(View.VISIBLE);
            names[i].setText(pagedList.get(i).getUserName());
            phones[i].setText(pagedList.get(i).getPhoneNumber());
            Glide.with(HonorActivity.this)
                    .load(TextUtils.isEmpty(pagedList.get(i).getProfileImageUrl()) ?
                            "http://static.example/default_profile.png" : pagedList.get(i).getProfileImageUrl())
                    .into(imageViews[i]);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("荣誉榜");
        setToolbarBackgroundMood(MBaseActivity.MOOD_COLOR_TRANSPARENT);
        setRightRes(R.drawable.ic_share);
        setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shared = true;
                ShareUtils.share(HonorActivity.this,"荣誉榜", "荣誉榜", 0,null, 2);
            }
        });
        imageViews = new YLCircleImageView[]{binding.head1, binding.head2, binding.head3};
        names = new TextView[]{binding.expertName1, binding.expertName2, binding.expertName3};
        phones = new TextView[]{binding.expertPhone1, binding.expertPhone2, binding.expertPhone3};
        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.register(ExpertHonorBean.class, new ExpertHonorItemViewBinder());
        adapter.setItems(items);
        binding.expertRecycler.setAdapter(adapter);
        // Vertical scrolling is turned off so the list grows to full height and the outer refresh
        // layout does the scrolling and load-more detection.
        binding.expertRecycler.setLayoutManager(new LinearLayoutManager(HonorActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.expertRecycler.setHasFixedSize(true);
        binding.expertRecycler.setNestedScrollingEnabled(false);
        binding.expertRecycler.setFocusable(false);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // pageNo is held by the base class; loadError moves it back if this request fails.
                pageNo++;
                initData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes initData clear items and refill the header instead of
                // appending.
                pageNo = 1;
                initData();
            }
        });
    }

    @Override
    public void initData() {
        BaseModel<BaseResponse<BasePagingBean<ExpertHonorBean>>> model = new BaseModel<>();
        QAApisService commonRequest = RetrofitClient.getInstance().create(QAApisService.class);
        model.loadData(commonRequest.getHonorList(pageNo, 20), HonorActivity.this, new BaseLoadListener<BaseResponse<BasePagingBean<ExpertHonorBean>>>() {

            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
                // Undoing the increment makes the next load-more ask for the same page again; page
                // 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Both finish calls run whichever gesture started the load, so the refresh
                // indicator never stays spinning.
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefreshing();
            }

            @Override
            public void loadSuccess(BaseResponse<BasePagingBean<ExpertHonorBean>> response) {
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefreshing();
                if (CommonUtil.isSuccess(response)) {
                    // Example: a first page of 20 sends entries 0 to 2 to the header and 3 to 19
                    // (17 items) to the list, while any later page with more than three entries is
                    // appended whole.
                    if (response.getPaging().getPagedList().size() > 3) {
                        if (pageNo == 1) {
                            items.clear();
                            items.addAll(response.getPaging().getPagedList().subList(3, response.getPaging().getPagedList().size()));
                            setHeaderViews(response.getPaging().getPagedList().subList(0, 3));
                        } else {
                            items.addAll(response.getPaging().getPagedList());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // With three or fewer entries page 1 clears the list and fills the
                        // header, and a later page this short is added to the list.
                        if (pageNo == 1) {
                            items.clear();
                            adapter.notifyDataSetChanged();
                            // With exactly three entries all slots are filled and none are hidden,
                            // since only the 2, 1 and 0 cases below hide anything.
                            setHeaderViews(response.getPaging().getPagedList());
                            if (response.getPaging().getPagedList().size() == 2) {
                                // Unused header slots hide their image, phone and name.
                                imageViews[2].setVisibility(View.GONE);
                                phones[2].setVisibility(View.GONE);
                                names[2].setVisibility(View.GONE);
                            } else if (response.getPaging().getPagedList().size() == 1) {
                                imageViews[2].setVisibility(View.GONE);
                                phones[2].setVisibility(View.GONE);
                                names[2].setVisibility(View.GONE);
                                imageViews[1].setVisibility(View.GONE);
                                phones[1].setVisibility(View.GONE);
                                names[1].setVisibility(View.GONE);
                            } else if (response.getPaging().getPagedList().size() == 0) {
                                // An empty first page hides all three slots.
                                for (int i = 0; i < 3; i++) {
                                    imageViews[i].setVisibility(View.GONE);
                                    phones[i].setVisibility(View.GONE);
                                    names[i].setVisibility(View.GONE);
                                }
                            }
                        } else {
                            items.addAll(response.getPaging().getPagedList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toast shows only after the user tapped share and the shared integral value is
        // non-zero.
        if (shared && SampleApplicationLike.integral != 0) {
            SnickerToast.showToast(HonorActivity.this, SampleApplicationLike.integral);
            shared = false;
        }
    }
}
