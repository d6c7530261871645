/*
 * Shows the details of one infectious disease for one year, using the disease id and year taken
 * from the launching intent. onCreate finds the views and sets up the SmartTable, then getData
 * sends a single request through the Retrofit service wrapped in a BaseModel. When the reply has a
 * success status, the callback fills the text fields and builds a month-by-month table of disease
 * and death counts. The views must be found before getData runs, because the callback writes into
 * them.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDetailBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.InfectiousDiseaseApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class InfectiousDetailActivity extends BaseActivity {

  private SmartTable<InfectiousDetailBean.StatByMonthBean> smartTable;
  private TextView text_infectious_name;
  private TextView text_infectious_type;
  private TextView text_have;
  private TextView text_vaccine_apply;
  private TextView text_public_name;

  private int infectiousId;
  private int statYear;

  /**
   * Each call builds a new BaseModel and service instance. The reply is handled by the anonymous
   * listener, with this activity passed along as the second argument.
   */
  public void getData() {
    BaseModel<InfectiousDetailBean> model = new BaseModel<>();
    InfectiousDiseaseApiService apiService = RetrofitClient.getInstance()
                                                           .create(
                                                               InfectiousDiseaseApiService.class);
    model.loadData(apiService.getInfectiousDetail(
      infectiousId, statYear
    ), this, new BaseLoadListener<InfectiousDetailBean>() {
      @Override
      public void loadError(Throwable e) {
        ErrorToastUtils.netConnectError();
      }

      @Override
      public void loadSuccess(InfectiousDetailBean bean) {
        if (CommonUtil.isSuccess(bean.getStatus())) {
          text_infectious_name.setText(bean.getInfectious().getInfectiousName());
          text_infectious_type.setText(bean.getInfectious().getInfectiousCategory());
          // A vaccineStatus of 1 shows "有"; any other value shows "无".
          text_have.setText(bean.getInfectious().getVaccineStatus() == 1 ? "有" : "无");
          // Set to fixed text whatever the bean contains.
          text_vaccine_apply.setText("特定人群");
          text_public_name.setText(bean.getInfectious().getPublicName());


          smartTable.getConfig().setShowXSequence(false);
          smartTable.getConfig().setShowYSequence(false);
          // The 327 dp minimum is converted to pixels for the current screen, so the table is
          // never drawn narrower than that.
          smartTable.getConfig()
                    .setMinTableWidth(
                      AutoSizeUtils.dp2px(InfectiousDetailActivity.this, 327)
                    );

          smartTable.setZoom(false);

          // Appends the month suffix to the number, so 3 is shown as "3月".
          IFormat<Integer> statMonth = new IFormat<Integer>() {
            @Override
            public String format(Integer integer) {
              return integer + "月";
            }
          };

          // The second argument is the name of the StatByMonthBean field this column reads, so it
          // must match that field's name exactly.
          Column<Integer> column_xuhao = new Column<>("月份", "statMonth", statMonth);

          Column<Integer> column_name = new Column<>("发病数", "diseaseCount");

          Column<Integer> column_action = new Column<>("死亡数", "deathCount");

          TableData<InfectiousDetailBean.StatByMonthBean> tableData
            = new TableData<>("", bean.getStatByMonth(), column_xuhao, column_name,
                              column_action);
          // Hides the table's count row, leaving only the month rows.
          tableData.setShowCount(false);
          smartTable.setTableData(tableData);
        }
      }
    });
  }

  @Override
  public int initContentView() {
    return R.layout.activity_infectious_detail;
  }

  /**
   * Left empty; the data loads from onCreate through getData instead.
   */
  @Override
  public void initData() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setTitle("传染病详情");
    setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE);

    smartTable = findViewById(R.id.smartTable);

    smartTable.canScrollVertically(0);

    FontStyle fontStyle = new FontStyle();
    fontStyle.setTextSize(AutoSizeUtils.sp2px(this, 15));
    smartTable.getConfig().setVerticalPadding(AutoSizeUtils.dp2px(this, 10));
    smartTable.getConfig().setColumnTitleVerticalPadding(AutoSizeUtils.dp2px(this, 10));

    smartTable.setZoom(false);

    text_infectious_name = findViewById(R.id.text_infectious_name);
    text_infectious_type = findViewById(R.id.text_infectious_type);
    text_have = findViewById(R.id.text_have);
    text_vaccine_apply = findViewById(R.id.text_vaccine_apply);
    text_public_name = findViewById(R.id.text_public_name);

    // Both extras default to 0 when absent, and the request is still sent with those values.
    infectiousId = getIntent().getIntExtra("infectiousId", 0);
    statYear = getIntent().getIntExtra("statYear", 0);

    // Runs once, after every view the callback writes to has been found above.
    getData();
  }
}
