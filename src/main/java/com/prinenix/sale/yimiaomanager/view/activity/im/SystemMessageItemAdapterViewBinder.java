/*
 * Renders each message of a question thread as a row in a multi-type RecyclerView list and handles
 * the popup menus for deleting and editing replies. onBindViewHolder compares the viewer's user id
 * with the expert id, and the message's answerer id with its questioner id, to pick a side.
 * showLeft or showRight then draws the avatar and either a text bubble or an image. Image URLs
 * gather in one list shared by all rows, which the full-screen preview pages through. Long-click
 * actions call the reply API through Retrofit and pass the adapter position to the
 * OnDeleteItemListener.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.kongzue.dialog.v3.CustomDialog;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.HeaderOptions;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.custom.OnDeleteItemListener;
import com.prinenix.sale.yimiaomanager.view.custom.ScaleImageView;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import razerdp.widget.QuickPopup;
import com.blankj.utilcode.util.ToastUtils;

public class SystemMessageItemAdapterViewBinder extends ItemViewBinder<UIMessageBean, SystemMessageItemAdapterViewBinder.ViewHolder> {

    private final AppCompatActivity activity;
    private final OnDeleteItemListener deleteItemListener;
    private final int expertId;
    private final int userId;
    /**
     * Latest popup built by showDeleteWindow or showEditDeleteWindow; each long click replaces it,
     * and dismissPopup and delete close only this one.
     */
    private QuickPopup quickPopup;
    /**
     * Attachment URLs in the order their rows were first bound, without duplicates; only additions
     * happen, so it spans every image row this binder has bound so far.
     */
    private final List<String> urls;
    /**
     * Glide options with the default avatar as placeholder, applied to the left avatar and to
     * photos on both sides.
     */
    private final RequestOptions options;
    private QuickPopupBuilder builder;


    /**
     * userId and expertId decide each message's side in onBindViewHolder; the listener receives an
     * adapter position after a delete or edit request.
     */
    SystemMessageItemAdapterViewBinder(int userId, int expertId, OnDeleteItemListener deleteItemListener, AppCompatActivity activity) {
        this.userId = userId;
        this.expertId = expertId;
        this.deleteItemListener = deleteItemListener;
        this.activity = activity;
        urls = new ArrayList<>();
        options = new RequestOptions();
        options.placeholder(R.drawable.ic_head_portrait);
    }

    /**
     * The position is read when the long click happens, so it reflects the row's current place
     * after earlier removals; returning false reports the long click as not consumed.
     */
    private boolean onTextMessageLongClick(ViewHolder holder, UIMessageBean data, View v) {
        showEditDeleteWindow(v.getContext(), holder.tvMsg, data.getId(), holder.getAdapterPosition(), data.getContent());
        return false;
    }

    /**
     * Same as the text handler, but the popup offers only deletion.
     */
    private boolean onImageMessageLongClick(ViewHolder holder, UIMessageBean data, View v) {
        showDeleteWindow(v.getContext(), holder.tvMsg, data.getId(), holder.getAdapterPosition());
        return false;
    }

    /**
     * Retrofit calls onResponse for any HTTP status, not only success, so the listener is told
     * about the position only when the server reports success. A network failure changes nothing.
     */
    private void delete(int id, int adapterPosition) {
        RetrofitClient.getInstance().create(QAApisService.class)
                .deleteReply(id).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                    deleteItemListener.onDelete(adapterPosition);
                } else {
                    ToastUtils.showShort("删除失败");
                }
                // Closes a popup still open when the reply arrives; callers also close it right
                // after enqueueing, and the isShowing check makes a second close harmless.
                if (quickPopup != null && quickPopup.isShowing()) {
                    quickPopup.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.showShort("删除失败");
            }
        });
    }

    private void dismissPopup() {
        if (quickPopup != null && quickPopup.isShowing()) {
            quickPopup.dismiss();
        }
    }

    /**
     * The request is asynchronous, so the popup closes before the server answers.
     */
    private void onDeleteTipClick(int id, int adapterPosiontion, View v) {
        delete(id, adapterPosiontion);
        dismissPopup();
    }

    /**
     * Sends the trimmed new text; any HTTP response passes the position to the listener's
     * onDelete, and only a network failure shows a toast.
     */
    private void edit(int id, int adapterPosition, String content) {
        RetrofitClient.getInstance().create(QAApisService.class)
                .editReply(id, content).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                deleteItemListener.onDelete(adapterPosition);
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtils.showShort("编辑失败");
            }
        });
    }


    private void onDeleteMenuClick(int id, int adapterPosition, View v) {
        delete(id, adapterPosition);
        dismissPopup();

    }

    /**
     * Closes the long-click menu before the dialog opens. The field starts with the message text
     * when there is any, and OK submits through onEditSubmit.
     */
    private void showEditDialog(String msg, int id, int adapterPosition,View v) {
        dismissPopup();
        CustomDialog.show(activity, R.layout.layout_edit_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                EditText edit = v.findViewById(R.id.edit);
                Button btnOk = v.findViewById(R.id.btnOk);
                if(!TextUtils.isEmpty(msg)){
                    edit.setText(msg);
                }
                btnOk.setOnClickListener(view -> onEditSubmit(edit, id, adapterPosition, dialog, view));
            }
        });
    }

    /**
     * Blank or whitespace-only input shows a toast and leaves the dialog open; otherwise the
     * trimmed text is sent and the dialog closes without waiting for the reply.
     */
    private void onEditSubmit(EditText edit, int id, int adapterPosition,CustomDialog dialog,View v){
        if(TextUtils.isEmpty(edit.getText().toString().trim())){
            ToastUtils.showShort("请输入编辑内容");
        }else{
            edit(id,adapterPosition,edit.getText().toString().trim());
            dialog.doDismiss();
        }
    }

    /**
     * Opens the preview at this row's URL within the shared list, so paging moves across every
     * image bound so far; with urls [a, b, c] and this row's URL b, the preview starts at index 1.
     */
    private void previewLeftImage(UIMessageBean data, View v) {
        ScaleImageView view = new ScaleImageView(activity);
        view.setUrls(urls, urls.indexOf(data.getAttachmentUrl()));
        view.create();

    }

    private void previewRightImage(UIMessageBean data, View v) {
        ScaleImageView view = new ScaleImageView(activity);
        view.setUrls(urls, urls.indexOf(data.getAttachmentUrl()));
        view.create();
    }


    /**
     * Builds a fresh popup with a transparent background and top, horizontally centred gravity,
     * shows it at the anchor and keeps it in quickPopup so later dismissals find it.
     */
    private void showDeleteWindow(Context context, View anchor, int id, int adapterPosition) {
        builder = QuickPopupBuilder.with(context)
                .contentView(R.layout.popup_conversation_edit_window)
                .config(new QuickPopupConfig()
                        .backgroundColor(Color.TRANSPARENT)
                        .gravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                        .withClick(R.id.tvDelete, v -> onDeleteTipClick(id, adapterPosition, v))
                );
        quickPopup = builder.build();
        quickPopup.showPopupWindow(anchor);
    }

    /**
     * Like showDeleteWindow but offers both delete and edit; the edit action starts from the
     * message's current content.
     */
    private void showEditDeleteWindow(Context context, View anchor, int id, int adapterPosition,String data) {
        builder = QuickPopupBuilder.with(context)
                .contentView(R.layout.popup_conversation_edit_delete_window)
                .config(new QuickPopupConfig()
                        .backgroundColor(Color.TRANSPARENT)
                        .gravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
                        .withClick(R.id.tvDelete, v -> onDeleteMenuClick(id, adapterPosition, v))
                        .withClick(R.id.tvEdit,v -> showEditDialog(data,id,adapterPosition,v))
                );
        quickPopup = builder.build();
        quickPopup.showPopupWindow(anchor);
    }


    /**
     * The right avatar is set INVISIBLE rather than GONE, so it keeps its space in the row.
     */
    private void showLeft(ViewHolder holder, UIMessageBean data) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        holder.rcRight.setVisibility(View.INVISIBLE);
        holder.rcLeft.setVisibility(View.VISIBLE);
        // A systemHead of 0 loads the answerer's picture, falling back to the default drawable
        // when its URL is null; any other value is used directly as a drawable resource id.
        if (data.getSystemHead() == 0) {
            Glide.with(holder.rcLeft.getContext())
                    .setDefaultRequestOptions(HeaderOptions.getOptions())
                    .load(data.getAnswererProfileImageUrl() == null ? R.drawable.ic_head_portrait : data.getAnswererProfileImageUrl())
                    .apply(options)
                    .into(holder.rcLeft);
        } else {
            holder.rcLeft.setImageResource(data.getSystemHead());
        }
        // New WRAP_CONTENT params on every bind replace whatever a recycled row had, pinning the
        // bubble or photo to the start edge.
        params.addRule(RelativeLayout.ALIGN_PARENT_START);

        // A missing answer type is inferred and written back into the item: an attachment URL
        // makes it image, otherwise text.
        if (data.getAnswerType() == null) {
            if (data.getAttachmentUrl() != null) {
                data.setAnswerType("image");
            } else {
                data.setAnswerType("text");
            }
        }

        if (data.getAnswerType().equals("text")) {
            // Non-empty system content takes precedence over the regular content.
            if (TextUtils.isEmpty(data.getSystemContent())) {
                holder.tvMsg.setText(data.getContent());
            } else {
                holder.tvMsg.setText(data.getSystemContent());
            }
            holder.ivPhoto.setVisibility(View.GONE);
            holder.tvMsg.setVisibility(View.VISIBLE);
            holder.tvMsg.setLayoutParams(params);
            // The bubble's arrow points at the visible left avatar.
            holder.tvMsg.setArrowDirection(BubbleStyle.ArrowDirection.Left);
            holder.tvMsg.setArrowTo(holder.rcLeft);
            holder.tvMsg.setFillColor(Color.WHITE);
        } else if (data.getAnswerType().equals("image")) {
            holder.tvMsg.setVisibility(View.GONE);
            holder.ivPhoto.setVisibility(View.VISIBLE);
            if (data.getAttachmentUrl() != null) {
                Glide.with(holder.ivPhoto.getContext())
                        .load(data.getAttachmentUrl())
                        .apply(options)
                        .into(holder.ivPhoto);
            }
            holder.ivPhoto.setLayoutParams(params);
            // Adding each URL once keeps indexOf in the preview on a single entry; first-bind
            // order sets the paging order.
            if (!urls.contains(data.getAttachmentUrl())) {
                urls.add(data.getAttachmentUrl());
            }
            holder.ivPhoto.setOnClickListener(v -> previewLeftImage(data, v));
        }
    }


    /**
     * Mirrors showLeft on the end side, except the avatar always comes from the answerer's picture
     * without the shared options, and the bubble gets a fixed light fill.
     */
    private void showRight(ViewHolder holder, UIMessageBean data) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Glide.with(holder.rcRight.getContext())
                .setDefaultRequestOptions(HeaderOptions.getOptions())
                .load(data.getAnswererProfileImageUrl() == null ? R.drawable.ic_head_portrait : data.getAnswererProfileImageUrl())
                .into(holder.rcRight);
        holder.rcRight.setVisibility(View.VISIBLE);
        holder.rcLeft.setVisibility(View.INVISIBLE);

        params.addRule(RelativeLayout.ALIGN_PARENT_END);

        // onBindViewHolder relies on this fill: it reads the answer type right after calling
        // showRight.
        if (data.getAnswerType() == null) {
            if (data.getAttachmentUrl() != null) {
                data.setAnswerType("image");
            } else {
                data.setAnswerType("text");
            }
        }

        if (data.getAnswerType().equals("text")) {
            if (TextUtils.isEmpty(data.getSystemContent())) {
                holder.tvMsg.setText(data.getContent());
            } else {
                holder.tvMsg.setText(data.getSystemContent());
            }
            holder.ivPhoto.setVisibility(View.GONE);
            holder.tvMsg.setVisibility(View.VISIBLE);
            holder.tvMsg.setLayoutParams(params);
            holder.tvMsg.setArrowDirection(BubbleStyle.ArrowDirection.Right);
            holder.tvMsg.setArrowTo(holder.rcRight);
            holder.tvMsg.setFillColor(Color.parseColor("#96F0FF"));
        } else if (data.getAnswerType().equals("image")) {
            holder.tvMsg.setVisibility(View.GONE);
            holder.ivPhoto.setVisibility(View.VISIBLE);
            if (data.getAttachmentUrl() != null) {
                Glide.with(holder.ivPhoto.getContext())
                        .load(data.getAttachmentUrl())
                        .apply(options)
                        .into(holder.ivPhoto);
            }
            holder.ivPhoto.setLayoutParams(params);
            if (!urls.contains(data.getAttachmentUrl())) {
                urls.add(data.getAttachmentUrl());
            }
            holder.ivPhoto.setOnClickListener(v -> previewRightImage(data, v));
        }
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.item_message_item_adapter, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UIMessageBean data) {
        LogUtils.d("userId:"+userId+"\nexpertId:"+expertId
        +"\nquestionerId:"+data.getQuestionerId()+"answerId:"+data.getAnswererId());
        // Rows are recycled, so a long-click menu left from an earlier bind is cleared before
        // deciding whether this message gets one.
        holder.rcLayoutItemMessage.setOnLongClickListener(null);
        // When the viewer is the expert, messages whose answerer id equals the questioner id go
        // left and all others go right with a menu; for any other viewer the sides swap and no
        // menu is set. For example, userId 7, expertId 7, answererId 3, questionerId 3 goes left.
        if (userId == expertId) {
            if (data.getAnswererId() == data.getQuestionerId()) {
                showLeft(holder, data);
            } else {
                showRight(holder, data);
                // showRight has already filled a null answer type, so equals has a value here;
                // text replies get edit and delete, any other type delete only.
                if(data.getAnswerType().equals("text")){
                    holder.rcLayoutItemMessage.setOnLongClickListener(v -> onTextMessageLongClick(holder,data,v));
                }else {
                    holder.rcLayoutItemMessage.setOnLongClickListener(v -> onImageMessageLongClick(holder,data,v));
                }
            }
        } else {
            if (data.getAnswererId() == data.getQuestionerId()) {
                showRight(holder, data);
            } else {
                showLeft(holder, data);
            }
        }
    }


    /**
     * The constructor's ButterKnife.bind fills the annotated fields; each lookup throws if the
     * layout lacks the id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rc_left)
        YLCircleImageView rcLeft;
        @BindView(R.id.rc_right)
        YLCircleImageView rcRight;
        @BindView(R.id.tvMsg)
        BubbleTextView tvMsg;
        @BindView(R.id.ivPhoto)
        YLCircleImageView ivPhoto;
        @BindView(R.id.rc_layout_item_message)
        RelativeLayout rcLayoutItemMessage;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
