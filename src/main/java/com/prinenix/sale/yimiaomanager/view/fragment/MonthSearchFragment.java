/*
 * Builds a month-range query screen for disease statistics and shows the result in a non-swipeable
 * pager of three chart pages: BarChartFragment, ComplexityFragment and PieChartFragment. onCreate
 * prepares the month labels and the load listener. onStart binds the year, month and count-type
 * views and the pager, and at the first start of each view refreshContent loads data and sets up
 * the dictionary and count-type spinners. Spinner callbacks write the chosen year, month range,
 * label and count type into the view model or into countType, and the confirm button calls
 * viewModel.initData again. A successful response goes into monthData, which every chart page
 * receives from the adapter together with countType and viewModel.speciesName.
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

import com.blankj.utilcode.util.ToastUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownYearAdapter;
import com.prinenix.sale.yimiaomanager.bean.InfectiousMonthBean;
import com.prinenix.sale.yimiaomanager.databinding.FragmentMonthSearchBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.view.base.MBaseFragment;
import com.prinenix.sale.yimiaomanager.view.custom.DictSpinner;
import com.prinenix.sale.yimiaomanager.viewmodel.MonthSearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link MonthSearchFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link MonthSearchFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MonthSearchFragment extends MBaseFragment<FragmentMonthSearchBinding,MonthSearchViewModel
        > implements View.OnClickListener{
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Host activity, set in onAttach and cleared in onDetach, so onButtonPressed forwards only
     * while the fragment is attached.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Count-type dropdown; it is looked up again in every onStart and gets its adapter and
     * listener in initSpinner.
     */
    private MaterialSpinner boxType;


    private DictSpinner dictSpinner;
    private MaterialSpinner fromSpinner;
    private MaterialSpinner toSpinner;
    /**
     * Twelve labels built once in onCreate and used as the data of both month spinners.
     */
    private List<String> monthList;


    /**
     * Created again on every onStart with the child fragment manager.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private RadioButton checkboxLine, checkBoxBar, checkboxPie;


    private Button btnSure;

    /**
     * Filled only by listener when the response status passes CommonUtil.isSuccess; the same
     * LiveData object is handed to all three chart pages, so one assignment reaches each of them.
     */
    public MutableLiveData<InfectiousMonthBean> monthData = new MutableLiveData<>();
    //0：发病;1死亡
    public ObservableField<Integer> countType = new ObservableField<>(0);
    /**
     * Created in onCreate and passed to viewModel.initData on every load; an error only shows the
     * network toast and leaves monthData unchanged.
     */
    private BaseLoadListener listener;

    /**
     * Fired by boxType: it writes the chosen label into viewModel.speciesName and into the box
     * text, and writes the 0-based index into countType, so the first entry gives 0 and the second
     * gives 1.
     */
    private void onSpeciesSelected(MaterialSpinner spinner, int index, long value, String item) {
        //修改viewmodel中传染病种类值
        viewModel.speciesName.set(item);
        boxType.setText(item);
        //设置病例数（发病 or 死亡）
        countType.set(index);

    }

    /**
     * Runs once per view through runAtFirstViewStart; getData goes before initSpinner, so the
     * first request is sent before the dictionary and count-type spinners are set up.
     */
    private void refreshContent() {
        getData();
        initSpinner();
    }

    /**
     * index is 0-based, so the month is index + 1; e.g. with endMonth 6, picking index 7 (August)
     * fails 7 > 5, a toast shows, and a startMonth of 3 is redrawn as 03月 while the view model
     * keeps 3.
     */
    private void onStartMonthSelected(MaterialSpinner spinner, int index, long value, Object item) {
        //设置排除开始月份晚于结束月份之后的月份
        if (index>viewModel.endMonth-1){
            ToastUtils.showShort("开始月份不能晚于结束月份");
            spinner.setText((viewModel.startMonth<10?"0":"")+viewModel.startMonth+"月");
        } else {
            viewModel.startMonth=index+1;
        }
    }
    /**
     * Mirror of the start check; e.g. with startMonth 4, picking index 1 fails because 1 < 3, so
     * endMonth is kept and redrawn, and an endMonth of 11 shows as 11月 with no zero prefix.
     */
    private void onEndMonthSelected(MaterialSpinner spinner, int index, long value, Object item) {
        //设置排除结束月份早于开始月份之前的月份
        if (index<viewModel.startMonth-1){
            ToastUtils.showShort("结束月份不能早于开始月份");
            spinner.setText((viewModel.endMonth<10?"0":"")+viewModel.endMonth+"月");
        } else {
            viewModel.endMonth=index+1;
        }
    }

    public MonthSearchFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MonthSearchFragment.
     */
    public static MonthSearchFragment newInstance(String param1, String param2) {
        // The arguments live in the Bundle, so they survive recreation and are read back into
        // mParam1 and mParam2 in onCreate.
        MonthSearchFragment fragment = new MonthSearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * Sends the month query with the values the spinners have stored in the view model; the answer
     * arrives through listener, and the confirm button in initSpinner calls this again.
     */
    public void getData() {
        viewModel.initData(listener);
    }
    public void  initSpinner(){
        // Binds the dictionary layout's type and disease text views to viewModel.dictModel under
        // the view lifecycle owner, so the spinner follows the view rather than the fragment.
        dictSpinner = new DictSpinner(getActivity(),getViewLifecycleOwner(),binding.dictLayout.textChooseType,
                binding.dictLayout.textChooseDisease,viewModel.dictModel);
        dictSpinner.setShowFirst(true);
        dictSpinner.initView();
        // The two labels sit at index 0 and 1, matching the coding of countType.
        List<String> list =new ArrayList<>();
        list.add("发病数");
        list.add("死亡数");
        boxType.setAdapter(new DropDownYearAdapter(getActivity(),list));
        boxType.setArrowColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        boxType.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) this::onSpeciesSelected);
        boxType.setSelectedIndex(0);

        // The confirm button reruns the query with the view model's current values.
        btnSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; any other context fails at attach
        // time with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Does nothing after onDetach, because mListener is null then.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_month_search;
    }

    @Override
    public int initVariableId() {
        // binding variable id of the view model
        return BR.viewModel;
    }



    /**
     * Builds the labels "01月".."12月", so list index i stands for month i+1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chart pages restored after a recreation would skip getItem and get no data source:
        // they are dropped, so that getItem makes them again.
        if (savedInstanceState != null) {
            CommonUtil.removeFragments(getChildFragmentManager());
        }
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            if (i<10) {
                monthList.add("0" + i + "月");
            } else {
                monthList.add(i + "月");

            }
        }
        // A response whose status fails CommonUtil.isSuccess is dropped, so the charts keep their
        // previous data.
        listener =new BaseLoadListener<InfectiousMonthBean>() {
            @Override
            public void loadError(Throwable throwable) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(InfectiousMonthBean infectiousMonthBean) {
                if (CommonUtil.isSuccess(infectiousMonthBean.getStatus())){
                   monthData.setValue(infectiousMonthBean);
                }

            }
        };

    }

    /**
     * The refresh runs once for every new view, at its first start: after onStart has found boxType
     * and btnSure and the view model's onStart has made dictModel.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        runAtFirstViewStart(this::refreshContent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Views are looked up and configured on every onStart, so adapters, listeners and the
        // spinners' selected indices are applied again each time the fragment starts, for example
        // after returning from another screen.
        fromSpinner = binding.monthSpinner.findViewById(R.id.text_from);
        toSpinner = binding.monthSpinner.findViewById(R.id.text_to);

        fromSpinner.setArrowColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        toSpinner.setArrowColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        boxType=binding.containerTypeSpinner.findViewById(R.id.text_choose_type);
        btnSure=binding.containerTypeSpinner.findViewById(R.id.btn_sure);


        // With three pages and an offscreen limit of 2, all pages stay alive, so switching chart
        // type does not rebuild a page.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());
        binding.container.setScanScroll(false);//禁止滑动
        binding.container.setAdapter(mSectionsPagerAdapter);
        binding.container.setOffscreenPageLimit(2);//两侧各保留2页数据


        checkBoxBar = binding.chooseBar.findViewById(R.id.checkBoxBar);
        checkboxLine = binding.chooseBar.findViewById(R.id.checkboxLine);
        checkboxPie=binding.chooseBar.findViewById(R.id.checkboxPie);
        checkBoxBar.setOnClickListener(this);
        checkboxLine.setOnClickListener(this);
        checkboxPie.setOnClickListener(this);
        // The year list comes from CommonUtil.getIntList, starting at 2004, ending at the current
        // year and carrying the 年 suffix.
        binding.textChooseYear.setAdapter(new DropDownYearAdapter(getActivity(), CommonUtil.getIntList(2004,CommonUtil.getYearNow(),"年")));
        binding.textChooseYear.setArrowColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        binding.textChooseYear.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner spinner, int position, long id, String item) {
                // Position 0 acts as a prompt: it only redraws the placeholder in nine_black and
                // leaves viewModel.chooseYear unchanged.
                if (position == 0) {
                    binding.textChooseYear.setText("请选择年份");
                    binding.textChooseYear.setTextColor(ContextCompat.getColor(getContext(), R.color.nine_black));
                } else {
                    // Strips the suffix to get the number, e.g. 2015年 becomes 2015.
                    viewModel.chooseYear = Integer.parseInt(item.replace("年", ""));
                    binding.textChooseYear.setText(item);
                    binding.textChooseYear.setTextColor(ContextCompat.getColor(getActivity(), R.color.three_black));
                }
            }
        });
        // Index 1 is preselected so that an entry past the prompt position is shown.
        binding.textChooseYear.setSelectedIndex(1);
/////////////////////////////////////////////////////////////////////////////////////////////////////////////时间选择
        fromSpinner.setAdapter(new DropDownYearAdapter(getContext(), monthList));
        toSpinner.setAdapter(new DropDownYearAdapter(getContext(), monthList));
        fromSpinner.setOnItemSelectedListener((spinner, index, value, item) -> onStartMonthSelected(spinner, index, value, item));
        toSpinner.setOnItemSelectedListener((spinner, index, value, item) -> onEndMonthSelected(spinner, index, value, item));
        // The default range is the whole year, from the first label 01月 to the last label 12月.
        fromSpinner.setSelectedIndex(0);
        toSpinner.setSelectedIndex(monthList.size() - 1);

        fromSpinner.setTextColor(ContextCompat.getColor(getContext(), R.color.three_black));
        toSpinner.setTextColor(ContextCompat.getColor(getContext(), R.color.three_black));
    }

    @Override
    public void onClick(View v) {
        // Each radio button selects the pager page at the same position as in
        // SectionsPagerAdapter: 0, 1 or 2.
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

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p>
     * See the Android Training lesson <a href=
     * "http://developer.android.com/training/basics/fragments/communicating.html"
     * >Communicating with Other Fragments</a> for more information.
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
            // Every page gets the same speciesName field, monthData and countType, with this
            // fragment as the first setData argument; the pie page also gets the 月 label.
            if (position == 0) {
                BarChartFragment fragment = BarChartFragment.newInstance();
                fragment.setSpeciesName(viewModel.speciesName);
                fragment.setData(MonthSearchFragment.this,monthData,countType,"");
                return fragment;
            } else if (position == 1) {
                ComplexityFragment fragment = ComplexityFragment.newInstance();
                fragment.setSpeciesName(viewModel.speciesName);
                fragment.setData(MonthSearchFragment.this,monthData,countType,"");
                return fragment;
            } else if (position == 2) {
                PieChartFragment fragment = PieChartFragment.newInstance();
                fragment.setSpeciesName("月", viewModel.speciesName);
                fragment.setData(MonthSearchFragment.this,monthData,countType,"");
                return fragment;
            }
            // Not reached while getCount returns 3.
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
