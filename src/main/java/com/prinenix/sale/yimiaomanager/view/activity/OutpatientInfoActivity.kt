/*
 * Collects a clinic's appointment settings, adds them to a field map passed in through the
 * launching intent, and posts the whole map as a JSON registration request. onCreate loads the map
 * and reads nature and the credentials from it, and the commit button runs initMap, which
 * validates the inputs before calling register. A response with code 0 opens the completion screen
 * with the credentials, sets result 3 and closes this screen; any other outcome shows a toast.
 */
package com.prinenix.sale.yimiaomanager.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.prinenix.sale.yimiaomanager.R
import com.prinenix.sale.yimiaomanager.bean.AppointResponse
import com.prinenix.sale.yimiaomanager.service.AppointApiService
import com.prinenix.sale.yimiaomanager.utils.BodyUtils
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient
import com.prinenix.sale.yimiaomanager.utils.TextAddStarUtils
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity
import com.prinenix.sale.yimiaomanager.view.base.MApplication

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OutpatientInfoActivity : BaseActivity(), View.OnClickListener {

    /**
     * Shared request state, filled by the previous screen and extended by initMap; repeated
     * commits overwrite the same keys.
     */
    private var hashmap: HashMap<String, Any?>? = null
    /**
     * A value of 1 hides the price row and leaves serviceFee out of the request.
     */
    private var nature: Int = 0
    /**
     * Kept only to forward to the completion screen once the request succeeds.
     */
    private var username: String = ""
    private var password: String = ""

    fun initMap() {
        var days = findViewById<EditText>(R.id.textAppointDays)
        // an empty or non-numeric entry falls through to the range message
        val intDays = days.text.toString().toIntOrNull() ?: 0
        // For example, "30" passes, while "7", an empty field or "abc" (read as 0) shows the range
        // toast and sends nothing.
        if (intDays < 14 || intDays > 60) {
            ToastUtils.showShort("时间限制为14-60天")
            return
        }
        hashmap?.put("advanceDays",intDays)
        // When a price is required, non-integer input such as "12.5" stops the submit before any
        // request is made.
        if (nature != 1){
            val findViewById = findViewById<EditText>(R.id.textPrice)
            val price = findViewById.text.toString().toIntOrNull()
            if (price == null) {
                ToastUtils.showShort("请输入正确的价格")
                return
            }
            hashmap?.put("serviceFee",price)
        }
        // Each selected method is stored with literal quote characters inside the string, in a
        // fixed order.
        val paymeMap = mutableListOf<String>()

        if (findViewById<CheckBox>(R.id.payCash).isChecked){
            paymeMap.add("\"现金\"")
        }
        if (findViewById<CheckBox>(R.id.payCard).isChecked){
            paymeMap.add("\"银行卡\"")
        }
        if (findViewById<CheckBox>(R.id.payInsurance).isChecked){
            paymeMap.add("\"医保卡\"")
        }
        if (findViewById<CheckBox>(R.id.payWechat).isChecked){
            paymeMap.add("\"微信\"")
        }
        if (findViewById<CheckBox>(R.id.payAlipay).isChecked){
            paymeMap.add("\"支付宝\"")
        }


        hashmap?.put("reminder",findViewById<EditText>(R.id.textTip).text.toString())
        hashmap?.put("outlinePayMethods",paymeMap)
        // If the map is absent, register receives null instead of a JSON string.
        register(hashmap?.let { BodyUtils.getBodyString(it) })
    }

    override fun onClick(v: View?) {
        v?.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "门诊信息"
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE)
        // The rest of onCreate depends on this map carrying the keys nature (Int), email and
        // password (String), which are cast without a fallback.
        hashmap = intent.getSerializableExtra("map") as HashMap<String, Any?>?

        findViewById<TextView>(R.id.tvAppointDays).text = TextAddStarUtils.addStar(this,findViewById<TextView>(R.id.tvAppointDays).text.toString())
        findViewById<TextView>(R.id.tvPrice).text = TextAddStarUtils.addStar(this,findViewById<TextView>(R.id.tvPrice).text.toString())
        findViewById<TextView>(R.id.tvPayMethod).text = TextAddStarUtils.addStar(this,findViewById<TextView>(R.id.tvPayMethod).text.toString())

        findViewById<Button>(R.id.btnCommit).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                initMap()
            }

        })
        nature = hashmap?.get("nature") as Int
        username = hashmap?.get("email") as String
        password = hashmap?.get("password") as String
        if (nature==1){
            findViewById<LinearLayout>(R.id.layoutPrice).visibility = View.GONE
        }
        // Clears an EditText each time it gains focus, so returning to the days or price field
        // discards what was typed there.
        var listener = View.OnFocusChangeListener { v, hasFocus ->
            LogUtils.d(hasFocus)
            if (hasFocus) {
                if (v is EditText) {
                    // 判断是否是edittext
                    v.setText("")
                }
            }
        }
        findViewById<EditText>(R.id.textPrice).onFocusChangeListener = listener
        findViewById<EditText>(R.id.textAppointDays).onFocusChangeListener = listener
        (application as MApplication).addActivity_(this)
    }

    fun register(body: String?) {
        // Sends the string built by BodyUtils unchanged as the JSON request body.
        val body = RequestBody.create(MediaType.parse("application/json"), body)
        RetrofitClient.getInstanceAppoint().create(AppointApiService::class.java)
                .register(body)
                .enqueue(object : Callback<AppointResponse> {
                    override fun onResponse(call: Call<AppointResponse>, response: Response<AppointResponse>) {
                        // Only code 0 counts as success; a missing body or any other code falls
                        // through to the message toast.
                        if (response.body()?.code == 0) {
                            val intent = Intent(this@OutpatientInfoActivity, OutpatientSetCompleteActivity::class.java)
                            intent.putExtra("username",username)
                            intent.putExtra("password",password)
                            startActivity(intent)
                            // Result 3 is set before finish so the calling screen can tell the
                            // registration went through.
                            setResult(3)
                            finish()
                        } else {
                            ToastUtils.showShort(response.body()?.msg)
                        }
                    }

                    override fun onFailure(call: Call<AppointResponse>, t: Throwable) {
                        // Covers transport failures only; server-side rejections are handled in
                        // onResponse.
                        ToastUtils.showShort("网络请求失败，请重试")
                    }

                })
    }

    /**
     * Supplies the layout that holds the inputs read by initMap and onCreate.
     */
    override fun initContentView(): Int {
        return R.layout.activity_outpatient_info
    }

    override fun initData() {

    }

}
