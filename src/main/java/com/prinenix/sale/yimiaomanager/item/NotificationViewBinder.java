/*
 * Shows notification rows in a MultiType list. Each row shows the text, a relative time built from
 * the last-update value, and a dot that appears only for unread items. Tapping a row starts an
 * asynchronous mark-as-read request through Retrofit and then calls the injected
 * NoticeClickListener right away, without waiting for the response. A network failure only shows a
 * connection-error toast, and a successful response is ignored.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.NotificationBean;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.text.ParseException;
import java.util.Date;

import me.drakeet.multitype.ItemViewBinder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationViewBinder extends ItemViewBinder<NotificationBean, NotificationViewBinder.ViewHolder> {
    /**
     * Looks up the four row views once per inflated layout, so each rebind of a recycled row
     * reuses them without searching the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView textContent,textTime;
        ImageView imageOval;
        ConstraintLayout layoutItem;
        ViewHolder(View itemView) {
            super(itemView);
            this.textContent=itemView.findViewById(R.id.textContent);
            this.textTime=itemView.findViewById(R.id.textTime);
            this.imageOval=itemView.findViewById(R.id.imageOval);
            this.layoutItem=itemView.findViewById(R.id.layoutItem);
        }
    }

    /**
     * Set once in the constructor and shared by every row this binder binds, so one handler
     * receives all taps.
     */
    private NoticeClickListener listener;
    public interface NoticeClickListener{
        void itemClick(NotificationBean bean);
    }

    public NotificationViewBinder(NoticeClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final NotificationBean item) {
        holder.textContent.setText(item.getNoticeContent());

        try {
            // Converts the last-update value with TimeUtil.getTime into a millisecond string,
            // parses it to a Date and formats it as relative text. A ParseException from this
            // chain is only logged, and the time label keeps whatever text it had before.
            holder.textTime.setText(TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate())))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The dot shows only for the exact value "unread"; any other status hides it, so recycled
        // rows never keep a stale dot.
        holder.imageOval.setVisibility(item.getReadStatus().equals("unread") ? View.VISIBLE : View.GONE);

        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The read request is only queued here, so the listener runs before the server has
                // answered.
                readNotice(item.getId(),item.getNoticeType());
                listener.itemClick(item);
            }
        });
    }

    /**
     * The type argument is not sent; only the id goes to setNoticeRead.
     */
    public void readNotice(int id,String type){
        RetrofitClient.getInstance().create(MineApiService.class)
                .setNoticeRead(id)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        ErrorToastUtils.netConnectError();
                    }
                });
    }


}
