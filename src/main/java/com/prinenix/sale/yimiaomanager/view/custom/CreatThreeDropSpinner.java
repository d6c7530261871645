/*
 * Builds a three-level cascading filter over three MaterialSpinner views: vaccine category, then
 * vendor, then product spec, and writes each pick into ThreeDropSpinnerViewModel fields. initView
 * asks the view model for the product list and calls createWindow with each VaccineFilterBean it
 * publishes. Choosing a category fills the shared vendorList and calls rxCreateSpinner, whose
 * vendor listener pushes the chosen vendor's products through an RxJava emitter to rebuild the
 * third spinner. Every level keeps a cancel entry at position 0, and choosing an upper level
 * resets the levels below it and their view-model fields.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownItemAdapter;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownItemAdapter2;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownItemAdapter3;
import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;
import com.prinenix.sale.yimiaomanager.viewmodel.ThreeDropSpinnerViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CreatThreeDropSpinner {
  private Context                                             context;
  private DropDownItemAdapter2                                adapter2;
  /**
   * Exposed publicly so callers can set spinner text directly; index 0 of each spinner's data is
   * the cancel entry.
   */
  public  MaterialSpinner                                     checkBox1, checkBox2, checkBox3;
  /**
   * Backs the vendor adapter created in createWindow; it is cleared and refilled in place, so the
   * adapter sees new contents without being replaced.
   */
  private List<VaccineFilterBean.BaseSelectBean.VendorListBean> vendorList;
  private VaccineFilterBean                                   vaccineFilterBean;
  private ThreeDropSpinnerViewModel                           viewModel;
  private LifecycleOwner                                      lifecycle;
  /**
   * Single cancel entries for the vendor and product lists, made once per createWindow call, so
   * the contains checks can tell whether one is already at the head of a list.
   */
  private VaccineFilterBean.BaseSelectBean.VendorListBean              calcelBean2;
  private VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean calcelBean3;
  /**
   * Carrier emitted to the product spinner; its product list is cleared and refilled on each
   * vendor pick instead of building a new bean.
   */
  private VaccineFilterBean.BaseSelectBean.VendorListBean vendorListBean;
  /**
   * Remembers the last category abbreviation chosen, so setFirst can show it again.
   */
  private String                                              firstName;

  /**
   * Only stores the views and creates the empty carrier bean; no spinner has an adapter until
   * createWindow runs.
   */
  public CreatThreeDropSpinner(Context context, LifecycleOwner lifecycle,
                               ThreeDropSpinnerViewModel viewModel,
                               MaterialSpinner checkBox1,
                               MaterialSpinner checkBox2,
                               MaterialSpinner checkBox3) {
    this.context = context;
    this.lifecycle = lifecycle;
    this.viewModel = viewModel;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    vendorList = new ArrayList<>();
    vendorListBean = new VaccineFilterBean.BaseSelectBean.VendorListBean();
    vendorListBean.setProductBaseList(new ArrayList<>());
  }

  /**
   * Sets up the category spinner from the loaded data and gives the vendor spinner an adapter over
   * vendorList; the product spinner gets its adapter only later, from a vendor pick.
   */
  public void createWindow(VaccineFilterBean vaccineFilterBean) {
    this.vaccineFilterBean = vaccineFilterBean;
    VaccineFilterBean.BaseSelectBean       bean      = new VaccineFilterBean.BaseSelectBean();
    VaccineFilterBean.BaseSelectBean.VendorListBean bean2     = new VaccineFilterBean.BaseSelectBean.VendorListBean();
    VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean bean3=new VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean();
    bean.setAbbr("取消选择");
    bean2.setCountryAbbr("取消选择");
    bean3.setAbbr("取消选择");
    calcelBean2 = bean2;
    calcelBean3=bean3;
    // The cancel entry goes to index 0, so position 0 in the listener below means clearing the
    // category rather than a real one.
    vaccineFilterBean.getBaseSelect().add(0, bean);
    checkBox1.setAdapter(new DropDownItemAdapter(context, vaccineFilterBean.getBaseSelect()));
    checkBox1.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));
    checkBox1.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
      @Override
      public void onItemSelected(MaterialSpinner spinner, int position, long id,
                                 Object item) {
        // Dependent lists are emptied first, so a cleared category leaves no stale vendors or
        // products behind.
        vendorList.clear();
        vendorListBean.getProductBaseList().clear();
        if (position == 0) {
          viewModel.vaccineCategoryId = null;
          spinner.setText("请选择疫苗种类");
          viewModel.vaccineName = "";
          spinner.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
        } else {
          spinner.setTextColor(ContextCompat.getColor(context, R.color.three_black));
          VaccineFilterBean.BaseSelectBean bean = (VaccineFilterBean.BaseSelectBean) item;
          spinner.setText(bean.getAbbr());
          viewModel.vaccineName = bean.getAbbr();
          firstName=bean.getAbbr();
          viewModel.vaccineCategoryId = String.valueOf(bean.getId());
          // vendorList is the list adapter2 was built on, so rxCreateSpinner only has to prepend
          // the cancel entry and notify.
          vendorList.addAll(bean.getVendorList());
          rxCreateSpinner(vendorList);
        }
        // Any earlier vendor or product belonged to the old category, so both lower spinners go
        // back to prompt text and their view-model ids are nulled.
        checkBox2.setText("请选择需要查询的厂家（拼音升序排列）");
        checkBox2.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
        checkBox3.setText("请选择产品规格");
        checkBox3.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
        viewModel.vendorId = null;
        viewModel.manufacturerName = "";
        viewModel.productBaseId = null;
      }
    });
    checkBox2.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));
    checkBox3.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));
    DropDownItemAdapter2 adapter2 = new DropDownItemAdapter2(context, vendorList);
    this.adapter2 = adapter2;
    checkBox2.setAdapter(adapter2);
  }

  /**
   * Observing with the lifecycle owner makes each new VaccineFilterBean re-run createWindow.
   */
  public void initView() {
    viewModel.getProductList();
    viewModel.filterBeanData.observe(lifecycle, new Observer<VaccineFilterBean>() {
      @Override
      public void onChanged(@Nullable VaccineFilterBean vaccineFilterBean) {
        CreatThreeDropSpinner.this.createWindow(vaccineFilterBean);
      }
    });

  }

  /**
   * The subscribe body runs once, synchronously, when subscribe is called at the end; it attaches
   * the vendor listener, which holds the emitter. Each vendor pick then calls onNext, which
   * rebuilds the product spinner. Calling this again replaces the vendor listener with one bound
   * to a new emitter.
   */
  public void rxCreateSpinner(List<VaccineFilterBean.BaseSelectBean.VendorListBean> list) {
    Observable.create(new ObservableOnSubscribe<VaccineFilterBean.BaseSelectBean.VendorListBean>() {
      @Override
      public void subscribe(ObservableEmitter<VaccineFilterBean.BaseSelectBean.VendorListBean> emitter)throws Exception {
        // Guards against a second cancel entry when the same list is passed in again, as from
        // selectFirst.
        if (!list.contains(calcelBean2)) {
          list.add(0, calcelBean2);
        }

        adapter2.setItems(list);
        adapter2.notifyDataSetChanged();
        checkBox2.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
          @Override
          public void onItemSelected(MaterialSpinner spinner, int position, long id,
                                     Object item) {
            vendorListBean.getProductBaseList().clear();
            if (position == 0) {
              spinner.setText("请选择需要查询的厂家（拼音升序排列）");
              spinner.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
              viewModel.vendorId = null;
              viewModel.manufacturerName = "";
            } else {
              spinner.setTextColor(ContextCompat.getColor(context, R.color.three_black));
              VaccineFilterBean.BaseSelectBean.VendorListBean bean = (VaccineFilterBean.BaseSelectBean.VendorListBean) item;
              vendorListBean.getProductBaseList().addAll(bean.getProductBaseList());
              viewModel.manufacturerName = bean.getCountryAbbr();
              spinner.setText(bean.getCountryAbbr());
              viewModel.vendorId = String.valueOf(bean.getId());
              // Only a real vendor emits; on the cancel entry the product spinner keeps its
              // current adapter, but its text and productBaseId are still reset below.
              emitter.onNext(vendorListBean);
            }
            checkBox3.setText("请选择产品规格");
            checkBox3.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
            viewModel.productBaseId = null;
          }
        });
      }
    }).subscribe(new io.reactivex.Observer<VaccineFilterBean.BaseSelectBean.VendorListBean>() {
      @Override
      public void onSubscribe(Disposable disposable) {

      }

      @Override
      public void onNext(VaccineFilterBean.BaseSelectBean.VendorListBean o) {
        // Puts the product cancel entry at index 0 once, so position 0 in the product listener
        // means clear.
        if(!o.getProductBaseList().contains(calcelBean3)){
          o.getProductBaseList().add(0,calcelBean3);
        }
        DropDownItemAdapter3 adapter=new DropDownItemAdapter3(context,o.getProductBaseList());
        checkBox3.setAdapter(adapter);
        checkBox3.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
          @Override
          public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
            if(position==0){
              spinner.setText("请选择产品规格");
              spinner.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
              vendorListBean.getProductBaseList().clear();
              viewModel.productBaseId=null;
            }else {
              spinner.setTextColor(ContextCompat.getColor(context, R.color.three_black));
              VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean bean= (VaccineFilterBean.BaseSelectBean.VendorListBean.ProductBaseListBean) item;
              spinner.setText(bean.getAbbr());
              viewModel.productBaseId=String.valueOf(bean.getId());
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
   * Preselects the entry at index 1 of the base list, the first real category after the cancel
   * entry added in createWindow, and writes fixed category values into the view model.
   * createWindow must already have run so that vaccineFilterBean and adapter2 are set.
   */
  public void selectFirst(){
   checkBox1.setText("乙肝");
   checkBox1.setTextColor(ContextCompat.getColor(context,R.color.three_black));
   try {
     // A NullPointerException from missing filter data is printed and skipped; vendorList then
     // stays as it was.
     VaccineFilterBean.BaseSelectBean baseSelectBean = vaccineFilterBean.getBaseSelect().get(1);
     vendorList.addAll(baseSelectBean.getVendorList());
   }
   catch (NullPointerException e){
     e.printStackTrace();
   }
   rxCreateSpinner(vendorList);
   adapter2.notifyDataSetChanged();
   viewModel.vaccineCategoryId = "1";
   viewModel.vaccineName="乙肝";

  }
  /**
   * Restores the category spinner's text to the last real category chosen; does nothing if none
   * has been chosen.
   */
  public void setFirst(){
      if(!TextUtils.isEmpty(firstName)){
        checkBox1.setText(firstName);
      }
  }
}
