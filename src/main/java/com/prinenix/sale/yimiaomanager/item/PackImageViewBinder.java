/*
 * Shows product attachment images in a horizontal or vertical RecyclerView list, each with its
 * name, and opens a full-screen pager when an image is tapped. The constructor copies every
 * attachment URL, in list order, into a separate list. Because of this, an adapter position also
 * indexes the matching URL, so the pager can start at the tapped image and page through all of
 * them.
 */
package com.prinenix.sale.yimiaomanager.item;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductDetailBean;
import com.prinenix.sale.yimiaomanager.view.custom.ScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class PackImageViewBinder extends RecyclerView.Adapter<PackImageViewBinder.ViewHolder> {
    private AppCompatActivity context;

    /**
     * Held by reference, while urls is a copy taken at construction. The two stay aligned only if
     * this list does not change afterwards.
     */
    private ArrayList<ProductDetailBean.ProductBean.AttachmentListBean> listBeans;

    private final List<String> urls;

    public PackImageViewBinder(AppCompatActivity context, ArrayList<ProductDetailBean.ProductBean.AttachmentListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
        urls=new ArrayList<>();
        // Example: attachments A, B and C give urls [A, B, C], so tapping position 1 opens the
        // pager on B.
        for (int i = 0; i <listBeans.size() ; i++) {
            urls.add(listBeans.get(i).getAttachmentUrl());
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView packImage;
        TextView packTitle;

        ViewHolder(View itemView) {
            super(itemView);
            packImage=itemView.findViewById(R.id.packImage);
            packTitle=itemView.findViewById(R.id.packTitle);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the stored activity context; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View root= LayoutInflater.from(context).inflate(R.layout.item_pack_image,parent,false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Glide ties the load to the activity's lifecycle, so the request is tied to the activity
        // rather than to the row.
        Glide.with(context).load(listBeans.get(position).getAttachmentUrl()).into(holder.packImage);
        holder.packTitle.setText(listBeans.get(position).getAttachmentName());

        holder.packImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new ScaleImageView with the full URL list and the tapped
                // index. setUrls must come before create so the view has its data when it opens.
                ScaleImageView scaleImageView=new ScaleImageView(context);
                scaleImageView.setUrls(urls,position);
                scaleImageView.create();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Sized from listBeans, not urls; the two counts match only while the list is unchanged.
        return listBeans.size();
    }
}
