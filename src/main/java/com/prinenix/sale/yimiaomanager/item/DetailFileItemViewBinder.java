/*
 * Binds each attachment of one document to a row with the document's title, the attachment's
 * display size, a file-type icon chosen from the path ending, and a share button. The title and
 * whether the share button shows are fixed at construction and the same for every row. Tapping the
 * row calls downOpen and tapping the share button calls downShare, each with the attachment bean.
 * The listener decides what opening or sharing does.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.DocumentDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class DetailFileItemViewBinder extends ItemViewBinder<DocumentDetailBean.DocumentBean.AttachmentsBean, DetailFileItemViewBinder.ViewHolder> {

    /**
     * Every row shows this one title, not a name of its own attachment.
     */
    private String title;
    private boolean showShare;
    private DownloadShareListener listener;

    public DetailFileItemViewBinder(String title, boolean showShare, DownloadShareListener listener) {
        this.listener = listener;
        this.showShare = showShare;
        this.title = title;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.datum_file_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DocumentDetailBean.DocumentBean.AttachmentsBean detailFileItem) {
        holder.fileTitle.setText(title);
        holder.fileSize.setText(detailFileItem.getDisplaySize());
        // GONE removes the share button from the layout. Its click listener is set either way.
        holder.ivSend.setVisibility(showShare ? View.VISIBLE : View.GONE);
        holder.ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.downShare(detailFileItem);
            }
        });
        // The icon is chosen by the path's ending, case-sensitive, so filePath must be non-null.
        // "pdf" and "docx" are matched without the dot, the other endings with it. A path matching
        // none shows the icon the layout gave the row.
        String filePath = detailFileItem.getAttachmentPath();
        // Order matters where endings overlap. For example, "x.docx" misses ".doc" but matches
        // "docx", giving the doc icon, and "x.PDF" matches nothing and gets the default icon.
        if (filePath.endsWith("pdf")) {
            holder.ivFile.setImageDrawable(ContextCompat.getDrawable(holder.ivFile.getContext(), R.mipmap.pdf));
        } else if (filePath.endsWith(".xlsx") || filePath.endsWith(".xls")) {
            holder.ivFile.setImageDrawable(ContextCompat.getDrawable(holder.ivFile.getContext(), R.mipmap.excel));
        } else if (filePath.endsWith(".ppt") || filePath.endsWith(".pptx")) {
            holder.ivFile.setImageDrawable(ContextCompat.getDrawable(holder.ivFile.getContext(), R.mipmap.ppt));
        } else if (filePath.endsWith(".doc") || filePath.endsWith("docx")) {
            holder.ivFile.setImageDrawable(ContextCompat.getDrawable(holder.ivFile.getContext(), R.mipmap.doc));
        } else {
            // Without restoring the default, a recycled row that last showed a pdf would keep the
            // pdf icon.
            holder.ivFile.setImageDrawable(holder.defaultFileIcon);
        }
        holder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.downOpen(detailFileItem);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFile;// 文件icon
        Drawable defaultFileIcon;
        TextView fileTitle;// 文件标题
        TextView fileSize;// 文件size；
        ImageView ivSend;
        ConstraintLayout layoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            ivFile = itemView.findViewById(R.id.iv_file);
            // Captured at creation, before any bind changes the image, so it is always the icon
            // the layout defines.
            defaultFileIcon = ivFile.getDrawable();
            fileTitle = itemView.findViewById(R.id.file_title);
            fileSize = itemView.findViewById(R.id.file_size);
            ivSend = itemView.findViewById(R.id.ivSend);
            layoutItem = itemView.findViewById(R.id.layoutItem);
        }
    }

    /**
     * Both callbacks receive the attachment bean of the tapped row; the binder itself performs no
     * download.
     */
    public interface DownloadShareListener {
        void downOpen(DocumentDetailBean.DocumentBean.AttachmentsBean attachmentsBean); //直接下载并且打开

        void downShare(DocumentDetailBean.DocumentBean.AttachmentsBean attachmentsBean); //分享的时候还需要下载
    }
}
