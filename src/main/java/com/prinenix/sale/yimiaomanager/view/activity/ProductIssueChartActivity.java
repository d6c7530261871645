/*
 * Shows vaccine batch-release data as a bar, line or pie chart on a three-page ViewPager, filtered
 * by vaccine species, manufacturer and specification plus a period. Tab 0 is yearly statistics
 * over a from/to year range starting at 2007; tab 1 is monthly statistics over a 1 to 12 month
 * range within one chosen year. Each tab switch shows the matching filter layout, refills the
 * from/to spinner, clears the charts and calls viewModel.initData. The three check boxes and the
 * pager stay in step in both directions. The chart fragments are captured in the pager adapter and
 * handed the same viewModel.yearData and monthData, so clearChart and the tab listener need the
 * pages to exist first.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownYearAdapter;
import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProductIssueChartBinding;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.CreatThreeDropSpinner;
import com.prinenix.sale.yimiaomanager.view.custom.CreateFromToSpinner;
import com.prinenix.sale.yimiaomanager.view.custom.MyDropDownSpinner;
import com.prinenix.sale.yimiaomanager.view.fragment.BarChartFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.ComplexityFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.PieChartFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.SimpleFragment;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueChartViewModel;

import java.util.Calendar;
import java.util.List;

public class ProductIssueChartActivity extends MBaseActivity<ActivityProductIssueChartBinding, ProductIssueChartViewModel>
        implements View.OnClickListener {
    private CreatThreeDropSpinner creatSpiner;
    private CreateFromToSpinner fromToSpinner;
    private BarChartFragment barFragment;
    private ComplexityFragment lineFragment;
    private PieChartFragment pieFragment;
    private PagerAdapter adapter;

    private MaterialSpinner textYear;
    private MyDropDownSpinner spinnerYear;

    private Button btnMonthSearch;

    /**
     * Year entries from 2007 to yearNow with the "年" suffix; the item listener treats position 0
     * of this spinner as "no year chosen".
     */
    private List<String> yearList;

    /**
     * Read once when the activity is constructed; it is the upper bound of both the from/to year
     * range and the single-year list, which start at 2007.
     */
    private int yearNow = Calendar.getInstance().get(Calendar.YEAR);//获取当前系统的年

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_issue_chart;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground resets the three-level spinner with setFirst; the null
        // check skips this if onCreate has not yet built it.
        if (creatSpiner != null) {
            creatSpiner.setFirst();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("批签发库图表");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);

        //下拉框
        creatSpiner = new CreatThreeDropSpinner(this, this,
                viewModel.dropViewModel, binding.contentThreeDrop.textVaccineSpecies, binding.contentThreeDrop.textManufacturers,
                binding.contentThreeDrop.textSpecification);
        creatSpiner.initView();
        // Starts as a year range from 2007 to the current year; tab 1 refills it with months 1 to
        // 12 and tab 0 restores the years.
        fromToSpinner = new CreateFromToSpinner(this, this,
                viewModel.fromToViewModel, binding.contentFromToDrop.textFrom, binding.contentFromToDrop.textTo, 2007, yearNow, "年");

        viewModel.showYearChoose2.observe(ProductIssueChartActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(@NonNull Boolean aBoolean) {
                spinnerYear.showWindow(aBoolean);
            }
        });
        //选择某年
        yearList = CommonUtil.getIntList(2007, yearNow, "年");
        textYear = binding.chooseYearLayout.findViewById(R.id.text_year);
        btnMonthSearch = binding.chooseYearLayout.findViewById(R.id.btnMonthSearch);
        textYear.setAdapter(new DropDownYearAdapter(this, yearList));
        textYear.setArrowColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Preselects index 1, the entry after position 0, which the listener below treats as the
        // placeholder.
        textYear.setSelectedIndex(1);
        textYear.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Position 0 shows the grey prompt and nulls strYear, so a search is then refused;
                // other positions keep the number only, e.g. "2015年" becomes strYear "2015".
                if (position == 0) {
                    textYear.setText("请选择年份");
                    textYear.setTextColor(ContextCompat.getColor(ProductIssueChartActivity.this, R.color.nine_black));
                    viewModel.strYear = null;
                } else {
                    textYear.setText(item);
                    textYear.setTextColor(ContextCompat.getColor(ProductIssueChartActivity.this, R.color.three_black));
                    viewModel.strYear = item.replace("年", "");
                }
            }
        });
        btnMonthSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the vaccine category first, then the year, and toasts only the first
                // missing one; initData runs only when both are non-empty.
                if (TextUtils.isEmpty(viewModel.dropViewModel.vaccineCategoryId)) {
                    ToastUtils.showShort("请选择疫苗种类");
                } else if (TextUtils.isEmpty(viewModel.strYear)) {
                    ToastUtils.showShort("请选择年份");

                } else {
                    viewModel.initData();
                }
            }
        });

        binding.checkBoxBar.setOnClickListener(this);
        binding.checkboxLine.setOnClickListener(this);
        binding.checkboxPie.setOnClickListener(this);

        // Whenever new filter options arrive, the year range resets to 2007 through the current
        // year, the single-year chooser flag is cleared, the first species is selected and the
        // data is reloaded.
        viewModel.dropData.observe(this, new Observer<VaccineFilterBean>() {
            @Override
            public void onChanged(@NonNull VaccineFilterBean vaccineFilterBean) {
                fromToSpinner.initView();
                fromToSpinner.setFirst(2007, CommonUtil.getYearNow(), "年");
                viewModel.showYearChoose.set(false);
                creatSpiner.selectFirst();
                viewModel.initData();
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        adapter = new PageAdapter(fragmentManager);
        // A limit of 3, above the two other pages, keeps all three chart fragments created and
        // alive, so barFragment, lineFragment and pieFragment are all set once the pager has
        // populated.
        binding.chartPager.setOffscreenPageLimit(3);
        binding.chartPager.setAdapter(adapter);
        binding.chartPager.setScanScroll(false);
        // On a page change, all boxes are unchecked and then only the box for the new position is
        // checked: 0 is bar, 1 is line and 2 is pie.
        binding.chartPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    switchCheckState();
                    binding.checkBoxBar.setChecked(true);
                } else if (position == 1) {
                    switchCheckState();
                    binding.checkboxLine.setChecked(true);
                } else if (position == 2) {
                    switchCheckState();
                    binding.checkboxPie.setChecked(true);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initTab();
    }

    /**
     * 切换按年/按月统计的TAB
     */
    private void initTab() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // IS_YEAR_OR_MONTH is true for the yearly tab and false for the monthly tab. Both
                // branches clear the charts before refilling the spinner and calling initData, so
                // old results are removed before the reload. The pie fragment gets the matching
                // unit, "年" or "月".
                int tabPosition = tab.getPosition();
                switch (tabPosition) {
                    case 0:

                        viewModel.showYearChoose.set(false);
                        viewModel.IS_YEAR_OR_MONTH = true;
                        binding.chooseYearLayout.setVisibility(View.GONE);
                        binding.contentFromToDrop.constraintLayout.setVisibility(View.VISIBLE);
                        pieFragment.setSpeciesName("年", viewModel.dropViewModel.speciesName);
                        clearChart();
                        fromToSpinner.refresh(2007, yearNow, "年");
                        binding.contentFromToDrop.textFrom.setHint("开始年份");
                        binding.contentFromToDrop.textTo.setHint("结束年份");
                        viewModel.initData();
                        break;
                    case 1:
                        viewModel.showYearChoose.set(true);
                        viewModel.IS_YEAR_OR_MONTH = false;
                        binding.chooseYearLayout.setVisibility(View.VISIBLE);
                        binding.contentFromToDrop.constraintLayout.setVisibility(View.GONE);
                        pieFragment.setSpeciesName("月", viewModel.dropViewModel.speciesName);
                        clearChart();

                        fromToSpinner.refresh(1, 12, "月");
                        binding.contentFromToDrop.textFrom.setHint("开始月份");
                        binding.contentFromToDrop.textTo.setHint("结束月份");
                        viewModel.initData();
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

    /**
     * 取消所有图表的选中状态
     */
    public void switchCheckState() {
        // Only unchecks the boxes; each caller then checks the one it wants, so a single box ends
        // up checked.
        binding.checkBoxBar.setChecked(false);
        binding.checkboxLine.setChecked(false);
        binding.checkboxPie.setChecked(false);
    }

    /**
     * The three fields are set only in PageAdapter.instantiateItem, so this must run after the
     * pager has created its pages.
     */
    public void clearChart(){
        barFragment.clearData();
        lineFragment.clearData();
        pieFragment.clearData();
    }

    @Override
    public void onClick(View v) {
        // Uses the same uncheck-then-check step as the page listener and then moves the pager to
        // the page with the same index.
        switch (v.getId()) {
            case R.id.checkBoxBar:
                switchCheckState();
                binding.checkBoxBar.setChecked(true);
                binding.chartPager.setCurrentItem(0);
                break;
            case R.id.checkboxLine:
                switchCheckState();
                binding.checkboxLine.setChecked(true);
                binding.chartPager.setCurrentItem(1);
                break;
            case R.id.checkboxPie:
                switchCheckState();
                binding.checkboxPie.setChecked(true);
                binding.chartPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Fixed three pages whose order (bar, line, pie) matches the check boxes and the indices used
     * in onPageSelected and onClick.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        PageAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions outside 0..2 return null, which getCount keeps from being requested.
         */
        @Override
        public Fragment getItem(int position) {
            SimpleFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = BarChartFragment.newInstance();
                    break;
                case 1:
                    fragment = ComplexityFragment.newInstance();
                    break;
                case 2:
                    fragment = PieChartFragment.newInstance();
                    break;
                default:
                    break;
            }
            return fragment;
        }

        /**
         * Sets up each page, new from getItem or restored after recreation (which skips getItem).
         * All three fragments get the same viewModel.yearData and monthData.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Comparing against the stored field means setup runs once per fragment instance, and
            // a repeat call for the same instance returns it unchanged. The pie chart starts with
            // the "年" unit, and the tab listener later switches it.
            if (item instanceof BarChartFragment && item != barFragment) {
                barFragment = (BarChartFragment) item;
                barFragment.setSpeciesName(viewModel.dropViewModel.speciesName);
                barFragment.setData(ProductIssueChartActivity.this, viewModel.yearData, viewModel.monthData);
            } else if (item instanceof ComplexityFragment && item != lineFragment) {
                lineFragment = (ComplexityFragment) item;
                lineFragment.setSpeciesName(viewModel.dropViewModel.speciesName);
                lineFragment.setData(ProductIssueChartActivity.this, viewModel.yearData, viewModel.monthData);
            } else if (item instanceof PieChartFragment && item != pieFragment) {
                pieFragment = (PieChartFragment) item;
                pieFragment.setSpeciesName("年", viewModel.dropViewModel.speciesName);
                pieFragment.setData(ProductIssueChartActivity.this, viewModel.yearData, viewModel.monthData);
            }
            return item;
        }


        @Override
        public int getCount() {
            return 3;
        }
    }

}
