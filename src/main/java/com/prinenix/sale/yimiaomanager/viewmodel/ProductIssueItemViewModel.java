/*
 * Wraps one issue record for a list row, choosing a status icon from the issue conclusion and
 * reformatting the issue and expiry dates for display.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemBean.PagingBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ProductIssueItemViewModel extends ItemViewModel<ProductIssueDetailViewModel> {
    public String issuedAt;
    public String expiredAt;
    public Drawable drawableImg;
    public PagingBean.PagedListBean bean;

    public ProductIssueItemViewModel(@NonNull ProductIssueDetailViewModel viewModel, PagingBean.PagedListBean bean) {
        super(viewModel);
        this.bean = bean;
        // Conclusions 0, 1 and 2 each map to one icon; any other value leaves drawableImg null.
        if (bean.getIssueConclusion() == 0) {//问题产品
            drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.chanpinjuqian);
        } else if (bean.getIssueConclusion() == 1) {//上市送检样品合格
            drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.chanpinhege);
        } else if (bean.getIssueConclusion() == 2) {//已下柜，要求企业召回
            drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.chanpinzhaohui);
        }

        try {
            // The date is split on hyphens and rebuilt with year, month and day markers, spaces
            // removed from the day part; parts a, b and c become a年b月c日.
            String[] split = bean.getExpiredAt().split("-");
            expiredAt = split[0] + "年" + split[1] + "月" + split[2].replace(" ", "") + "日";
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Same conversion for the issue date, with the same fallback to a null issuedAt on
            // failure.
            String[] split2 = bean.getIssuedAt().split("-");
            issuedAt = split2[0] + "年" + split2[1] + "月" + split2[2].replace(" ", "") + "日";
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
