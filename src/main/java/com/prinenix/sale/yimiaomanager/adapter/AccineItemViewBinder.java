/*
 * Binds one vaccine record per list row and wires the row's delete and edit icons. The state given
 * at construction picks which fee layout each row shows, and it is also passed to the edit screen.
 * Deleting runs from the trash icon through a confirm dialog to an asynchronous request. The
 * listener is called only after the server answers with code 0, so the owner can reload the list.
 * Editing starts EditVaccineFeeActivity with the record's vaccine, id and state.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.AccineListBean;
import com.prinenix.sale.yimiaomanager.bean.AppointResponse;
import com.prinenix.sale.yimiaomanager.service.AppointApiService;
import com.prinenix.sale.yimiaomanager.utils.BodyUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDataListener;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.activity.EditVaccineFeeActivity;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;

import java.util.HashMap;

import me.drakeet.multitype.ItemViewBinder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 疫苗列表适配器
 */
public class AccineItemViewBinder extends ItemViewBinder<AccineListBean.DataBean.RecordsBean, AccineItemViewBinder.ViewHolder> {

  /**
   * Selects the fee layout. A value of 2 shows the service fee and the vaccine fee per dose; any
   * other value shows a single fee with a ¥ prefix.
   */
  private int state;
  private RefreshDataListener listener;

  public AccineItemViewBinder(int state, RefreshDataListener listener) {
    this.state = state;
    this.listener = listener;
  }

  @NonNull
  @Override
  protected AccineItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.layout_product_manage_item, parent, false);
    return new AccineItemViewBinder.ViewHolder(root);
  }

  @Override
  protected void onBindViewHolder(@NonNull AccineItemViewBinder.ViewHolder holder, @NonNull AccineListBean.DataBean.RecordsBean item) {
    holder.tvProductName.setText(item.getVaccine().getSubClassCn());
    holder.tvProductSpecies.setText(item.getVaccine().getTopClassCn());
    holder.tvManufacturer.setText(item.getVaccine().getVenderCn());
    holder.textFormat.setText(item.getVaccine().getFormatCn());
    LogUtils.dTag("state", state);
    // Rows are recycled, so both branches set the label text and textView68's visibility again.
    // For example, with vaccineFee 120 and serviceFee 20, state 2 shows "20元/剂" and "120元/剂",
    // while state 1 shows "¥120".
    if (state != 2) {
      holder.textView69.setText("套餐费用：");
      holder.textView68.setVisibility(View.GONE);
      holder.tvServiceFee.setText("¥" + item.getVaccineFee());
    } else {
      holder.textView69.setText("接种服务费：");
      holder.textView68.setVisibility(View.VISIBLE);
      holder.tvServiceFee.setText(item.getServiceFee() + "元/剂");
      holder.tvProductFee.setText(item.getVaccineFee() + "元/剂");
    }
    // Listeners are set again on every bind, so the lambdas capture the item now shown and not one
    // from an earlier use of a recycled row.
    holder.ivTrash.setOnClickListener(v -> showDeleteDialog(holder, item, v));
    holder.ivCompile.setOnClickListener(v -> openEditActivity(holder, item, v));
  }

  private void showDeleteDialog(@NonNull AccineItemViewBinder.ViewHolder holder, @NonNull AccineListBean.DataBean.RecordsBean item, View v) {
    // The dialog takes its context from the trash icon. Only the positive button starts the
    // delete; the negative button's handler is empty.
    AlertDialog mAlertDialog = new AlertDialog(holder.ivTrash.getContext()).init();
    mAlertDialog.setTitle("温馨提示")
            .setMsg("您是否要删除这个疫苗产品？")
            .setPositiveButton("确定", v1 -> confirmDelete(holder, item, v1))
            .setNegativeButton("取消", v1 -> {
            })
            .show();
  }

  private void confirmDelete(@NonNull AccineItemViewBinder.ViewHolder holder, @NonNull AccineListBean.DataBean.RecordsBean item, View v) {
    // Only the record id reaches the request; the holder is used just to obtain a context.
    deleteAccine(holder.ivTrash.getContext(), item.getId());
  }

  private void deleteAccine(Context context, int id) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("id", id);
    // The map holds only the id. BodyUtils turns it into the request text, which is sent with
    // content type application/json.
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), BodyUtils.Companion.getBodyString(map));
    RetrofitClient.getInstanceAppoint()
            .create(AppointApiService.class)
            .deleteAccine(body)
            .enqueue(new Callback<AppointResponse>() {
              @Override
              public void onResponse(Call<AppointResponse> call, Response<AppointResponse> response) {
                // A null body, which Retrofit gives for error HTTP statuses, counts as a failure.
                // Code 0 means the record was deleted, so the list is refreshed before the success
                // toast. Any other code shows the server's own message.
                if (response.body() == null) {
                  ToastUtils.showInCenter(context, "删除失败");
                } else if (response.body().getCode() == 0) {
                  listener.refresh();
                  ToastUtils.show(context, "删除成功");
                } else {
                  ToastUtils.showInCenter(context, response.body().getMsg());
                }
              }

              @Override
              public void onFailure(Call<AppointResponse> call, Throwable t) {
                // Network errors and responses that cannot be converted end here, with the same
                // failure toast as a null body.
                ToastUtils.showInCenter(context, "删除失败");
              }
            });
  }

  private void openEditActivity(@NonNull AccineItemViewBinder.ViewHolder holder, AccineListBean.DataBean.RecordsBean item, View v) {
    // The edit screen receives the vaccine object under "bean", the record id under "id", and this
    // binder's state, the same value that picked the fee layout here.
    Intent intent = new Intent(holder.ivCompile.getContext(), EditVaccineFeeActivity.class);
    intent.putExtra("bean", item.getVaccine());
    intent.putExtra("id", item.getId());
    intent.putExtra("state", state);
    holder.ivCompile.getContext().startActivity(intent);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    TextView tvProductName;
    ImageView ivTrash;
    ImageView ivCompile;
    TextView tvProductSpecies;
    TextView tvManufacturer;
    TextView textFormat;
    TextView tvProductFee;
    TextView tvServiceFee;
    TextView textView68;
    TextView textView69;

    /**
     * Views are looked up once per created row and reused on every later bind.
     */
    ViewHolder(View itemView) {
      super(itemView);
      tvProductName = itemView.findViewById(R.id.tvProductName);
      ivTrash = itemView.findViewById(R.id.ivTrash);
      ivCompile = itemView.findViewById(R.id.ivCompile);
      tvProductSpecies = itemView.findViewById(R.id.tvProductSpecies);
      tvManufacturer = itemView.findViewById(R.id.tvManufacturer);
      textFormat = itemView.findViewById(R.id.textFormat);
      tvProductFee = itemView.findViewById(R.id.tvProductFee);
      tvServiceFee = itemView.findViewById(R.id.tvServiceFee);
      textView68 = itemView.findViewById(R.id.textView68);
      textView69 = itemView.findViewById(R.id.textView69);
    }
  }


}
