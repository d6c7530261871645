/*
 * Binds each attachment of a document detail to a MultiType list row. Every row shows the title
 * given at construction, the attachment's display size and an icon picked from the end of its
 * path. Tapping the whole row calls the shared listener's downOpen, and tapping the send icon
 * calls its downShare, in each case with that row's attachment. The send icon appears only when
 * showShare was set. Listener, flag and title are fixed for the binder's life and shared by all
 * rows.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.DocumentDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class DetailFileItemViewBinder extends ItemViewBinder<DocumentDetailBean.DocumentBean.AttachmentsBean, DetailFileItemViewBinder.ViewHolder> {


    /**
     * Called with no null check, so a null listener makes any tap throw NullPointerException.
     */
    private DownloadShareListener listener;
    private boolean showShare;
    /**
     * One text for all rows, not a per-attachment name.
     */
    private String title;

    public DetailFileItemViewBinder(String title, boolean showShare, DownloadShareListener listener) {
        this.listener = listener;
        this.showShare = showShare;
        this.title = title;
    }

    /**
     * Passes the attachment on to the listener; the tapped view is not forwarded.
     */
    private void onShareClick(DocumentDetailBean.DocumentBean.AttachmentsBean data, View view) {
       listener.downShare(data);
    }

    private void onOpenClick(DocumentDetailBean.DocumentBean.AttachmentsBean data, View view) {
        listener.downOpen(data);
    }

    @Override
    protected void onBindViewHolder(@NonNull DetailFileItemViewBinder.ViewHolder holder, @NonNull DocumentDetailBean.DocumentBean.AttachmentsBean data) {

        // Because the title comes from the binder, every attachment row of one document carries
        // the same label.
        holder.fileTitle.setText(title);
        holder.fileSize.setText(data.getDisplaySize());
        // GONE rather than INVISIBLE, so a hidden send icon takes no room in the row.
        holder.ivSend.setVisibility(showShare ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind so that a recycled holder acts on the attachment
        // it now shows, not on the one it showed before.
        holder.ivSend.setOnClickListener(v -> onShareClick(data, v));

        // The path must be non-null. Suffix checks are case-sensitive and the first match wins. A
        // path matching none shows no icon, as the layout gives none.
        String path = data.getAttachmentPath();
        if (path.endsWith("pdf")) {
            holder.ivFile.setImageDrawable(ContextCompat.getDrawable(holder.ivFile.getContext(), R.mipmap.pdf));
        } else if (path.endsWith(".xlsx") || path.endsWith(".xls")) {
            holder.ivFile.setImageDrawable(ContextCompat.getDrawable(holder.ivFile.getContext(), R.mipmap.excel));
        } else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
            holder.ivFile.setImageDrawable(ContextCompat.getDrawable(holder.ivFile.getContext(), R.mipmap.ppt));
        } else if (path.endsWith(".doc") || path.endsWith("docx")) {
            holder.ivFile.setImageDrawable(ContextCompat.getDrawable(holder.ivFile.getContext(), R.mipmap.doc));
        } else {
            // Clearing matters for recycled holders: without it a row with an unmatched path would
            // keep the previous attachment's icon.
            holder.ivFile.setImageDrawable(null);
        }

        holder.layoutItem.setOnClickListener(v -> onOpenClick(data, v));
    }

    @NonNull
    @Override
    protected DetailFileItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View root = inflater.inflate(R.layout.datum_file_item, parent, false);
        return new DetailFileItemViewBinder.ViewHolder(root);
    }

    /**
     * Looks up the row's views once when it is inflated, so binds do no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout layoutItem;
        ImageView ivFile, ivSend;
        TextView fileSize, fileTitle;

        ViewHolder(@NonNull View view) {
            super(view);
            ivFile = view.findViewById(R.id.iv_file);
            fileTitle = view.findViewById(R.id.file_title);
            fileSize = view.findViewById(R.id.file_size);
            ivSend = view.findViewById(R.id.ivSend);
            layoutItem = view.findViewById(R.id.layoutItem);
        }
    }

    /**
     * Both callbacks receive the tapped attachment. downShare comes from the send icon and
     * downOpen from the whole row.
     */
    public interface DownloadShareListener {
        void downShare(DocumentDetailBean.DocumentBean.AttachmentsBean data);

        void downOpen(DocumentDetailBean.DocumentBean.AttachmentsBean data);
    }


}
