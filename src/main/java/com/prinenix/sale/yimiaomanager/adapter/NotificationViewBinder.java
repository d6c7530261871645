/*
 * Shows notification rows in a multi-type list: each row gets the notice text, a formatted
 * last-update time and an unread dot. Tapping a row first queues an asynchronous mark-as-read
 * request through readNotice. It then hands the tapped item to the listener given at construction,
 * without waiting for that request to finish.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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
     * Set once by the constructor and called on every row tap; a null listener makes a tap throw
     * after the read request has already been queued.
     */
    private NoticeClickListener listener;

    /**
     * Queues setNoticeRead for the id on a background call and returns at once; a server response
     * of any kind is discarded, and only a transport failure shows the network-error toast.
     */
    public void readNotice(int id, String noticeType) {
        MineApiService apiService = RetrofitClient.getInstance().create(MineApiService.class);
        Call<BaseResponse> call = apiService.setNoticeRead(id);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ErrorToastUtils.netConnectError();
            }
        });
    }

    public interface NoticeClickListener {
        void itemClick(NotificationBean bean);
    }

    public NotificationViewBinder(NoticeClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NotificationBean item) {
        holder.textContent.setText(item.getNoticeContent());
        try {
            // getTime turns lastUpdate into an epoch-millisecond string, which is parsed back into
            // a Date and formatted; a ParseException leaves the time text unset for this bind.
            holder.textTime.setText(TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(item.getLastUpdate())))));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The dot shows only for the exact status "unread"; any other value hides it, and a null
        // status throws.
        holder.imageOval.setVisibility(item.getReadStatus().equals("unread") ? View.VISIBLE : View.GONE);
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The read request is queued before the listener runs, so the listener gets the
                // item before the server has confirmed the read.
                readNotice(item.getId(), item.getNoticeType());
                listener.itemClick(item);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textContent;
        TextView textTime;
        ImageView imageOval;
        ConstraintLayout layoutItem;


        /**
         * Looks up the four views once per holder, so binding does not search the view tree each
         * time.
         */
        ViewHolder(View root) {
            super(root);
            textContent = root.findViewById(R.id.textContent);
            textTime = root.findViewById(R.id.textTime);
            imageOval = root.findViewById(R.id.imageOval);
            layoutItem = root.findViewById(R.id.layoutItem);

        }
    }
}
