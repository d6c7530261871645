/*
 * Loads one yearly data bean through the view model and shows it on three chart pages held in a
 * view pager, with spinners that filter the request and pick which count is charted. onCreate
 * builds the load listener, and onStart looks up the views and sets a fresh pager adapter. At the
 * first start of each view, initSpinner wires the filters before the first getData, and the
 * confirm button calls getData again after that. A successful result goes into yearData. Each
 * chart page is handed yearData, countType and the view model's speciesName, so the pages share
 * these three objects with the filters.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownYearAdapter;
import com.prinenix.sale.yimiaomanager.bean.InfectiousYearBean;
import com.prinenix.sale.yimiaomanager.databinding.FragmentYearSearchBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.view.base.MBaseFragment;
import com.prinenix.sale.yimiaomanager.view.custom.CreateFromToSpinner;
import com.prinenix.sale.yimiaomanager.view.custom.DictSpinner;
import com.prinenix.sale.yimiaomanager.viewmodel.YearSearchViewModel;

import java.util.ArrayList;
import java.util.List;

public class YearSearchFragment
        extends MBaseFragment<FragmentYearSearchBinding, YearSearchViewModel>
        implements View.OnClickListener {
  
  /**
   * Only the load listener writes this, and only for a response whose status CommonUtil.isSuccess
   * accepts; a failing status leaves the previous value in place.
   */
  public MutableLiveData<InfectiousYearBean> yearData = new MutableLiveData<>();
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  
  private String mParam1;
  private String mParam2;
  
  private OnFragmentInteractionListener mListener;
  private Button btnSure;
  private RadioButton checkBoxBar;
  private RadioButton checkboxLine;
  private RadioButton checkboxPie;
  private DictSpinner dictSpinner;
  /**
   * Index of the entry chosen in the count-type spinner: 0 for the first of its two entries and 1
   * for the second. It starts at 0, which matches setSelectedIndex(0) in initSpinner.
   */
  public ObservableField<Integer> countType = new ObservableField<>(0);
  
  private MaterialSpinner boxType;
  
  public YearSearchFragment() {

  }
  
  /**
   * 发病数死亡数选择
   */
  private void onSpeciesSelected(MaterialSpinner view, int position, long id, String item) {
    // The chart pages hold these same speciesName and countType objects, so setting them here
    // reaches pages that are already built without recreating them.
    viewModel.speciesName.set(item);
    boxType.setText(item);
    countType.set(position);
  }
  
  private void onSureClicked(View view) {
    // Reloads with whatever filters are currently set in the view model.
    getData();
  }
  
  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment YearSearchFragment.
   */
  public static YearSearchFragment newInstance(String param1, String param2) {
    // The two strings travel in the arguments bundle, so they survive recreation and are read back
    // in onCreate.
    YearSearchFragment fragment = new YearSearchFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }
  
  public void getData() {
    // Depends on listener, which onCreate assigns, so this must not run before onCreate.
    viewModel.initData(listener);
  }
  
  public void initSpinner() {
    // Needs binding and viewModel.dictModel ready, so it runs only from the first view start.
    dictSpinner = new DictSpinner(getActivity(),getViewLifecycleOwner(), binding.dictLayout.textChooseType,
      binding.dictLayout.textChooseDisease, viewModel.dictModel);
    dictSpinner.setShowFirst(true);
    dictSpinner.initView();
    // The years offered run from 2004 up to the current year as given by CommonUtil.getYearNow,
    // labelled with the year string resource.
    CreateFromToSpinner dropDownToSpinner = new CreateFromToSpinner(this.getActivity(), this,
      viewModel.fromToViewModel, binding.fromToSpinner.textFrom, binding.fromToSpinner.textTo, 2004,
      CommonUtil.getYearNow(), getString(
      R.string.string_year));
    dropDownToSpinner.initView();
    dropDownToSpinner.setFirst(2004,
      CommonUtil.getYearNow(), "年");
    
    List<String> data = new ArrayList<>();
    data.add("发病数");
    data.add("死亡数");
    // These two labels are what onSpeciesSelected copies into speciesName and into the spinner
    // text; their order fixes the countType index.
    boxType.setAdapter(new DropDownYearAdapter(getActivity(), data));
    boxType.setArrowColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    
    boxType.setOnItemSelectedListener((view1, position, id, item) -> {
      onSpeciesSelected(view1, position, id, (String) item);
    });
    boxType.setSelectedIndex(0);
    btnSure.setOnClickListener(view -> {
      onSureClicked(view);
    });
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host that does not implement the interface makes attach fail at once with a
    // RuntimeException, rather than later when onButtonPressed runs.
    if (context instanceof OnFragmentInteractionListener) {
      mListener = (OnFragmentInteractionListener) context;
    } else {
      throw new RuntimeException(
        context.toString() + " must implement OnFragmentInteractionListener");
    }
  }
  
  public void onButtonPressed(Uri uri) {
    // mListener is null after onDetach, so a press at that point is ignored.
    if (mListener != null) {
      mListener.onFragmentInteraction(uri);
    }
  }
  
  @Override
  public void onClick(View v) {
    // Page indexes here follow the order in SectionsPagerAdapter.getItem: 0 is the bar page, 1 the
    // complexity page and 2 the pie page. Any other view id does nothing.
    switch (v.getId()) {
      case R.id.checkBoxBar:
        binding.container.setCurrentItem(0);
        break;
      case R.id.checkboxLine:
        binding.container.setCurrentItem(1);
        break;
      case R.id.checkboxPie:
        binding.container.setCurrentItem(2);
        break;
      default:
        break;
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Chart pages restored after a recreation would skip getItem and get no data source: they
    // are dropped, so that getItem makes them again.
    if (savedInstanceState != null) {
      CommonUtil.removeFragments(getChildFragmentManager());
    }
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
    // Built once per fragment instance, before any view exists, so every getData call from later
    // views reuses this one listener.
    listener = new BaseLoadListener<InfectiousYearBean>() {
      @Override
      public void loadError(Throwable error) {
        // A load error only shows the network error toast and leaves yearData untouched.
        ErrorToastUtils.netConnectError();
      }
  
      @Override
      public void loadSuccess(InfectiousYearBean infectiousGroupBeanBasePageResultData) {
        if(CommonUtil.isSuccess(infectiousGroupBeanBasePageResultData.getStatus())) {
          yearData.setValue(infectiousGroupBeanBasePageResultData);
        }
      }
    };
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Spinner setup and the first load run once for every new view, at its first start: after
    // onStart has found boxType and btnSure and the view model's onStart has made dictModel and
    // fromToViewModel.
    runAtFirstViewStart(() -> {
      initSpinner();
      getData();
    });
  }
  
  private BaseLoadListener<InfectiousYearBean> listener;
  
  @Override
  public void onDetach() {
    super.onDetach();
    mListener = null;
  }
  
  @Override
  public void initData() {
  
  }
  
  private SectionsPagerAdapter mSectionsPagerAdapter;
  
  @Override
  public void onStart() {
    super.onStart();
    // The from-to spinner's own button is hidden because loading is triggered by btnSure instead.
    binding.fromToSpinner.button.setVisibility(View.GONE);
    boxType = (MaterialSpinner) binding.containerTypeSpinner.findViewById(R.id.text_choose_type);
    btnSure = (Button) binding.containerTypeSpinner.findViewById(R.id.btn_sure);
    // This runs on every start, so views are looked up again and a new adapter is set each time.
    // boxType and btnSure are valid only from here on.
    mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
    binding.container.setScanScroll(false);
    binding.container.setAdapter(mSectionsPagerAdapter);
    // With three pages, a limit of 2 keeps every page alive on either side of the current one, so
    // no page is destroyed when switching.
    binding.container.setOffscreenPageLimit(2);
    checkBoxBar = binding.chooseBar.findViewById(R.id.checkBoxBar);
    checkboxLine = binding.chooseBar.findViewById(R.id.checkboxLine);
    checkboxPie = binding.chooseBar.findViewById(R.id.checkboxPie);
    checkBoxBar.setOnClickListener(this);
    checkboxLine.setOnClickListener(this);
    checkboxPie.setOnClickListener(this);
  }
  
  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_year_search;
  }
  
  @Override
  public int initVariableId() {
    return BR.viewModel;
  }
  
  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity.
   */
  public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
  }
  
  public class SectionsPagerAdapter extends FragmentPagerAdapter {
    
    public SectionsPagerAdapter(FragmentManager fm) {
      super(fm);
    }
    
    @Override
    public Fragment getItem(int position) {
      // Each page gets this fragment and the shared yearData, countType and speciesName objects
      // rather than copies, so it follows later loads and spinner changes.
      if (position == 0) {
        BarChartFragment barChartFragment = BarChartFragment.newInstance();
        barChartFragment.setSpeciesName(viewModel.speciesName);
        barChartFragment.setData(YearSearchFragment.this, yearData,countType);
        return barChartFragment;
      }
      if (position == 1) {
        ComplexityFragment complexityFragment = ComplexityFragment.newInstance();
        complexityFragment.setSpeciesName( viewModel.speciesName);
        complexityFragment.setData(YearSearchFragment.this, yearData,countType);
        return complexityFragment;
      }
      if (position == 2) {
        PieChartFragment pieChartFragment = PieChartFragment.newInstance();
        pieChartFragment.setSpeciesName("年", viewModel.speciesName);
        pieChartFragment.setData(YearSearchFragment.this, yearData,countType);
        return pieChartFragment;
      }
      // Not reached while getCount returns 3, since positions then run from 0 to 2.
      return null;
    }
    
    @Override
    public int getCount() {
      return 3;
    }
    
  }
}
