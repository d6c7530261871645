package com.prinenix.sale.yimiaomanager.view.activity

import androidx.core.content.ContextCompat
import com.prinenix.sale.yimiaomanager.R
import com.prinenix.sale.yimiaomanager.bean.ProductManageBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_produc_add.*

/**
 * The spec picker of ProductAddActivity: a format pick keeps its id as format and looks the chosen
 * vaccine up among the clinic's (getAccineList), as ProductManageActivity's spec pick does.
 */
class RxCreateSpinnerSubscriber(private val activity: ProductAddActivity) : Observer<Void> {

    override fun onSubscribe(d: Disposable) {
        activity.textSpec.setOnItemSelectedListener { _, _, _, item ->
            val spec = item as ProductManageBean.ClassListBean.ProductListBean.VendorListBean.FormatListBean
            activity.textSpec.setTextColor(ContextCompat.getColor(activity, R.color.three_black))
            activity.textSpec.text = spec.name
            activity.format = spec.id
            activity.getAccineList()
        }
    }

    override fun onNext(t: Void) {
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
