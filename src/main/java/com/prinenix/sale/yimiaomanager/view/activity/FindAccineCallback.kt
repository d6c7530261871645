package com.prinenix.sale.yimiaomanager.view.activity

import com.blankj.utilcode.util.ToastUtils
import com.prinenix.sale.yimiaomanager.bean.AccineListBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to ProductAddActivity's look-up of the picked vaccine among the clinic's: a vaccine
 * the clinic has already is pointed out before it is added again.
 */
class FindAccineCallback : Callback<AccineListBean> {

    override fun onResponse(call: Call<AccineListBean>, response: Response<AccineListBean>) {
        val body = response.body() ?: return
        if (body.code != 0) {
            ToastUtils.showShort(body.msg)
        } else if (!body.data?.records.isNullOrEmpty()) {
            ToastUtils.showShort("该疫苗产品已添加")
        }
    }

    override fun onFailure(call: Call<AccineListBean>, t: Throwable) {
    }
}
