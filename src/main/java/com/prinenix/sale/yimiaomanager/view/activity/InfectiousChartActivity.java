/*
 * Shows infectious-disease counts as three chart pages (bar, mixed, pie) in a tabbed ViewPager,
 * with spinners above for species and disease, a from-to year range and a count type. Pressing the
 * confirm button asks the view model to load data with this activity as the listener. loadSuccess
 * publishes a bean with a success status into yearData. Each chart page is handed yearData,
 * countType and viewModel.speciesName in getItem, so one load feeds all three pages. onCreate must
 * run before onStart, because initSpinner uses boxType and btnSure, which onCreate looks up.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownYearAdapter;
import com.prinenix.sale.yimiaomanager.bean.InfectiousYearBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityInfectiousChartBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.CreateFromToSpinner;
import com.prinenix.sale.yimiaomanager.view.custom.DictSpinner;
import com.prinenix.sale.yimiaomanager.view.fragment.BarChartFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.ComplexityFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.PieChartFragment;
import com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel;
import com.prinenix.sale.yimiaomanager.viewmodel.InfectiousChartViewModel;

import java.util.ArrayList;
import java.util.List;

public class InfectiousChartActivity
    extends MBaseActivity<ActivityInfectiousChartBinding, InfectiousChartViewModel>
    implements BaseLoadListener<InfectiousYearBean> {

  //保存每年的发病数量
  public MutableLiveData<InfectiousYearBean> yearData = new MutableLiveData<>();
  /**
   * Index of the chosen count type in boxTypeList, starting at 0 for the first item; every chart
   * page reads this same field.
   */
  public ObservableField<Integer> countType = new ObservableField<>(0);
  private DictSpinner dictSpinner;
  private Button btnSure;
  private SectionsPagerAdapter mSectionsPagerAdapter;

  private ViewPager mViewPager;
  private MaterialSpinner boxType;

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_infectious_chart;
  }

  /**
   * 数据绑定中ViewModel对应的变量ID
   */
  @Override
  public int initVariableId() {
    return BR.viewModel;
  }

  /**
   * Called from onStart, so the spinners and their listeners are built again on each start, not
   * only once. boxType and btnSure must already be set by onCreate, or the calls on them fail with
   * a NullPointerException.
   */
  public void initSpinner() {
    MaterialSpinner spSpecies = binding.dictLayout.textChooseType;
    MaterialSpinner spName = binding.dictLayout.textChooseDisease;
    dictSpinner = new DictSpinner(this, this, spSpecies, spName, viewModel.dictModel);
    dictSpinner.setShowFirst(true);
    dictSpinner.initView();

    //设置开始结束日期选择范围

    DropFromToViewModel fromToViewModel = viewModel.fromToViewModel;

    MaterialSpinner textFrom = binding.fromToSpinner.textFrom;
    MaterialSpinner textTo = binding.fromToSpinner.textTo;

    // The selectable years run from 2004 up to the current year taken from
    // CommonUtil.getYearNow().
    int start = 2004;
    int end = CommonUtil.getYearNow();
    String after = getString(R.string.string_year);

    new CreateFromToSpinner(this, this, fromToViewModel, textFrom, textTo, start, end, after)
        .initView();

    List<String> boxTypeList = new ArrayList<>();
    boxTypeList.add("发病数");
    boxTypeList.add("致死数");
    boxType.setAdapter(new DropDownYearAdapter(this, boxTypeList));
    // Picking an item stores its label in viewModel.speciesName and its position in countType,
    // which the chart pages hold; for example, choosing the second item sets countType to 1.
    boxType.setOnItemSelectedListener((view, position, id, item) -> {
      viewModel.speciesName.set((String) item);
      countType.set(position);
    });

    btnSure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // The result arrives back in this activity's loadSuccess or loadError.
        viewModel.initData(InfectiousChartActivity.this);
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Chart pages restored after a recreation would skip getItem and get no data source: they
    // are dropped, so that getItem makes them again.
    if (savedInstanceState != null) {
      CommonUtil.removeFragments(getSupportFragmentManager());
    }

    //隐藏起止选择栏中的按钮
    binding.fromToSpinner.button.setVisibility(View.GONE);

    // Both lookups search only inside containerTypeSpinner, so this text_choose_type is that
    // layout's own spinner and not the one in dictLayout with the same id.
    boxType = binding.containerTypeSpinner.findViewById(R.id.text_choose_type);
    btnSure = binding.containerTypeSpinner.findViewById(R.id.btn_sure);

    mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

    // Set up the ViewPager with the sections adapter.
    mViewPager = findViewById(R.id.container);
    mViewPager.setAdapter(mSectionsPagerAdapter);

    TabLayout tabLayout = findViewById(R.id.tabs);
    // Swiping selects the matching tab, which fires the listener below. That listener swaps hints
    // and moves the pager to the selected tab.
    mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        mViewPager.setCurrentItem(position);
        // Page 0 uses year hints and page 1 uses month hints; page 2 matches no case and keeps
        // whatever hints were set before.
        switch (position) {
          case 0:
            binding.fromToSpinner.textFrom.setHint("开始年份");
            binding.fromToSpinner.textTo.setHint("结束年份");
            break;
          case 1:
            binding.fromToSpinner.textFrom.setHint("开始月份");
            binding.fromToSpinner.textTo.setHint("结束月份");
            break;
          default:
            break;
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  protected void onStart() {
    super.onStart();

    //替换主标题
    setTitle(getString(R.string.title_activity_infectious_chart));
    setToolbarBackgroundMood(MOOD_COLOR_BLUE);
    initSpinner();
  }

  @Override
  public void loadError(Throwable e) {
    ErrorToastUtils.netConnectError();
  }

  @Override
  public void loadSuccess(InfectiousYearBean bean) {
    // A bean with a status that is not a success is dropped silently: yearData keeps its old value
    // and no toast is shown.
    if (CommonUtil.isSuccess(bean.getStatus())) {
      yearData.setValue(bean);
    }
  }

  /**
   * 提供各图表页面的适配器
   */
  public class SectionsPagerAdapter extends FragmentPagerAdapter {

    public SectionsPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {

      // FragmentPagerAdapter calls this only for pages its FragmentManager does not already hold.
      // Each page is wired to the same shared fields, so changing them updates all pages together.
      if (position == 0) {
        //柱状图
        BarChartFragment barChartFragment = BarChartFragment.newInstance();
        barChartFragment.setSpeciesName(viewModel.speciesName);
        barChartFragment.setData(InfectiousChartActivity.this, yearData, countType);
        return barChartFragment;
      } else if (position == 1) {
        //混合图
        ComplexityFragment complexityFragment = ComplexityFragment.newInstance();
        complexityFragment.setSpeciesName(viewModel.speciesName);
        complexityFragment.setData(InfectiousChartActivity.this, yearData, countType);
        return complexityFragment;
      } else if (position == 2) {
        //饼状图
        PieChartFragment pieChartFragment = PieChartFragment.newInstance();
        pieChartFragment.setSpeciesName("年", viewModel.speciesName);
        pieChartFragment.setData(InfectiousChartActivity.this, yearData, countType);
        return pieChartFragment;
      }
      // Unreachable while getCount returns 3, since positions 0 to 2 are all handled above.
      return null;
    }

    @Override
    public int getCount() {
      // Show 3 total pages.
      return 3;
    }
  }
}
