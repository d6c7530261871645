package com.prinenix.sale.yimiaomanager.view.activity

import androidx.core.content.ContextCompat
import com.jaredrummler.materialspinner.MaterialSpinner
import com.prinenix.sale.yimiaomanager.R
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownAppointAdapter2
import com.prinenix.sale.yimiaomanager.bean.ProductManageBean
import kotlinx.android.synthetic.main.activity_produc_add.*

/**
 * The species picker of ProductAddActivity: keeps the chosen species' id as topClass, fills the
 * product picker with its products; a product pick keeps the product's id as subClass and builds
 * the vendor picker. A new species clears the product, vendor and spec below it.
 */
class CreateWindowListener(private val activity: ProductAddActivity) :
        MaterialSpinner.OnItemSelectedListener<ProductManageBean.ClassListBean> {

    override fun onItemSelected(view: MaterialSpinner?, position: Int, id: Long, item: ProductManageBean.ClassListBean) {
        activity.textSpecies.setTextColor(ContextCompat.getColor(activity, R.color.three_black))
        activity.textSpecies.text = item.name
        activity.topClass = item.id
        activity.subClass = ""
        activity.vender = ""
        activity.format = ""
        activity.secondList.clear()
        activity.secondList.addAll(item.productList)
        activity.textProduct.setAdapter(DropDownAppointAdapter2(activity, activity.secondList))
        activity.textProduct.setOnItemSelectedListener { _, _, _, product ->
            val productBean = product as ProductManageBean.ClassListBean.ProductListBean
            activity.textProduct.setTextColor(ContextCompat.getColor(activity, R.color.three_black))
            activity.textProduct.text = productBean.name
            activity.subClass = productBean.id.toString()
            activity.vender = ""
            activity.format = ""
            activity.rxCreateSpinner(productBean.vendorList)
        }
        activity.textProduct.text = ""
        activity.textManufacturer.text = ""
        activity.textSpec.text = ""
    }
}
