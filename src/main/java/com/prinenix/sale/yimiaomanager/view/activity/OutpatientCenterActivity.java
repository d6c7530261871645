/*
 * Builds the bound hospital's centre from three independent calls made on each start: header info,
 * work days and vaccine stock. Each reply fills only its own views or Items list, so the replies
 * may arrive in any order. The two lists belong to the activity and are handed to their
 * MultiTypeAdapters once in onCreate, then refilled in place. A failed or non-zero reply for a
 * list leaves its previous rows shown.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.OutpatientManageDayItemViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.RepertoryItemViewBinder;
import com.prinenix.sale.yimiaomanager.bean.ConvertWorkRestBean;
import com.prinenix.sale.yimiaomanager.bean.HospitalInfoBean;
import com.prinenix.sale.yimiaomanager.bean.RepertoryBean;
import com.prinenix.sale.yimiaomanager.bean.WorkRestBean;
import com.prinenix.sale.yimiaomanager.service.AppointApiService;
import com.prinenix.sale.yimiaomanager.utils.NullUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hospital's appointment centre, opened once the session id "SID" is stored: the hospital's
 * header, its work days (one row per day, morning and afternoon) and its vaccine stock.
 * RetrofitClient.getInstanceAppoint() sends the stored SID with each call.
 */
public class OutpatientCenterActivity extends BaseActivity {

    private TextView tvHospitalName;
    private TextView tvHospitalAddress;
    private TextView tvHospitalTel;
    /**
     * These are fixed list objects: the adapters hold these references, so replies must clear and
     * refill them rather than assign new lists.
     */
    private final Items dayItems = new Items();
    private final Items repertoryItems = new Items();
    private MultiTypeAdapter dayAdapter;
    private MultiTypeAdapter repertoryAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_outpatient_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("门诊管理");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        tvHospitalName = findViewById(R.id.tvHospitalName);
        tvHospitalAddress = findViewById(R.id.tvHospitalAddress);
        tvHospitalTel = findViewById(R.id.tvHospitalTel);

        dayAdapter = new MultiTypeAdapter();
        // Rows of this list must be ConvertWorkRestBean, the one type registered for this adapter.
        dayAdapter.register(ConvertWorkRestBean.class, new OutpatientManageDayItemViewBinder());
        dayAdapter.setItems(dayItems);
        RecyclerView dayRecycler = findViewById(R.id.dayRecycler);
        dayRecycler.setLayoutManager(new LinearLayoutManager(this));
        dayRecycler.setAdapter(dayAdapter);

        repertoryAdapter = new MultiTypeAdapter();
        // Stock rows are the RecordsBean items of the reply, one row each, in the order received.
        repertoryAdapter.register(RepertoryBean.DataBean.RecordsBean.class, new RepertoryItemViewBinder());
        repertoryAdapter.setItems(repertoryItems);
        RecyclerView repertoryRecycler = findViewById(R.id.repertoryRecycler);
        repertoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        repertoryRecycler.setAdapter(repertoryAdapter);
    }

    /** BaseActivity calls this on every start, so a return from an editor shows fresh data. */
    @Override
    public void initData() {
        // The three calls don't depend on each other, and each handles its own failure.
        getHospitalInfo();
        getWorkDays();
        getRepertory();
    }

    private AppointApiService service() {
        // A new service is created for each call from the appointment client, which carries the
        // stored SID.
        return RetrofitClient.getInstanceAppoint().create(AppointApiService.class);
    }

    private void getHospitalInfo() {
        service().getInfo().enqueue(new Callback<HospitalInfoBean>() {
            @Override
            public void onResponse(Call<HospitalInfoBean> call, Response<HospitalInfoBean> response) {
                HospitalInfoBean body = response.body();
                // A null body gives a generic toast, and a non-zero code or missing data shows the
                // server's msg; in both cases the header keeps its old text.
                if (body == null || body.getCode() != 0 || body.getData() == null) {
                    ToastUtils.showShort(body == null ? "获取医院信息失败" : body.getMsg());
                    return;
                }
                HospitalInfoBean.DataBean data = body.getData();
                tvHospitalName.setText(NullUtil.checkString(data.getName()));
                // The address joins the province, city, county and street parts with no separator,
                // each passed through NullUtil.checkString.
                tvHospitalAddress.setText(NullUtil.checkString(data.getProvinceCn()) + NullUtil.checkString(data.getCityCn())
                        + NullUtil.checkString(data.getCountyCn()) + NullUtil.checkString(data.getAddress()));
                tvHospitalTel.setText(NullUtil.checkString(data.getTel()));
            }

            @Override
            public void onFailure(Call<HospitalInfoBean> call, Throwable t) {
                ToastUtils.showShort("网络连接失败");
            }
        });
    }

    /**
     * The server keeps one record per day and half-day ("am"/"pm"); the day rows join the two
     * halves of a date into one ConvertWorkRestBean, in the order the dates arrive.
     */
    private void getWorkDays() {
        // The request body is an empty JSON object and both extra arguments are null.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json"), "{}");
        service().find(requestBody, null, null).enqueue(new Callback<WorkRestBean>() {
            @Override
            public void onResponse(Call<WorkRestBean> call, Response<WorkRestBean> response) {
                WorkRestBean body = response.body();
                if (body == null || body.getCode() != 0 || body.getData() == null) {
                    return;
                }
                // Keyed by workDate, the LinkedHashMap keeps dates in first-seen order and merges
                // each date's records into one row.
                Map<String, ConvertWorkRestBean> days = new LinkedHashMap<>();
                if (body.getData().getRecords() != null) {
                    for (WorkRestBean.RecordsBean record : body.getData().getRecords()) {
                        ConvertWorkRestBean day = days.get(record.getWorkDate());
                        // A new day starts with both halves set to "REST", so a date with only one
                        // record shows the other half as rest. The hospital id and type come from
                        // the first record of that date.
                        if (day == null) {
                            day = new ConvertWorkRestBean();
                            day.setWorkDate(record.getWorkDate());
                            day.setHospitalId(record.getHospitalId());
                            day.setType(record.getType());
                            day.setWorkAmTime("REST");
                            day.setWorkPmTime("REST");
                            days.put(record.getWorkDate(), day);
                        }
                        // Any noon other than "pm", null included, is stored as the morning, and a
                        // later record for the same half overwrites an earlier one. For example,
                        // records (d1 am), (d1 pm), (d2 pm) become two rows: d1 with both halves,
                        // and d2 with its morning as "REST".
                        if ("pm".equals(record.getNoon())) {
                            day.setPmId(record.getId());
                            day.setWorkPmTime(record.getWorkTime());
                            day.setMaxPmOrderCount(record.getMaxOrderCount());
                            day.setOrderCountPm(record.getOrderCount());
                        } else {
                            day.setAmId(record.getId());
                            day.setWorkAmTime(record.getWorkTime());
                            day.setMaxAmOrderCount(record.getMaxOrderCount());
                            day.setOrderCountAm(record.getOrderCount());
                        }
                    }
                }
                // The list is cleared only after a good reply, so a failed reload leaves the old
                // days; a good reply with no records empties it.
                dayItems.clear();
                dayItems.addAll(days.values());
                dayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<WorkRestBean> call, Throwable t) {
            }
        });
    }

    private void getRepertory() {
        // Both arguments are null.
        service().getRepertoryList(null, null).enqueue(new Callback<RepertoryBean>() {
            @Override
            public void onResponse(Call<RepertoryBean> call, Response<RepertoryBean> response) {
                RepertoryBean body = response.body();
                if (body == null || body.getCode() != 0 || body.getData() == null) {
                    return;
                }
                // The list is cleared before the null check on records, so a good reply without
                // records shows an empty stock list.
                repertoryItems.clear();
                if (body.getData().getRecords() != null) {
                    repertoryItems.addAll(body.getData().getRecords());
                }
                repertoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<RepertoryBean> call, Throwable t) {
            }
        });
    }
}
