/*
 * Screen for filtering vaccine price quotes by category, vendor, product specification and year
 * through chained spinners, with the results paged into a tree list. The filter data arrives
 * through viewModel.filterBeanData and goes to createWindow, which fills the category and year
 * spinners. Picking a category fills the vendor spinner through rxCreateSpinner, and picking a
 * vendor fills the specification spinner. Each pick writes an id into a viewModel field, and
 * pull-to-refresh or load-more passes those fields to getPriceList. Pages come back through
 * priceListData into refresh, which replaces the list on page 1 and appends on later pages.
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
import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;
import com.prinenix.sale.yimiaomanager.bean.VaccinePriceList;
import com.prinenix.sale.yimiaomanager.databinding.ActivityVaccinePriceBinding;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater.TreeRecyclerType;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.factory.ItemHelperFactory;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.viewmodel.VaccinePriceViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VaccinePriceActivity extends MBaseActivity<ActivityVaccinePriceBinding, VaccinePriceViewModel> {
    /**
     * Category spinner items; onCreate puts a placeholder at index 0 and createWindow appends the
     * server categories after it, so position 0 always means "clear".
     */
    private List<VaccineFilterBean.BaseSelectBean> baseSelect;
    TreeRecyclerAdapter treeRecyclerAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND);
    private Context context;
    /**
     * Vendors of the currently picked category, cleared and refilled on every category pick, with
     * calcelBean2 put at index 0 by rxCreateSpinner.
     */
    private List<VaccineFilterBean.BaseSelectBean.VendorListBean> vendorList;
    /**
     * One shared holder whose product list is emptied and refilled on each vendor pick and then
     * emitted to the specification spinner, so every specification adapter is built on this same
     * list object.
     */
    private VaccineFilterBean.BaseSelectBean.VendorListBean vendorListBean;
    /**
     * Upper bound of the year spinner's range.
     */
    private int yearNow = Calendar.getInstance().get(Calendar.YEAR);
    private List<String> yearList;
    private String vaccineName;
    /**
     * Clear-selection placeholders built in createWindow and put at index 0 of the vendor and
     * product lists; the contains checks keep them from being inserted twice into the same list.
     */
    private VaccineFilterBean.BaseSelectBean.VendorListBean calcelBean2;
    private VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean calcelBean3;

    /**
     * Builds tree items from one page. On page 1 it replaces everything and shows the no-data
     * layout when empty (page 1 with 0 items gives an empty list plus the no-data view). On any
     * later page it only appends, so a later empty page adds nothing and leaves the view as it
     * was.
     */
    private void refresh(List<VaccinePriceList.PagingBean.VaccineListBean> list) {
        List<TreeItem> list1 = ItemHelperFactory.createItems(list);
        if (viewModel.pageNo == 1) {
            treeRecyclerAdapter.getItemManager().replaceAllItem(list1);
            if (list1.size() == 0) {
                treeRecyclerAdapter.getItemManager().clean();
                binding.layoutNoData.setVisibility(View.VISIBLE);
            } else {
                binding.layoutNoData.setVisibility(View.GONE);
            }
        } else {
            treeRecyclerAdapter.getItemManager().addItems(list1);
        }
    }

    /**
     * Runs on each filterBeanData emission and sets up the category and year spinners; the vendor
     * and specification spinners are filled later by the selection listeners.
     */
    public void createWindow(VaccineFilterBean vaccineFilterBean) {

        calcelBean2 = new VaccineFilterBean.BaseSelectBean.VendorListBean();
        calcelBean3 = new VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean();
        calcelBean2.setCountryAbbr("取消选择");
        calcelBean3.setAbbr("取消选择");

        // Appended after the index-0 placeholder so spinner position i maps to baseSelect index i.
        baseSelect.addAll(vaccineFilterBean.getBaseSelect());
        binding.textVaccineSpecies.setAdapter(new DropDownItemAdapter(context, baseSelect));
        binding.textVaccineSpecies.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));
        binding.textVaccineSpecies.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {

                // Emptied first so vendors of the previous category never remain; position 0
                // clears the category id, and any other position stores the id as a string.
                vendorList.clear();
                if (i == 0) {
                    viewModel.vaccineCategoryId = null;
                    vaccineName = null;
                    materialSpinner.setText("请选择疫苗种类");
                    materialSpinner.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                } else {
                    materialSpinner.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                    VaccineFilterBean.BaseSelectBean baseSelectBean = (VaccineFilterBean.BaseSelectBean) o;
                    materialSpinner.setText(baseSelectBean.getAbbr());
                    viewModel.vaccineCategoryId = baseSelectBean.getId() + "";
                    vaccineName = baseSelectBean.getAbbr();
                    vendorList.addAll(baseSelectBean.getVendorList());
                    // Rebinds the vendor spinner to the list just refilled.
                    rxCreateSpinner(vendorList);
                }

                // Any category change resets the vendor and specification spinners and their ids,
                // so a vendor or product from another category never reaches the next query.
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
        yearList = new ArrayList<>();
        // Index 0 is the clear entry, so position i maps straight to yearList.get(i), with the
        // years from 2007 to yearNow after it.
        yearList.add(0, "取消选择");
        yearList.addAll(CommonUtil.getIntList2(2007, yearNow, "年"));
        binding.textYear.setAdapter(new DropDownYearAdapter(context, yearList));
        binding.textYear.setText("年份");
        binding.textYear.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
        binding.textYear.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                if (i == 0) {
                    materialSpinner.setText("年份");
                    materialSpinner.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                    viewModel.quoteYear = null;
                } else {
                    materialSpinner.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                    materialSpinner.setText(yearList.get(i));
                    // Strips the suffix so only the year digits are sent, e.g. "2019年" becomes
                    // "2019".
                    viewModel.quoteYear = yearList.get(i).replace("年", "");
                }
            }
        });
    }

    public void initView() {
        // Vertical scrolling is switched off here, and nested scrolling is disabled below, so the
        // list does not scroll itself.
        LinearLayoutManager mgr = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        binding.priceTreeRecycler.setLayoutManager(mgr);
        binding.priceTreeRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.priceTreeRecycler.setAdapter(treeRecyclerAdapter);
        binding.priceTreeRecycler.setHasFixedSize(true);
        binding.priceTreeRecycler.setNestedScrollingEnabled(false);
        binding.priceTreeRecycler.setFocusable(false);



        // Null responses are ignored; refresh reads viewModel.pageNo to choose between replacing
        // and appending, so pageNo must be set before each request.
        viewModel.priceListData.observe(this, new Observer<BaseResponse<VaccinePriceList.PagingBean>>() {
            @Override
            public void onChanged(@Nullable BaseResponse<VaccinePriceList.PagingBean> listBaseResponse) {
                if (listBaseResponse != null) {
                    refresh(listBaseResponse.getPaging().getPagedList());
                }
            }
        });

        viewModel.filterBeanData.observe(this, new Observer<VaccineFilterBean>() {
            @Override
            public void onChanged(@Nullable VaccineFilterBean vaccineFilterBean) {
                createWindow(vaccineFilterBean);
            }
        });

        // Load-more raises pageNo by one and pull-to-refresh resets it to 1; both send the current
        // filter fields, so spinner picks take effect only on the next request.
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                viewModel.pageNo = viewModel.pageNo + 1;
                viewModel.getPriceList(viewModel.vaccineCategoryId, viewModel.vendorId, viewModel.productBaseId,
                        viewModel.quoteYear, viewModel.pageNo, viewModel.pageSize);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                viewModel.pageNo = 1;
                viewModel.getPriceList(viewModel.vaccineCategoryId, viewModel.vendorId, viewModel.productBaseId,
                        viewModel.quoteYear, viewModel.pageNo, viewModel.pageSize);
            }
        });
        // Any change of getData ends both the load-more and the refresh indicators, whichever one
        // started the request.
        viewModel.getData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefreshing();
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vaccine_price;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context and lists must exist before initView, because its observers call
        // createWindow, which appends into baseSelect.
        context = this;
        vendorList = new ArrayList<>();
        baseSelect = new ArrayList<>();
        // Starts with an empty product list, so the vendor listener can clear it on the very first
        // pick.
        vendorListBean = new VaccineFilterBean.BaseSelectBean.VendorListBean();
        vendorListBean.setProductBaseList(new ArrayList<>());
        // Category placeholder at index 0, matching the position-0 branch of the category
        // listener.
        VaccineFilterBean.BaseSelectBean baseSelectBean = new VaccineFilterBean.BaseSelectBean();
        baseSelectBean.setAbbr("取消选择");
        baseSelect.add(baseSelectBean);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the picked category name back into the category spinner when the screen resumes.
        if (!TextUtils.isEmpty(vaccineName)) {
            binding.textVaccineSpecies.setText(vaccineName);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The toolbar is set up here, so this runs each time the activity starts.
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setTitle(getString(R.string.string_vaccine_price));
    }

    /**
     * Observable.create runs subscribe synchronously when subscribed below, since no scheduler is
     * set; that binds the vendor spinner and replaces its listener. Each later vendor pick other
     * than position 0 emits the shared vendorListBean through e.onNext, and onNext rebinds the
     * specification spinner.
     */
    public void rxCreateSpinner(List<VaccineFilterBean.BaseSelectBean.VendorListBean> vendorBean2) {
        io.reactivex.Observable.create(new ObservableOnSubscribe<VaccineFilterBean.BaseSelectBean.VendorListBean>() {
            @Override
            public void subscribe(ObservableEmitter<VaccineFilterBean.BaseSelectBean.VendorListBean> e) throws Exception {
                // Adds the clear entry once per list; vendorList is cleared on every category
                // pick, so it is normally re-added.
                if(!vendorBean2.contains(calcelBean2)) {
                    vendorBean2.add(0, calcelBean2);
                }
                binding.textManufacturers.setAdapter(new DropDownItemAdapter2(context, vendorBean2));
                binding.textManufacturers.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                        // The shared product list is emptied on every vendor pick; position 0
                        // emits nothing, so the specification spinner keeps its last adapter.
                        vendorListBean.getProductBaseList().clear();
                        if (i == 0) {
                            materialSpinner.setText("请选择需要查询的厂家（拼音升序排列）");
                            materialSpinner.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                            viewModel.vendorId = null;
                        } else {
                            materialSpinner.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                            VaccineFilterBean.BaseSelectBean.VendorListBean vendorListBean1 = (VaccineFilterBean.BaseSelectBean.VendorListBean) o;
                            vendorListBean.getProductBaseList().addAll(vendorListBean1.getProductBaseList());
                            materialSpinner.setText(vendorListBean1.getCountryAbbr());
                            viewModel.vendorId = vendorListBean1.getId() + "";
                            e.onNext(vendorListBean);
                        }
                        // Any vendor change resets the specification id and text.
                        viewModel.productBaseId = null;
                        binding.textSpecification.setText("请选择产品规格");
                        binding.textSpecification.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                    }
                });

            }
        }).subscribe(new io.reactivex.Observer<VaccineFilterBean.BaseSelectBean.VendorListBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(VaccineFilterBean.BaseSelectBean.VendorListBean bean2) {
                // Puts the clear entry at index 0, so position 0 of the specification spinner
                // clears productBaseId.
                if(!bean2.getProductBaseList().contains(calcelBean3)) {
                    bean2.getProductBaseList().add(0, calcelBean3);
                }
                DropDownItemAdapter3 dropDownItemAdapter = new DropDownItemAdapter3(context, bean2.getProductBaseList());
                binding.textSpecification.setAdapter(dropDownItemAdapter);
                binding.textSpecification.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                        if (i == 0) {
                            materialSpinner.setText("请选择产品规格");
                            materialSpinner.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                            viewModel.productBaseId = null;
                        } else {
                            materialSpinner.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                            VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean productBaseList = (VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean) o;
                            materialSpinner.setText(productBaseList.getAbbr());
                            viewModel.productBaseId = productBaseList.getId() + "";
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
}
