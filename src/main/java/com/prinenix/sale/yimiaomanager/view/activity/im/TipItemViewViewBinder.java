/*
 * Supplies the tip row for the multi-type list: each TipItemView item inflates the tip layout, and
 * its holder looks up the tip text view once at creation.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;

import me.drakeet.multitype.ItemViewBinder;

public class TipItemViewViewBinder extends ItemViewBinder<TipItemView,TipItemViewViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_tip_item_view,parent,false);
        return new ViewHolder(root);
    }

    /**
     * Nothing is set here, so every tip row shows the inflated layout's own content.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TipItemView item) {


    }





    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvTip;


        ViewHolder(View view){
            super(view);
            tvTip = view.findViewById(R.id.tvTip);


        }

    }

}
