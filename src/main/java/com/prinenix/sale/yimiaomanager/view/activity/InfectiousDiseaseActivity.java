/*
 * Shows a paged list of infectious-disease statistics, filtered by category, disease and year,
 * with a chart screen opened from the toolbar's right icon. onCreate subscribes to the view
 * model's infectData, which fills the shared Items list, and to isRefresh, which stops the refresh
 * layout's animations. onStart builds the year spinner, the adapter and the category/disease
 * spinners, then asks for page 1. Every request, whether first load, pull-to-refresh or load-more,
 * calls diseaseModel.getDisease with the filters held in the view model and listListener as
 * callback, and the infectData observer reads pageNo to decide whether a result replaces or
 * extends the list.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownYearAdapter;
import com.prinenix.sale.yimiaomanager.bean.InfectiousListBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityInfectiousDiseaseBinding;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.DictSpinner2;
import com.prinenix.sale.yimiaomanager.viewmodel.InfectiousDiseaseViewModel;

import java.util.Calendar;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 传染病库
 */
public class InfectiousDiseaseActivity extends MBaseActivity<ActivityInfectiousDiseaseBinding, InfectiousDiseaseViewModel> {

    /**
     * Entries of the year spinner; the selection listener treats position 0 as "no year".
     */
    private List<String> yearList;
    /**
     * Rows shown by the adapter; emptied when a page-1 result arrives and appended to for later
     * pages.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Drives the category and disease pickers over viewModel.dictModel, whose categoryId and
     * nameId are read on every request.
     */
    private DictSpinner2 dictSpinner;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_infectious_disease;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.infectData.observe(this, new Observer<InfectiousListBean>() {
            @Override
            public void onChanged(@NonNull InfectiousListBean bean) {
                // pageNo is read when the data arrives, so after a refresh or first load sets it
                // to 1 the old rows are dropped before the new page is added, while page 2 onwards
                // appends.
                if (viewModel.pageNo == 1) {
                    items.clear();
                }
                // A null bean or an empty paged list adds nothing and shows the no-data layout;
                // rows kept from earlier pages stay in items.
                if (bean == null || bean.getPaging().getPagedList().size() == 0) {
                    binding.layoutNoData.setVisibility(View.VISIBLE);
                } else {
                    items.addAll(bean.getPaging().getPagedList());
                    binding.layoutNoData.setVisibility(View.GONE);
                }
                // The whole list is redrawn, since the adapter is not told which rows changed.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        });


        viewModel.isRefresh.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        // Any change to isRefresh, whatever its new value, ends both the load-more
                        // and the pull-to-refresh animations.
                        binding.refreshLayout.finishLoadmore();
                        binding.refreshLayout.finishRefreshing();
                    }
                });
    }

    @Override
    protected void onStart() {
        // Everything below runs on every start, not once per creation, so the list, adapter,
        // listeners and first request are set up again each time the screen becomes visible.
        // The two observers are added once, in onCreate.
        super.onStart();
        setTitle("传染病库");
        setToolbarBackgroundMood(MBaseActivity.MOOD_COLOR_BLUE);
        setRightRes(R.drawable.ic_chart);
        setRightVisible(true);
        setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(InfectiousSearchChartActivity.class);
            }
        });
        // A new Items object is made on each start; the observer from onCreate writes into
        // whichever list the latest start created.
        items = new Items();
        yearList = CommonUtil.getIntList(2004, Calendar.getInstance().get(Calendar.YEAR), getString(R.string.string_year));


        binding.textChooseYear.setArrowColor(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.textChooseYear.setAdapter(new DropDownYearAdapter(this, yearList));
        binding.textChooseYear.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Position 0 clears statYear to null and restores the grey placeholder; other
                // picks strip "年", e.g. "2015年" sets statYear to "2015". Picking a year sends no
                // request; the next refresh or load-more uses it.
                if (position != 0) {
                    viewModel.statYear = item.replace("年", "");
                    view.setText(item);
                    view.setTextColor(ContextCompat.getColor(InfectiousDiseaseActivity.this, R.color.three_black));
                } else {
                    viewModel.statYear = null;
                    view.setTextColor(ContextCompat.getColor(InfectiousDiseaseActivity.this, R.color.nine_black));
                    view.setText("请选择年份");
                }
            }
        });


        adapter = new MultiTypeAdapter();
        // Only PagedListBean is registered, and MultiTypeAdapter needs a binder for every class
        // placed in items.
        adapter.register(InfectiousListBean.PagingBean.PagedListBean.class, new TextItem());
        binding.diseaseRecycler.setAdapter(adapter);
        // With vertical scrolling turned off the list does not scroll itself; scrolling is left to
        // the enclosing layout.
        binding.diseaseRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        //优化RecyclerView
        binding.diseaseRecycler.setHasFixedSize(true);
        binding.diseaseRecycler.setNestedScrollingEnabled(false);
        binding.diseaseRecycler.setFocusable(false);


        // First load, from page 1, using whatever category, disease and year values the view
        // model currently holds.
        viewModel.pageNo = 1;
        viewModel.diseaseModel.getDisease(getApplication(),
                viewModel.dictModel.categoryId,
                viewModel.dictModel.nameId,
                viewModel.statYear,
                viewModel.pageNo,
                viewModel.pageSize,
                this,
                viewModel.listListener);
        // The two TextViews become the category and disease pickers, and their choices are kept in
        // dictModel for later requests.
        dictSpinner = new DictSpinner2(
                this,
                this,
                binding.dictLayout.textChooseType,
                binding.dictLayout.textChooseDisease,
                viewModel.dictModel);
        dictSpinner.initView();


        // Pull and load-more gestures are wired only after the first request has been sent.
        setRefresh();

    }

    /**
     * 设置刷新
     */
    public void setRefresh() {
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // pageNo is raised before the request, e.g. from 1 to 2, so the next page is
                // fetched and the observer appends it.
                viewModel.pageNo++;
                viewModel.diseaseModel.getDisease(getApplication(),
                        viewModel.dictModel.categoryId,
                        viewModel.dictModel.nameId,
                        viewModel.statYear,
                        viewModel.pageNo,
                        viewModel.pageSize,
                        InfectiousDiseaseActivity.this,
                        viewModel.listListener);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 both asks for the first page and makes the observer clear the old
                // rows.
                viewModel.pageNo = 1;
                viewModel.diseaseModel.getDisease(getApplication(),
                        viewModel.dictModel.categoryId,
                        viewModel.dictModel.nameId,
                        viewModel.statYear,
                        viewModel.pageNo,
                        viewModel.pageSize,
                        InfectiousDiseaseActivity.this,
                        viewModel.listListener);
            }
        });
    }


    /**
     * Binds one statistics row and opens the detail screen for it when tapped.
     */
    public class TextItem extends ItemViewBinder<InfectiousListBean.PagingBean.PagedListBean, TextItem.TextHolder> {

        @Override
        protected void onBindViewHolder(@NonNull TextHolder holder, @NonNull InfectiousListBean.PagingBean.PagedListBean item) {

            // Row text is the year, the year-suffix string, two spaces, the category, a space and
            // the name; the second line wraps both counts in full-width brackets.
            holder.textTimeDisease.setText(item.getStatYear() + getString(R.string.string_year) + "  " + item.getInfectiousCategory() + " " + item.getInfectiousName());
            holder.diseaseCount.setText("（发病数：" + item.getDiseaseCount() + " 死亡数：" + item.getDeathCount() + "）");
            holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(InfectiousDiseaseActivity.this, InfectiousDetailActivity.class);
                    // The detail screen gets the disease id and the year of this row.
                    intent.putExtra("infectiousId", item.getInfectiousId());
                    intent.putExtra("statYear", item.getStatYear());
                    startActivity(intent);
                }
            });

        }

        @NonNull
        @Override
        protected TextHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                                @NonNull ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = layoutInflater.inflate(R.layout.item_infectious_disease, viewGroup, false);
            return new TextHolder(view);
        }

        class TextHolder extends RecyclerView.ViewHolder {

            private ConstraintLayout layoutItem;
            private TextView textTimeDisease;
            private TextView diseaseCount;


            /**
             * The three views are looked up once per inflated row and reused on every bind.
             */
            public TextHolder(View itemView) {
                super(itemView);
                textTimeDisease = itemView.findViewById(R.id.text_time_disease);
                diseaseCount = itemView.findViewById(R.id.text_disease_count);
                layoutItem = itemView.findViewById(R.id.item_layout);
            }
        }
    }

}
