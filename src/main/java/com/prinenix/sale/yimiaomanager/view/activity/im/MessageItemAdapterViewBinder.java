/*
 * Renders one chat message row for a MultiType list. onBindViewHolder compares the viewer's userId
 * and expertId, and the message's answerer and questioner ids, to choose showLeft or showRight.
 * Each side loads an avatar, fills in a missing answer type, and shows either a text bubble or an
 * image. Every image URL bound is recorded in the shared urls list, and a tap on an image opens a
 * ScaleImageView gallery over that list at the tapped image's position.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.utils.HeaderOptions;
import com.prinenix.sale.yimiaomanager.view.custom.ScaleImageView;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MessageItemAdapterViewBinder extends ItemViewBinder<UIMessageBean,MessageItemAdapterViewBinder.ViewHolder> {

    /**
     * userId and expertId are only compared with each other in onBindViewHolder, to decide on
     * which side the questioner's own messages appear.
     */
    private final int userId;
    private final int expertId;
    private final AppCompatActivity context;

    /**
     * Attachment URLs of image messages, in the order they were first bound and shared by both
     * sides, so the gallery spans images from left and right rows alike.
     */
    private final List<String> urls;

    MessageItemAdapterViewBinder(AppCompatActivity context, int userId, int expertId)
    {
        this.userId = userId;
        this.expertId = expertId;
        this.context = context;
        urls = new ArrayList<>();

    }

    /**
     * Opens a ScaleImageView over the whole urls list, starting at this message's attachment;
     * indexOf gives -1 for a URL not in the list, but bind adds the URL before it sets the click
     * listener.
     */
    private void previewLeftImage(UIMessageBean uiMessageBean,View view)
    {
        ScaleImageView scaleImageView = new ScaleImageView(context);
        scaleImageView.setUrls(urls,urls.indexOf(uiMessageBean.getAttachmentUrl()));
        scaleImageView.create();
    }

    /**
     * Same steps as previewLeftImage, reached from right-side image rows.
     */
    private void previewRightImage(UIMessageBean uiMessageBean,View view)
    {
        ScaleImageView scaleImageView = new ScaleImageView(context);

        scaleImageView.setUrls(urls,urls.indexOf(uiMessageBean.getAttachmentUrl()));
        scaleImageView.create();
    }

    private void showLeft(ViewHolder holder, UIMessageBean time){
        // A fresh LayoutParams on each bind carries only this side's alignment rule, so a recycled
        // row that last showed a right-aligned message does not keep ALIGN_PARENT_END.
        RelativeLayout.LayoutParams params = new RelativeLayout
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // INVISIBLE rather than GONE keeps the unused avatar's space reserved in the
        // RelativeLayout.
        holder.rcRight.setVisibility(View.INVISIBLE);
        holder.rcLeft.setVisibility(View.VISIBLE);
        // A systemHead of 0 means Glide loads the answerer's profile URL, or ic_head_portrait when
        // that URL is null; any other value is used directly as a drawable resource id.
        if(time.getSystemHead() == 0){
            Glide.with(holder.rcLeft.getContext()).setDefaultRequestOptions(HeaderOptions.getOptions())
                    .load(time.getAnswererProfileImageUrl() == null ? R.drawable.ic_head_portrait : time.getAnswererProfileImageUrl())
                    .into(holder.rcLeft);
        }else{
            holder.rcLeft.setImageResource(time.getSystemHead());;
        }
        //左
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        // A missing answerType is inferred and written back to the bean: an attachment URL gives
        // "image", none gives "text", so later binds of the same bean skip this step.
        if (time.getAnswerType() == null){
            if (time.getAttachmentUrl() != null){
                time.setAnswerType("image");
            }else {
                time.setAnswerType("text");
            }
        }
        // Only "text" and "image" are handled; with any other type, tvMsg and ivPhoto keep the
        // visibility they already had.
        if (time.getAnswerType().equals("text"))
        {
            holder.tvMsg.setText(time.getContent());
            holder.ivPhoto.setVisibility(View.GONE);
            holder.tvMsg.setVisibility(View.VISIBLE);
            holder.tvMsg.setLayoutParams(params);
            // The arrow points left at the left avatar and the fill is white, which sets these
            // bubbles apart from the cyan ones on the right.
            holder.tvMsg.setArrowDirection(BubbleStyle.ArrowDirection.Left);
            holder.tvMsg.setArrowTo(holder.rcLeft);
            holder.tvMsg.setFillColor(Color.WHITE);
        }else if (time.getAnswerType().equals("image")){
            holder.tvMsg.setVisibility(View.GONE);
            holder.ivPhoto.setVisibility(View.VISIBLE);
            if (time.getAttachmentUrl() != null){
                Glide.with(holder.ivPhoto.getContext())
                        .load(time.getAttachmentUrl())
                        .into(holder.ivPhoto);
            }
            holder.ivPhoto.setLayoutParams(params);

            // A URL is appended only the first time it is bound, so each appears once.
            if (!urls.contains(time.getAttachmentUrl())) {
                urls.add(time.getAttachmentUrl());
            }
            // Replaced on every bind, so the listener always refers to the bean this holder is
            // showing now.
            holder.ivPhoto.setOnClickListener((View view) ->{
                previewLeftImage(time,view);
            });
        }
    }

    /**
     * 显示自己的消息
     * */
    private void showRight(ViewHolder holder, UIMessageBean time){
        RelativeLayout.LayoutParams params = new RelativeLayout
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

         //获取头像
        Glide.with(holder.rcRight.getContext()).setDefaultRequestOptions(HeaderOptions.getOptions())
                .load(time.getAnswererProfileImageUrl() == null ? R.drawable.ic_head_portrait : time.getAnswererProfileImageUrl())
                .into(holder.rcRight);

        // The right avatar always comes from the answerer's profile URL; there is no systemHead
        // check here as there is in showLeft.
        holder.rcRight.setVisibility(View.VISIBLE);
        holder.rcLeft.setVisibility(View.INVISIBLE);

        //右
        params.addRule(RelativeLayout.ALIGN_PARENT_END);

        // Same answer type inference as in showLeft.
        if (time.getAnswerType() == null){
            if (time.getAttachmentUrl() != null){
                time.setAnswerType("image");
            }else {
                time.setAnswerType("text");
            }
        }
        if (time.getAnswerType().equals("text"))
        {
            holder.tvMsg.setText(time.getContent());
            holder.ivPhoto.setVisibility(View.GONE);
            holder.tvMsg.setVisibility(View.VISIBLE);
            holder.tvMsg.setLayoutParams(params);
            holder.tvMsg.setArrowDirection(BubbleStyle.ArrowDirection.Right);
            holder.tvMsg.setArrowTo(holder.rcRight);
            // Own messages get a light cyan bubble whose arrow points right at rcRight.
            holder.tvMsg.setFillColor(Color.parseColor("#96F0FF"));
        }else if (time.getAnswerType().equals("image")){
            holder.tvMsg.setVisibility(View.GONE);
            holder.ivPhoto.setVisibility(View.VISIBLE);
            if (time.getAttachmentUrl() != null){
                Glide.with(holder.ivPhoto.getContext())
                        .load(time.getAttachmentUrl())
                        .into(holder.ivPhoto);
            }
            holder.ivPhoto.setLayoutParams(params);

            // This is the same list showLeft fills, so a gallery index counts images from both
            // sides.
            if (!urls.contains(time.getAttachmentUrl())) {
                urls.add(time.getAttachmentUrl());
            }
            holder.ivPhoto.setOnClickListener((View view) ->{
                previewRightImage(time,view);
            });
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UIMessageBean bean) {
        // Example: userId 5 and expertId 5 make the viewer the expert; a message with answererId 3
        // and questionerId 3 then goes left, and one with answererId 8 goes right. When the two
        // ids differ, the choice is reversed.
        if (userId == expertId){
            if (bean.getAnswererId() == bean.getQuestionerId()) {
                showLeft(holder,bean);
            } else {
                showRight(holder,bean);
            }
        }else{
            if (bean.getAnswererId() == bean.getQuestionerId()) {
                showRight(holder,bean);
            } else {
                showLeft(holder,bean);
            }
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_message_item_adapter, parent, false);
        return new ViewHolder(root);
    }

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

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills each @BindView field through ViewHolder_ViewBinding, so the
            // fields are set before any bind call uses them.
            ButterKnife.bind(this,itemView);
        }
    }

}
