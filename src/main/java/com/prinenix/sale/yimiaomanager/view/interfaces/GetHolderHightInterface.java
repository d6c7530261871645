package com.prinenix.sale.yimiaomanager.view.interfaces;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, bv = {1, 0, 3}, k = 1, d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/prinenix/sale/yimiaomanager/view/interfaces/GetHolderHightInterface;", "", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "holder", "Lkotlin/t1;", "convert", "(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V", "app_release"})
public interface GetHolderHightInterface {
    void convert(@NotNull RecyclerView.ViewHolder viewHolder);
}
