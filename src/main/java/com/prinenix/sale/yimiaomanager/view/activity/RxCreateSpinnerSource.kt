package com.prinenix.sale.yimiaomanager.view.activity

import androidx.core.content.ContextCompat
import com.prinenix.sale.yimiaomanager.R
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownAppointAdapter3
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownAppointAdapter4
import com.prinenix.sale.yimiaomanager.bean.ProductManageBean
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import kotlinx.android.synthetic.main.activity_produc_add.*

/**
 * The vendor picker of ProductAddActivity, built for the chosen product's vendors: a vendor pick
 * keeps its id as vender and gives the spec picker that vendor's formats (the spec listener is
 * RxCreateSpinnerSubscriber's).
 */
class RxCreateSpinnerSource(private val activity: ProductAddActivity,
                            private val list: MutableList<ProductManageBean.ClassListBean.ProductListBean.VendorListBean>) :
        ObservableOnSubscribe<Void> {

    override fun subscribe(emitter: ObservableEmitter<Void>) {
        activity.textManufacturer.setAdapter(DropDownAppointAdapter3(activity, list))
        activity.textManufacturer.setOnItemSelectedListener { _, _, _, item ->
            val vendor = item as ProductManageBean.ClassListBean.ProductListBean.VendorListBean
            activity.textManufacturer.setTextColor(ContextCompat.getColor(activity, R.color.three_black))
            activity.textManufacturer.text = vendor.name
            activity.vender = vendor.id
            activity.format = ""
            activity.textSpec.setAdapter(DropDownAppointAdapter4(activity, vendor.formatList))
            activity.textSpec.text = ""
        }
        activity.textManufacturer.text = ""
        activity.textSpec.text = ""
    }
}
