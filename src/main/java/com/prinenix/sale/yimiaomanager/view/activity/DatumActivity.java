/*
 * Lists vaccine library documents in a paged RecyclerView, filtered by a year range and a
 * two-level category choice held in DatumViewModel. Pull-to-refresh resets viewModel.pageNo to 1
 * and load-more increments it. Both then derive the document type and pass the current filters to
 * listModel.initData. Results arrive through the datumListData LiveData: its observer replaces the
 * items on page 1 and appends them on later pages, while any change of getData ends the refresh or
 * load-more animation. The first non-null result also builds the category spinners once, and their
 * selections decide which summary labels are shown. The release button opens a bottom sheet for
 * publishing a document or AEFI images.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.DatumItemAefiViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.DatumItemDocViewBinder;
import com.prinenix.sale.yimiaomanager.bean.DatumListBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityDatumBinding;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.BottomSheetDialog;
import com.prinenix.sale.yimiaomanager.view.custom.CreateFromToSpinner;
import com.prinenix.sale.yimiaomanager.view.custom.DictSpinner;
import com.prinenix.sale.yimiaomanager.view.custom.MenuPopupWindow;
import com.prinenix.sale.yimiaomanager.viewmodel.DatumViewModel;
import com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel;
import com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class DatumActivity extends MBaseActivity<ActivityDatumBinding, DatumViewModel> {
    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared when a page-1 result arrives and
     * appended to otherwise, so it holds every page loaded since the last refresh.
     */
    private Items items;
    /**
     * True until the first non-null list result arrives; it guards the one-time creation of the
     * category DictSpinner, so later pages do not rebuild the spinners or their listeners.
     */
    private boolean needRequest = true;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_datum;
    }

    /**
     * The sheet item index is ignored; the upload screen is opened with no extras.
     */
    private void startUploadDatum(int i) {
        startActivity(new Intent(DatumActivity.this, UploadDatumActivity.class));
    }

    private void startAefiUpload(int i) {
        startActivity(new Intent(DatumActivity.this, AEFIUpLoadActivity.class));
    }

    /**
     * Sheet entries in order: a document release that opens UploadDatumActivity, and an AEFI image
     * release that opens AEFIUpLoadActivity.
     */
    private void showReleaseDialog(View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(DatumActivity.this);
        dialog.init().addSheetItem(new BottomSheetDialog.SheetItem("资料发布", i -> startUploadDatum(i)))
                .addSheetItem(new BottomSheetDialog.SheetItem("AEFI图片发布", i -> startAefiUpload(i))).show();
    }

    private void initMenu(View view) {
        // The width is 152 dp converted to pixels for the current screen by AutoSizeUtils; the
        // height wraps the menu content.
        MenuPopupWindow menuPopupWindow = new MenuPopupWindow(this, AutoSizeUtils.dp2px(this, 152), LinearLayout.LayoutParams.WRAP_CONTENT);
        menuPopupWindow.showPopupWindow(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("疫苗资料库");
        // The year-range picker is reused without its action button, and its two spinners are
        // labelled as start year and end year.
        binding.dataFromTo.button.setVisibility(View.GONE);
        binding.dataFromTo.textFrom.setHint("开始年份");
        binding.dataFromTo.textTo.setHint("结束年份");
        initToolbar();
        initView();
        binding.releaseDatum.setOnClickListener(this::showReleaseDialog);
        binding.releaseDatum.play();
    }

    public void initToolbar() {
        setTitle("疫苗资料库");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
    }

    public void initView() {
        final DropFromToViewModel fromToViewModel = viewModel.fromToViewModel;
        final MaterialSpinner fromSpinner = binding.dataFromTo.textFrom;
        final MaterialSpinner toSpinner = binding.dataFromTo.textTo;
        // The selectable range runs from 2001 up to the current year from CommonUtil, and the year
        // suffix string is passed along to the spinner builder.
        int endYear = CommonUtil.getYearNow();

        String yearStr = getString(R.string.string_year);
        CreateFromToSpinner createFromToSpinner = new CreateFromToSpinner(this, DatumActivity.this, fromToViewModel,
                fromSpinner, toSpinner, 2001, endYear, yearStr);
        createFromToSpinner.initView();

        //资料库的点击
        binding.editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //搜索界面
                startActivity(DatumQueryActivity.class);


            }
        });

        // Vertical scrolling is switched off in the layout manager and nested scrolling is
        // disabled, so the list does not scroll on its own.
        binding.datumRecycler.setLayoutManager(new LinearLayoutManager(DatumActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.datumRecycler.setHasFixedSize(true);
        //不滑动
        binding.datumRecycler.setNestedScrollingEnabled(false);
        binding.datumRecycler.setFocusable(false);
        //设置回调
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // Load-more asks for the next page: pageNo is incremented before the request, so the
            // datumListData observer sees a page above 1 and appends. The filters are re-read on
            // every call, so a filter change made since the last refresh applies only from this
            // page on.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //更新pageNo
                viewModel.pageNo++;
                // Recomputes documentType from the currently selected category two before every
                // request.
                setDocumentType();
                String fromYear = String.valueOf(viewModel.fromToViewModel.start);
                String toYear = String.valueOf(viewModel.fromToViewModel.end);
                String categoryId = viewModel.dictModel.categoryId;
                String nameId = viewModel.dictModel.nameId;
                String pageNo = String.valueOf(viewModel.pageNo);
                String pageSize = String.valueOf(viewModel.pageSize);
                viewModel.listModel.initData(DatumActivity.this, fromYear,
                        toYear, categoryId, nameId, viewModel.documentType, null, null,
                        pageNo, pageSize, DatumActivity.this, viewModel);
            }

            // Refresh restarts at page 1 so the observer clears the current items before adding
            // the new result; pageNo must be reset before initData because the observer reads it
            // when the data arrives.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //更新pageNo
                viewModel.pageNo = 1;
                setDocumentType();
                String fromYear = String.valueOf(viewModel.fromToViewModel.start);
                String toYear = String.valueOf(viewModel.fromToViewModel.end);
                String categoryId = viewModel.dictModel.categoryId;
                String nameId = viewModel.dictModel.nameId;
                String pageNo = String.valueOf(viewModel.pageNo);
                String pageSize = String.valueOf(viewModel.pageSize);
                viewModel.listModel.initData(DatumActivity.this, fromYear,
                        toYear, categoryId, nameId, viewModel.documentType, null, null,
                        pageNo, pageSize, DatumActivity.this, viewModel);
            }
        });
        //查询结束的请求
        viewModel.getData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            // Fires on any property change of getData and stops both animations, because this
            // callback does not track whether a refresh or a load-more was pending.
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefreshing();
            }
        });
        //初始化adapter
        adapter = new MultiTypeAdapter();
        // One item class has two binders: the class linker picks the doc binder when documentType
        // equals "doc" and the AEFI binder for any other value, null included, since
        // TextUtils.equals accepts null.
        adapter.register(DatumListBean.PagedListBean.class).to(
                new DatumItemDocViewBinder(DatumActivity.this),
                new DatumItemAefiViewBinder(DatumActivity.this)
        ).withClassLinker((position, bean) -> {
            if (TextUtils.equals(bean.getDocumentType(), "doc")) {
                return DatumItemDocViewBinder.class;
            } else {
                return DatumItemAefiViewBinder.class;
            }
        });
        binding.datumRecycler.setAdapter(adapter);
        // The same Items instance is handed to the adapter on every update, so clearing and
        // appending it changes what the adapter shows.
        items = new Items();

        viewModel.datumListData.observe(DatumActivity.this, new Observer<DatumListBean>() {
            @Override
            public void onChanged(@Nullable DatumListBean datumListBean) {
                // A null value is ignored, leaving the list and the no-data view unchanged.
                if (datumListBean != null) {
                    // Example: page 1 with 10 rows leaves 10 items; loading page 2 with 10 more
                    // makes 20; a refresh that returns 4 clears first and leaves 4.
                    if (viewModel.pageNo == 1) {
                        items.clear();
                    }
                    //将结果传入adapter
                    items.addAll(datumListBean.getPagedList());
                    //判断是否需要展示无数据
                    if (items.size() == 0) {
                        // The no-data view follows the accumulated list, so an empty later page
                        // keeps the earlier rows and keeps it hidden.
                        binding.layoutNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutNoData.setVisibility(View.GONE);
                    }
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                    // This block runs once, because needRequest is cleared at its end.
                    if (needRequest) {
                        //建立选择器
                        MaterialSpinner spinnerOne = binding.levelClassify.textChooseType;
                        MaterialSpinner spinnerTwo = binding.levelClassify.textChooseDisease;
                        DictSpinnerViewModel dictModel = viewModel.dictModel;
                        DictSpinner dictSpinner = new DictSpinner(DatumActivity.this, DatumActivity.this,
                                spinnerOne, spinnerTwo, dictModel);

                        dictSpinner.setItemSelectListener(new DictSpinner.SelectItemListener() {
                            @Override
                            public void clickItemOne(Integer category, String categoryName) {
                                // The placeholder entry means no category one is chosen, so the
                                // summary container is hidden. Otherwise the name and the count (0
                                // when null) are shown, and the second row stays invisible.
                                if (!categoryName.equals("请选择分类一")) {
                                    //加载界面
                                    showSelectCount(1);
                                    //显示分类一
                                    binding.classifyOneName.setText(categoryName);
                                    //显示分类一疾病的个数
                                    if (category != null) {
                                        binding.classifyOneNum.setText(String.valueOf(category));
                                    } else {
                                        binding.classifyOneNum.setText("0");
                                    }
                                } else {
                                    //没有

                                    showSelectCount(0);
                                }
                            }

                            @Override
                            public void clickItemTwo(Integer item, String name) {
                                // Choosing the placeholder for category two falls back to state 1,
                                // which keeps category one's labels visible and hides the second
                                // row.
                                if (!name.equals("请选择分类二")) {
                                    //加载界面
                                    showSelectCount(2);
                                    //显示分类二
                                    binding.classifyTwoName.setText(name);
                                    if (item != null) {
                                        binding.classifyTwoNum.setText(String.valueOf(item));
                                    } else {
                                        binding.classifyTwoNum.setText("0");
                                    }
                                } else {
                                    //没有

                                    showSelectCount(1);
                                }
                            }
                        });
                        dictSpinner.initView();
                        needRequest = false;
                    }
                }
            }
        });

    }

    /**
     * Null or any name other than "AEFI图片" selects "doc"; calling equals on the literal means a
     * null diseaseName needs no separate check.
     */
    public void setDocumentType() {
        if ("AEFI图片".equals(viewModel.dictModel.diseaseName.get())) {
            viewModel.documentType = "aefi";
        } else {
            viewModel.documentType = "doc";
        }
    }


    /**
     * A num of 0 hides the whole summary, 1 shows only category one and 2 shows both; any other
     * value leaves visibility untouched.
     */
    public void showSelectCount(int num) {
        if (num == 0) {
            //分别隐藏
            binding.container.setVisibility(View.GONE);
        } else if (num == 1) {
            binding.container.setVisibility(View.VISIBLE);
            //显示一
            binding.classifyOneNum.setVisibility(View.VISIBLE);
            binding.tag1.setVisibility(View.VISIBLE);
            binding.classifyOneName.setVisibility(View.VISIBLE);
            //不开放显示，占有位置
            binding.classifyTwoNum.setVisibility(View.INVISIBLE);
            binding.tag2.setVisibility(View.INVISIBLE);
            binding.classifyTwoName.setVisibility(View.INVISIBLE);

        } else if (num == 2) {
            binding.container.setVisibility(View.VISIBLE);
            //显示一
            binding.classifyOneNum.setVisibility(View.VISIBLE);
            binding.tag1.setVisibility(View.VISIBLE);
            binding.classifyOneName.setVisibility(View.VISIBLE);
            //显示二
            binding.classifyTwoNum.setVisibility(View.VISIBLE);
            binding.tag2.setVisibility(View.VISIBLE);
            binding.classifyTwoName.setVisibility(View.VISIBLE);
        }
    }

}
