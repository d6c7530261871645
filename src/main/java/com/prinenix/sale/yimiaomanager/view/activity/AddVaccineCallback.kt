package com.prinenix.sale.yimiaomanager.view.activity

import com.blankj.utilcode.util.ToastUtils
import com.prinenix.sale.yimiaomanager.bean.AppointResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to ProductAddActivity's add: code 0 closes the screen (the product list reloads in
 * its onStart), any other code shows the server's msg.
 */
class AddVaccineCallback(private val activity: ProductAddActivity) : Callback<AppointResponse> {

    override fun onResponse(call: Call<AppointResponse>, response: Response<AppointResponse>) {
        val body = response.body()
        if (body != null && body.code == 0) {
            ToastUtils.showShort("添加成功")
            activity.finish()
        } else {
            ToastUtils.showShort(body?.msg ?: "添加失败")
        }
    }

    override fun onFailure(call: Call<AppointResponse>, t: Throwable) {
        ToastUtils.showShort("网络连接失败")
    }
}
