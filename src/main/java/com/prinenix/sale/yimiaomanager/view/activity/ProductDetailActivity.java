/*
 * A product detail screen for the product whose id comes from the "productBaseId" intent extra,
 * with 0 if it is missing. The id is stored on ProductDetailViewModel. The view model's saftyData
 * LiveData fills a non-scrolling list of safety entries. Its detailData sets the text and enabled
 * state of the packaging-photo button from the attachment count. A right toolbar button opens
 * CorrectionActivity with the id and the current product name.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.SaftyItemViewBinder;
import com.prinenix.sale.yimiaomanager.bean.ProductDetailBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProductDetailBinding;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductDetailViewModel;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ProductDetailActivity extends MBaseActivity<ActivityProductDetailBinding, ProductDetailViewModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Stored on the view model before the observers below are attached.
        viewModel.productBaseId = intent.getIntExtra("productBaseId", 0);
        setTitle("产品详情");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setRightVisible(true);
        setRightRes(R.drawable.ic_correction);
        setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("productBaseId", viewModel.productBaseId);
                // Reads the abbreviation's value at tap time, so it may be empty or null if the
                // details have not loaded yet.
                bundle.putString("productName", viewModel.textCodeAbbreviation.get());
                startActivity(CorrectionActivity.class, bundle);
            }
        });

        final MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ProductDetailBean.ProductBean.SafetyListBean.class, new SaftyItemViewBinder());
        binding.recyclerView.setAdapter(adapter);
        // Vertical scrolling is disabled in the layout manager, so the list does not scroll on its
        // own.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        viewModel.saftyData.observe(this, new Observer<List<ProductDetailBean.ProductBean.SafetyListBean>>() {
            @Override
            public void onChanged(@Nullable List<ProductDetailBean.ProductBean.SafetyListBean> safetyListBeans) {
                // Each emission replaces the whole list and redraws the adapter.
                adapter.setItems(safetyListBeans);
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.detailData.observe(this,new Observer<ProductDetailBean.ProductBean>(){
            @Override
            public void onChanged(@Nullable ProductDetailBean.ProductBean productBean) {
                if(productBean!=null){
                    // The button is enabled with a blue background only when there is at least one
                    // attachment. For example, 3 attachments gives "查看最新包装照片(共3张)". A null or
                    // empty list gives a gray, disabled button showing 0.
                    if(productBean.getAttachmentList()!=null && productBean.getAttachmentList().size()>0){

                        binding.text64.setBackgroundResource(R.drawable.btn_blue_bg);
                        binding.text64.setText("查看最新包装照片(共"+productBean.getAttachmentList().size()+"张)");
                        binding.text64.setEnabled(true);

                    }else {
                        binding.text64.setBackgroundResource(R.drawable.btn_gray_bg);
                        binding.text64.setText("查看最新包装照片(共0张)");
                        binding.text64.setEnabled(false);
                    }

                }else {
                    // For a null product, the text and disabled state are set, but the background
                    // is left as it was.
                    binding.text64.setText("查看最新包装照片(共0张)");
                    binding.text64.setEnabled(false);
                }

            }
        });


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
