/*
 * Pairs two MaterialSpinner views into a from/to range picker over values such as years, stores
 * the picks in fields and mirrors them into DropFromToViewModel. initView builds the option list
 * from startTime, endTime and unit and attaches listeners that strip the unit and parse the
 * number. The two listeners keep start at or below end and reject a pick that breaks this with a
 * toast. refresh swaps the bounds and rebuilds everything, and setFirst forces a preset selection.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownYearAdapter;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.viewmodel.DropFromToViewModel;

import java.util.List;

public class CreateFromToSpinner {
  /**
   * startTime and endTime bound the option list; chooseStartTime and chooseEndTime hold the
   * current picks, where a chooseEndTime of 0 means no upper limit for the start check.
   */
  public  int                      startTime;
  public  int                      endTime;
  public  int                      chooseStartTime;
  public  int                      chooseEndTime;
  public  LifecycleOwner           owner;
  public  String                   unit;
  public  List<String>             list;
  private Context                  context;
  private MaterialSpinner                  boxFrom;
  private MaterialSpinner                  boxTo;
  private DropFromToViewModel fromToViewModel;

  /**
   * Only stores its arguments; initView must run before setFirst, since setFirst reads list.
   */
  public CreateFromToSpinner(Context context, LifecycleOwner owner,
                             DropFromToViewModel fromToViewModel, MaterialSpinner boxFrom,
                             MaterialSpinner boxTo, int startTime, int endTime, String unit) {
    chooseStartTime = this.startTime;
    chooseEndTime = chooseStartTime;
    this.context = context;
    this.owner = owner;
    this.fromToViewModel = fromToViewModel;
    this.boxFrom = boxFrom;
    this.boxTo = boxTo;
    this.startTime = startTime;
    this.endTime = endTime;
    this.unit = unit;
  }

  public void initView() {
    // Called again by refresh, so options, adapters and listeners are rebuilt each time from the
    // current bounds.
    list = CommonUtil.getIntList(startTime, endTime, unit);
    boxFrom.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));
    boxTo.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));
    boxFrom.setAdapter(new DropDownYearAdapter(context, list));
    boxTo.setAdapter(new DropDownYearAdapter(context, list));
    boxFrom.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
      @Override
      public void onItemSelected(MaterialSpinner view, int position, long id,
                                 String item) {
        // The cancel item resets the start to the lower bound and shows the prompt text.
        if (item.equals("取消选择")) {
          view.setText(context.getString(R.string.start_year));
          view.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
          chooseStartTime = startTime;
        } else {
          // The unit suffix is stripped before parsing, so with unit "年" the item "2019年" gives
          // 2019.
          int picked = Integer.parseInt(item.replace(unit, ""));
          // With chooseEndTime 2018, picking 2020 shows the toast and returns, leaving the old
          // start, the spinner text and the view model unchanged.
          if (chooseEndTime != 0 && picked > chooseEndTime) {
            ToastUtils.showShort("起始时间不能晚于结束时间");
            return;
          }
          chooseStartTime = picked;
          view.setText(item);
          view.setTextColor(ContextCompat.getColor(context, R.color.three_black));
        }
        fromToViewModel.start = chooseStartTime;
        fromToViewModel.fromText.set(String.valueOf(chooseStartTime));
      }
    });
    boxTo.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
      @Override
      public void onItemSelected(MaterialSpinner view, int position, long id,
                                 String item) {
        if (item.equals("取消选择")) {
          view.setText(context.getString(R.string.end_year));
          view.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
          chooseEndTime = endTime;
        } else {
          chooseEndTime = Integer.parseInt(item.replace(unit, ""));
          // timeOk allows equal values, so start 2019 and end 2019 pass.
          if (!timeOk(chooseStartTime, chooseEndTime)) {
            ToastUtils.showShort("起始时间不能晚于结束时间");
            // After a rejected end, chooseEndTime becomes 0, which disables the start check until
            // a valid end is chosen, and the 0 is written to the view model below.
            chooseEndTime = 0;
            view.setText(context.getString(R.string.end_year));
            view.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
          } else {
            fromToViewModel.end = chooseEndTime;
            view.setText(item);
            view.setTextColor(ContextCompat.getColor(context, R.color.three_black));
          }
        }
        fromToViewModel.end = chooseEndTime;
        fromToViewModel.toText.set(String.valueOf(chooseEndTime));
      }
    });
  }

  public boolean timeOk(int start, int end) {
    return start <= end;
  }

  /**
   * The current picks are not reset, so they may fall outside the new bounds.
   */
  public void refresh(int startTime, int endTime, String unit) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.unit = unit;
    initView();
  }
  /**
   * Selects the last option in boxFrom and index 1 in boxTo, and writes start and end into the
   * view model. It does not update fromText or toText.
   */
  public void setFirst(int start,int end,String unit){
      fromToViewModel.start=start;
      fromToViewModel.end=end;
      chooseStartTime=start;
      chooseEndTime=end;
      boxFrom.setSelectedIndex(list.size()-1);
      boxTo.setSelectedIndex(1);
      boxFrom.setTextColor(ContextCompat.getColor(context,R.color.three_black));
      boxTo.setTextColor(ContextCompat.getColor(context,R.color.three_black));

  }
}
