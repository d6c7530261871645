/*
 * Screen that shows one vaccine's details from intent extras and sends a newly entered fee to the
 * update endpoint. The "state" extra picks between vaccine-fee and package-fee labels, prompts and
 * toasts. Submitting checks that the field is not empty, then modifyFee checks that it is an
 * integer and posts JSON. A reply with code 0 closes the screen.
 */
package com.prinenix.sale.yimiaomanager.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.prinenix.sale.yimiaomanager.R
import com.prinenix.sale.yimiaomanager.bean.AccineListBean
import com.prinenix.sale.yimiaomanager.bean.AppointResponse
import com.prinenix.sale.yimiaomanager.service.AppointApiService
import com.prinenix.sale.yimiaomanager.utils.BodyUtils
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
* 编辑疫苗费用的页面，要根据传过来的state来设置页面
* */
class EditVaccineFeeActivity:BaseActivity() {




    override fun initContentView(): Int {
        return R.layout.activity_edit_vaccine_fee
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "编辑疫苗产品"
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE)
        // The "bean" extra is required, because the next lines dereference it with !!, which
        // throws when it is absent. id defaults to 0 and state to 2.
        val bean:AccineListBean.DataBean.RecordsBean.VaccineBean? = intent.getParcelableExtra("bean")
        val id = intent.getIntExtra("id",0)
        val state = intent.getIntExtra("state",2)

        findViewById<TextView>(R.id.tvVaccineName).text = bean!!.subClassCn
        findViewById<TextView>(R.id.textVaccineKind).text = bean.topClassCn
        findViewById<TextView>(R.id.textManufacturer).text = bean.venderCn
        findViewById<TextView>(R.id.textVaccineSpec).text = bean.formatCn

        // Only state 2 means vaccine fee. Any other value, for example 1 or 3, gets the package
        // wording.
        if (state==2){
            findViewById<TextView>(R.id.tvVaccineFee).text = "疫苗费用"
            findViewById<EditText>(R.id.editFee).hint = "请输入疫苗费用"
        }else{
            findViewById<TextView>(R.id.tvVaccineFee).text = "套餐费用"
            findViewById<EditText>(R.id.editFee).hint = "请输入套餐费用"
        }

        findViewById<Button>(R.id.btnConfirm).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // This only catches empty text. modifyFee does its own integer check before
                // anything is sent.
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.editFee).text.toString())){
                    modifyFee(id)
                }else{
                    if (state==2){
                        ToastUtils.showShort("请输入疫苗费用")
                    }else{
                        ToastUtils.showShort("请输入套餐费用")
                    }
                }
            }
        })
    }

    /**
     * Nothing is loaded here, because onCreate does all setup from the intent extras.
     */
    override fun initData() {
    }

    /**
     * The request body is a map holding id and vaccineFee, turned into JSON by BodyUtils and
     * posted asynchronously through updateFee.
     */
    fun modifyFee(id:Int){    //修改疫苗费用
        val param = HashMap<String,Any>()
        param.put("id",id)
        // Only emptiness is checked before this, so input like "12.5", or a number beyond Int
        // range, shows the prompt and sends nothing. The value is always sent as vaccineFee, whatever the state.
        val fee = findViewById<EditText>(R.id.editFee).text.toString().toIntOrNull()
        if (fee == null) {
            // The hint was set from state in onCreate, so this toast uses the same vaccine or
            // package wording.
            ToastUtils.showShort(findViewById<EditText>(R.id.editFee).hint)
            return
        }
        param.put("vaccineFee",fee)
        val jsonBody = BodyUtils.getBodyString(param)
        val body = RequestBody.create(MediaType.parse("application/json"), jsonBody)
        RetrofitClient.getInstanceAppoint().create(AppointApiService::class.java).updateFee(body)
                .enqueue(object : Callback<AppointResponse>{
                    override fun onResponse(call: Call<AppointResponse>, response: Response<AppointResponse>) {
                        // Success needs a non-null body with code 0. finish then returns to the
                        // previous screen.
                        if (response.body()!=null&&response.body()?.code == 0){
                            finish()
                        }else{
                            // Any other reply shows the body's msg, which is null when there is no
                            // body.
                            ToastUtils.showShort(response.body()?.msg)
                        }
                    }

                    override fun onFailure(call: Call<AppointResponse>, t: Throwable) {
                        // A transport failure leaves the screen open, so the user can press
                        // confirm again.
                        ToastUtils.showShort("网络请求失败，请重试")
                    }
                })
    }
}
