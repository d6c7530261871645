/*
 * Shows a paged tree list of product issue records with cascading filters for vaccine species,
 * vendor and product specification, plus a year filter, and writes each choice into fields of the
 * view model. Filter data comes in through filterBeanData and builds the species and year spinners
 * in createWindow. Picking a species fills vendorList and calls rxCreateSpinner, whose vendor
 * listener sends the chosen vendor's products through an RxJava emitter to build the specification
 * spinner. Each dropdown list gets a placeholder at index 0, so position 0 clears that filter, and
 * a pick at a higher level resets the levels below it. Pull-to-refresh and load-more set pageNo
 * and call getIssueList with the stored filters; issueListData feeds refresh, and any change of
 * getData stops both loading animations.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownItemAdapter;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownItemAdapter2;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownItemAdapter3;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownYearAdapter;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemListBean;
import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProductIssueBinding;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.ChooseItemListener;
import com.prinenix.sale.yimiaomanager.view.custom.MyDropDownSpinner;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.factory.ItemHelperFactory;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProductIssueActivity extends MBaseActivity<ActivityProductIssueBinding, ProductIssueViewModel> {


    /**
     * Abbreviation of the chosen species, or null after position 0; onResume puts it back on the
     * species spinner.
     */
    private String vaccineName;


    /**
     * One adapter serves every page; refresh either replaces its items or appends to them,
     * depending on the view model's pageNo.
     */
    TreeRecyclerAdapter treeRecyclerAdapter = new TreeRecyclerAdapter();
    /**
     * Read once when the activity is constructed and used as the upper bound of the year list.
     */
    private int yearNow = Calendar.getInstance().get(Calendar.YEAR);
    private List<String> yearList;

    /**
     * Converts beans to tree items, then branches on pageNo. On page 1 all items are replaced, and
     * an empty result also shows layoutNoData. Later pages only append, so for example page 3 with
     * 0 items adds nothing and leaves the no-data view as it was.
     */
    private void refresh(List<ProductIssueItemListBean.PagingBean.PagedListBean> data) {
        List<TreeItem> items = ItemHelperFactory.createItems(data);
        if (viewModel.pageNo == 1) {
            treeRecyclerAdapter.getItemManager().replaceAllItem(items);
            if (items.size() == 0) {
                treeRecyclerAdapter.getItemManager().clean();
                binding.layoutNoData.setVisibility(View.VISIBLE);
            } else {
                binding.layoutNoData.setVisibility(View.GONE);
            }
        } else {
            treeRecyclerAdapter.getItemManager().addItems(items);
        }
    }

    private Context context;
    /**
     * A single list created in onCreate, cleared and refilled on each species pick, and handed to
     * rxCreateSpinner, so the vendor adapter is built over this same instance.
     */
    private List<VaccineFilterBean.BaseSelectBean.VendorListBean> vendorList;


    /**
     * 冻结一个数据源用来, 标记取消选择或者不选择
     */
    private VaccineFilterBean.BaseSelectBean cancelBean;
    /**
     * Holder created in onCreate whose product list is cleared and refilled on each vendor pick
     * before it is emitted; the specification adapter wraps that same list.
     */
    private VaccineFilterBean.BaseSelectBean.VendorListBean vendorListBean;
    /**
     * Placeholder rows for the vendor and specification lists; createWindow makes new ones on
     * every filter delivery.
     */
    private VaccineFilterBean.BaseSelectBean.VendorListBean calcelBean2;
    private VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean calcelBean3;


    /**
     * Requires getBaseSelect to be non-empty, because element 0 is read before anything else. The
     * species placeholder is inserted only when element 0 does not already carry the placeholder
     * label, so delivering the same filter bean again adds no second placeholder.
     */
    public void createWindow(final VaccineFilterBean filterBean) {
        cancelBean = new VaccineFilterBean.BaseSelectBean();
        calcelBean2 = new VaccineFilterBean.BaseSelectBean.VendorListBean();
        calcelBean3 = new VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean();
        cancelBean.setAbbr("取消选择");
        calcelBean2.setCountryAbbr("取消选择");
        calcelBean3.setAbbr("取消选择");

        if (!filterBean.getBaseSelect().get(0).getAbbr().equals("取消选择")) {
            filterBean.getBaseSelect().add(0, cancelBean);
        }
        binding.textVaccineSpecies.setAdapter(new DropDownItemAdapter(context, filterBean.getBaseSelect()));
        binding.textVaccineSpecies.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.textVaccineSpecies.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {


                // Cleared before either branch runs, so choosing the placeholder leaves the vendor
                // list empty.
                vendorList.clear();
                if (position == 0) {
                    viewModel.vaccineCategoryId = null;
                    vaccineName = null;
                    view.setText("请选择疫苗种类");
                    view.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                } else {
                    view.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                    VaccineFilterBean.BaseSelectBean selectBean1 = (VaccineFilterBean.BaseSelectBean) item;
                    view.setText(selectBean1.getAbbr());
                    viewModel.vaccineCategoryId = String.valueOf(selectBean1.getId());
                    vaccineName = selectBean1.getAbbr();
                    vendorList.addAll(selectBean1.getVendorList());
                    // Rebuilds the vendor adapter and its listener over the refilled list each
                    // time a species is picked.
                    rxCreateSpinner(vendorList);
                }

                // Runs for every species pick, because a new species makes any earlier vendor and
                // specification choice invalid; both ids go back to null and both labels return to
                // their hint text and colour.
                binding.textManufacturers.setText("请选择需要查询的厂家（拼音升序排列）");
                binding.textManufacturers.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                viewModel.vendorId = null;
                viewModel.productBaseId = null;
                binding.textSpecification.setText("请选择产品规格");
                binding.textSpecification.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
            }
        });

        binding.textManufacturers.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.textSpecification.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));

        binding.textYear.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Index 0 is the placeholder and the years from CommonUtil follow it, so a spinner
        // position maps straight to yearList.get(position).
        yearList = new ArrayList<>();
        yearList.add(0, "取消选择");
        yearList.addAll(CommonUtil.getIntList2(2007, yearNow, "年"));
        binding.textYear.setAdapter(new DropDownYearAdapter(context, yearList));
        binding.textYear.setText("年份");
        binding.textYear.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
        binding.textYear.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                if (position == 0) {
                    view.setText("年份");
                    view.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                    viewModel.issuedYear = null;
                } else {
                    view.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                    view.setText(yearList.get(position));
                    // Strips the suffix so only the number is sent, for example an entry of 2015
                    // followed by the suffix becomes "2015".
                    viewModel.issuedYear = (yearList.get(position).replace("年", ""));
                }
            }
        });

    }



    /**
     * Set true by load-more and false by pull-to-refresh.
     */
    private boolean isLoadMore = false;

    public void initView() {

        // The tree list never scrolls vertically by itself; with nested scrolling also turned off,
        // scrolling is left to whatever contains the recycler.
        LinearLayoutManager blindLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        blindLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.issueTreeRecycler.setLayoutManager(blindLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        binding.issueTreeRecycler.setItemAnimator(itemAnimator);
        binding.issueTreeRecycler.setAdapter(treeRecyclerAdapter);
        binding.issueTreeRecycler.setHasFixedSize(true);
        binding.issueTreeRecycler.setNestedScrollingEnabled(false);
        binding.issueTreeRecycler.setFocusable(false);
        // Each result replaces or extends the tree through refresh; the callback reads getPaging
        // without a null check, so it expects a non-null value.
        viewModel.issueListData.observe(this, new Observer<ProductIssueItemListBean>() {
            @Override
            public void onChanged(@Nullable ProductIssueItemListBean productIssueItemListBean) {
                ProductIssueItemListBean.PagingBean pagingBean = productIssueItemListBean.getPaging();
                refresh(pagingBean.getPagedList());
            }
        });

        // Every filter delivery rebuilds the species and year spinners and their listeners.
        viewModel.filterBeanData.observe(this, new Observer<VaccineFilterBean>() {
            @Override
            public void onChanged(@Nullable VaccineFilterBean filterBean) {
                createWindow(filterBean);
            }
        });
        binding.refreshLayout.setEnableLoadmore(true);
        // Load-more raises pageNo before fetching, and refresh sets it back to 1; refresh() uses
        // that value to choose between append and replace. After two load-mores pageNo is 3, and a
        // pull then resets it to 1 and replaces the list.
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isLoadMore = true;
                viewModel.pageNo++;
                viewModel.getIssueList(viewModel.vaccineCategoryId, viewModel.vendorId, viewModel.productBaseId, viewModel.issuedYear);


            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isLoadMore = false;
                viewModel.pageNo = 1;
                viewModel.getIssueList(viewModel.vaccineCategoryId, viewModel.vendorId, viewModel.productBaseId, viewModel.issuedYear);

            }
        });
        // Any property change on getData finishes both the load-more and the refresh animation,
        // whichever one is running.
        viewModel.getData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public int initVariableId() {
        // data-binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_issue;
    }

    /**
     * context, vendorList and vendorListBean are created before initView, because the spinner
     * listeners it leads to use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        vendorList = new ArrayList<>();
        vendorListBean = new VaccineFilterBean.BaseSelectBean.VendorListBean();
        vendorListBean.setProductBaseList(new ArrayList<VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean>());
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This restores the species label only while a real pick stands, because position 0
        // clears vaccineName.
        if (!TextUtils.isEmpty(vaccineName)) {
            binding.textVaccineSpecies.setText(vaccineName);
        }
    }

    /**
     * Runs each time the activity becomes visible, setting the title, the blue toolbar and a
     * right-side chart icon that opens ProductIssueChartActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setTitle(getString(R.string.string_vaccine_product_issue));
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setRightVisible(true);
        setRightRes(R.drawable.ic_chart);
        setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ProductIssueChartActivity.class);
            }
        });
    }

    /**
     * No scheduler is given, so subscribe runs the create block at once on the calling thread;
     * that block installs the vendor adapter and listener. The listener keeps the emitter, so each
     * later vendor pick at position 1 or above calls onNext, which builds the specification
     * spinner. Position 0 emits nothing.
     */
    public void rxCreateSpinner(final List<VaccineFilterBean.BaseSelectBean.VendorListBean> vendorList2) {
        io.reactivex.Observable.create(new ObservableOnSubscribe<VaccineFilterBean.BaseSelectBean.VendorListBean>() {
            @Override
            public void subscribe(ObservableEmitter<VaccineFilterBean.BaseSelectBean.VendorListBean> e) throws Exception {
                // Keeps index 0 as the clear choice, so position n of at least 1 is the species'
                // vendor n-1.
                if (!vendorList2.contains(calcelBean2)) {
                    vendorList2.add(0, calcelBean2);
                }
                binding.textManufacturers.setAdapter(new DropDownItemAdapter2(context, vendorList2));
                binding.textManufacturers.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                        // Emptied first so products from the last vendor do not pile up in the
                        // shared list.
                        vendorListBean.getProductBaseList().clear();
                        if (position == 0) {
                            view.setText("请选择需要查询的厂家（拼音升序排列）");
                            view.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                            viewModel.vendorId = null;
                        } else {
                            view.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                            VaccineFilterBean.BaseSelectBean.VendorListBean selectBean1 = (VaccineFilterBean.BaseSelectBean.VendorListBean) item;
                            vendorListBean.getProductBaseList().addAll(selectBean1.getProductBaseList());
                            view.setText(selectBean1.getCountryAbbr());
                            viewModel.vendorId = String.valueOf(selectBean1.getId());
                            e.onNext(vendorListBean);
                        }

                        // Any vendor pick, including the placeholder, clears the specification id
                        // and label.
                        viewModel.productBaseId = null;
                        binding.textSpecification.setText("请选择产品规格");
                        binding.textSpecification.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                    }
                });
            }
        }).subscribe(new io.reactivex.Observer<VaccineFilterBean.BaseSelectBean.VendorListBean>() {


            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VaccineFilterBean.BaseSelectBean.VendorListBean selectBean) {

                // Adds the placeholder at the front of the shared product list, so position 0
                // clears productBaseId and position n is product n-1.
                if (!selectBean.getProductBaseList().contains(calcelBean3)) {
                    selectBean.getProductBaseList().add(0, calcelBean3);
                }
                // A new adapter and listener are installed for each vendor pick, over the list
                // that vendorListBean now holds.
                DropDownItemAdapter3 dropDownAdapter3 = new DropDownItemAdapter3(context, selectBean.getProductBaseList());
                binding.textSpecification.setAdapter(dropDownAdapter3);
                binding.textSpecification.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                        if (position == 0) {
                            view.setText("请选择产品规格");
                            view.setTextColor(ContextCompat.getColor(context, R.color.nine_black));

                            viewModel.productBaseId = null;
                        } else {
                            view.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                            VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean bean = (VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean) item;

                            view.setText(bean.getAbbr());
                            viewModel.productBaseId = String.valueOf(bean.getId());
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Builds a MyDropDownSpinner for the given anchor view and strings, runs its initView, and
     * returns it to the caller.
     */
    public MyDropDownSpinner createDropSpinner(View selectedView, List<String> liaes, ChooseItemListener chooseItemListener) {
        MyDropDownSpinner myDropDownSpinner = new MyDropDownSpinner(this, liaes, selectedView, chooseItemListener);
        myDropDownSpinner.initView();
        return myDropDownSpinner;

    }
}
