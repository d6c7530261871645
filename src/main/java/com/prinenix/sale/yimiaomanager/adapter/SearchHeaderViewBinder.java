/*
 * Binds a search header row whose item is an Integer. Tapping its search field opens
 * QASearchActivity and passes that Integer as the "isQA" extra; the row shows none of the item's
 * data and only wires the click.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.QASearchActivity;

import me.drakeet.multitype.ItemViewBinder;

public class SearchHeaderViewBinder extends ItemViewBinder<Integer, SearchHeaderViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull SearchHeaderViewBinder.ViewHolder holder, @NonNull Integer integer) {
        // The listener is replaced on each bind, so the extra carries the Integer of the item
        // bound now rather than one from an earlier use of a recycled holder.
        holder.editSearch.setOnClickListener(view -> {
            Intent intent = new Intent(holder.editSearch.getContext(), QASearchActivity.class);
            intent.putExtra("isQA", integer);
            holder.editSearch.getContext().startActivity(intent);
        });
    }

    @NonNull
    @Override
    protected SearchHeaderViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_search_header, parent, false);
        return new SearchHeaderViewBinder.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView editSearch;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            editSearch = itemView.findViewById(R.id.edit_search);
        }
    }
}
