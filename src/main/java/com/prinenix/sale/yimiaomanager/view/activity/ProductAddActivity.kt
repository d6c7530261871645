/*
 * Lets the user pick a vaccine class, product, manufacturer and format, enter a fee, and post the
 * new product to the appointment service. On create, the activity requests a dictionary list.
 * resetData turns that flat list of entries into a four-level class, product, vendor and format
 * tree held in bean, and createWindow binds the top level to the species drop-down. The commit
 * button checks the picker texts and the fee before addVaccine sends the values as JSON. The state
 * extra switches the fee field between a per-dose price and a package price.
 */
package com.prinenix.sale.yimiaomanager.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.prinenix.sale.yimiaomanager.R
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownAppointAdapter
import com.prinenix.sale.yimiaomanager.bean.ListBean
import com.prinenix.sale.yimiaomanager.bean.ProductManageBean
import com.prinenix.sale.yimiaomanager.service.AppointApiService
import com.prinenix.sale.yimiaomanager.utils.BodyUtils
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity

import io.reactivex.Observable

import kotlinx.android.synthetic.main.activity_produc_add.*

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductAddActivity : BaseActivity() {
    /**
     * Selection values that addVaccine sends. They start empty and are sent as they are,
     * separately from what the text views show.
     */
    var topClass = ""
    var subClass = ""
    var vender = ""
    var format = ""
    /**
     * 2 is the default and means a per-dose fee. Any other value switches the hint, the tip text
     * and the empty-fee toast to a package fee.
     */
    private var state = 2
    override fun initData() {}
    override fun initContentView(): Int {
        return R.layout.activity_produc_add
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "新增产品"
        setToolbarBackgroundMood(MOOD_COLOR_BLUE)
        getDirectory()
        state = intent.getIntExtra("state", 2)
        // The dictionary request started just above is asynchronous, so changing the hints here
        // does not wait on it.
        if (state != 2) {
            editFee.hint = "请输入套餐费用"
            tvTips.text = "这里填写的疫苗费用为套餐费用，包含所有费用"
        }
        btnCommit.setOnClickListener(View.OnClickListener {
            // createWindow puts this exact placeholder in the species view, so matching it counts
            // as no choice, the same as an empty text.
            if (TextUtils.isEmpty(textSpecies.text.toString()) || textSpecies.text.toString() == "请选择疫苗种类") {
                ToastUtils.showShort("请选择疫苗种类")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(textProduct.text.toString())) {
                ToastUtils.showShort("请选择疫苗产品")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(textManufacturer.text.toString())) {
                ToastUtils.showShort("请选择生产厂家")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(textSpec.text.toString())) {
                ToastUtils.showShort("请选择产品规格")
                return@OnClickListener
            }
            // The fee is only checked for being non-empty. Its format is not checked here.
            if (TextUtils.isEmpty(editFee.text.toString())) {
                if (state == 2) {
                    ToastUtils.showShort("请输入疫苗费用(每剂)")
                } else {
                    ToastUtils.showShort("请输入套餐费用")
                }
                return@OnClickListener
            }
            // Runs only after all five checks pass. The checks read the visible texts, but the
            // request uses the topClass, subClass, vender and format properties.
            addVaccine()
        })
    }

    /**
     * Root of the tree that resetData fills and hands to createWindow. It is created once per
     * activity and only appended to, so a second resetData call would add duplicate classes.
     */
    private val bean = ProductManageBean()
    var secondList: MutableList<ProductManageBean.ClassListBean.ProductListBean> = ArrayList()
    /**
     * Builds a JSON body from the four selection properties and the raw fee text, which is sent as
     * a string without parsing. It then enqueues the add call, and AddVaccineCallback, given this
     * activity, handles the result.
     */
    fun addVaccine() {
        val body = HashMap<String?, Any?>()
        body["topClass"] = topClass
        body["subClass"] = subClass
        body["vender"] = vender
        body["format"] = format
        body["vaccineFee"] = editFee.text.toString()
        val bodyString2 = BodyUtils.getBodyString(body)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"), bodyString2)
        // The !! throws if getInstanceAppoint returns null.
        RetrofitClient.getInstanceAppoint()!!
            .create<AppointApiService>(AppointApiService::class.java)
            .addVaccine(requestBody).enqueue(AddVaccineCallback(this))
    }

    /**
     * Gives the species view an adapter over the top-level classes, or over null when bean is
     * null. It sets the placeholder that the commit check rejects and the listener that receives
     * this activity.
     */
    fun createWindow(bean: ProductManageBean?) {
        textSpecies.setAdapter(DropDownAppointAdapter(this, bean?.classList))
        textSpecies.setArrowColor(ContextCompat.getColor(this, R.color.colorPrimary))
        textSpecies.setOnItemSelectedListener(CreateWindowListener(this))
        textSpecies.setText("请选择疫苗种类")
        textSpecies.setTextColor(ContextCompat.getColor(this, R.color.nine_black))
    }

    /**
     * Unlike addVaccine, this reads the four visible texts, so an unchosen species is sent as the
     * placeholder text.
     */
    fun getAccineList() {
        val body = HashMap<String?, Any?>()
        body["format"] = textSpec.text.toString()
        body["subClass"] = textProduct.text.toString()
        body["topClass"] = textSpecies.text.toString()
        body["vender"] = textManufacturer.text.toString()
        val bodyString2 = BodyUtils.getBodyString(body)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"), bodyString2
        )
        RetrofitClient.getInstanceAppoint()!!.create<AppointApiService>(
            AppointApiService::class.java
        ).findAccine(requestBody).enqueue(FindAccineCallback())
    }

    /**
     * Fetches the dictionary list. On success with a body, resetData builds the picker tree, and a
     * network failure only shows a toast.
     */
    fun getDirectory() {
        RetrofitClient.getInstanceAppoint()!!.create<AppointApiService>(
            AppointApiService::class.java
        )
            .dictList.enqueue(object : Callback<MutableList<ListBean>?> {
                override fun onResponse(
                    call: Call<MutableList<ListBean>?>,
                    response: Response<MutableList<ListBean>?>,
                ) {
                    // A non-2xx response, a null body, or a failure leaves
                    // the picker unfilled.
                    if (response.isSuccessful) {
                        val body = response.body()
                        body?.let { resetData(it) }
                    }
                }

                override fun onFailure(call: Call<MutableList<ListBean>?>, t: Throwable) {
                    ToastUtils.showShort("获取数据失败，请检查网络")
                }
            })
    }

    /**
     * Links entries by code suffix. "emiao_class" holds the classes. "emiao_class_<classId>" holds
     * the products of one class, "emiao_vender_<productId>" the vendors of one product, and
     * "emiao_format_<vendorId>" the formats of one vendor. For example, a class with id 3, an
     * entry "emiao_class_3" with product 7, an entry "emiao_vender_7" with vendor 12 and an entry
     * "emiao_format_12" with format 20 give the path 3, 7, 12, 20.
     */
    fun resetData(list: MutableList<ListBean>) {
        for (i in list.indices) {
            // The class pass must finish first, because each later pass looks up parents in the
            // level built before it.
            if (list[i].code == "emiao_class") {
                for (j in list[i].detail.indices) {
                    val bean = ProductManageBean.ClassListBean()
                    // Ids are stored as strings so they can be compared with the suffix left after
                    // removePrefix.
                    bean.id = list[i].detail[j].id.toString()
                    bean.name = (list[i].detail[j].name)
                    bean.code = (list[i].detail[j].code)
                    bean.num = (list[i].detail[j].num)
                    bean.pid = (list[i].detail[j].pid)
                    this.bean.classList.add(bean)
                }
            }
        }

        //疫苗产品
        for (i in list.indices) {
            if (list[i].code.startsWith("emiao_class_")) {
                for (j in this.bean.classList.indices) {
                    // "emiao_class_3" loses its prefix to give "3", so its details attach to the
                    // class whose id is "3". An entry whose suffix matches no class is dropped.
                    if (this.bean.classList[j].id == list[i].code.removePrefix("emiao_class_")) {
                        for (k in list[i].detail.indices) {
                            val bean = ProductManageBean.ClassListBean.ProductListBean()
                            bean.id = list[i].detail[k].id
                            bean.name = (list[i].detail[k].name)
                            bean.code = (list[i].detail[k].code)
                            bean.num = (list[i].detail[k].num)
                            bean.pid = (list[i].detail[k].pid)
                            this.bean.classList[j].productList.add(bean)
                        }
                    }
                }
            }
        }

        //疫苗厂家
        val ids: ArrayList<String> = ArrayList()
        // ids holds every vendor id added so far, across all products.
        for (i in list.indices) {
            if (list[i].code.startsWith("emiao_vender_")) {
                // This outer loop repeats the same inner pass detail.size times. The ids check
                // makes every pass after the first add nothing.
                for (l in list[i].detail.indices) {
                    for (j in this.bean.classList.indices) {
                        for (k in this.bean.classList[j].productList.indices) {
                            // Product ids are converted with toString before they are compared
                            // with the suffix, as in "emiao_vender_7" to "7".
                            if (this.bean.classList[j].productList[k].id.toString() == list[i].code.removePrefix(
                                    "emiao_vender_"
                                )
                            ) {
                                for (m in list[i].detail.indices) {
                                    // A vendor id already placed under any product is skipped, so
                                    // a vendor listed for two products appears only under the
                                    // first one matched.
                                    if (!ids.contains(list[i].detail[m].id.toString())) {
                                        ids.add(list[i].detail[m].id.toString())
                                        val bean =
                                            ProductManageBean.ClassListBean.ProductListBean.VendorListBean()
                                        bean.id = list[i].detail[m].id.toString()
                                        bean.name = (list[i].detail[m].name)
                                        bean.code = (list[i].detail[m].code)
                                        bean.num = (list[i].detail[m].num)
                                        bean.pid = (list[i].detail[m].pid)
                                        this.bean.classList[j].productList[k].vendorList.add(bean)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // fids plays the same role for formats that ids plays for vendors, so a format id is
        // attached under only one vendor.
        val fids: ArrayList<String> = ArrayList()
        //疫苗规格
        for (i in list.indices) {
            if (list[i].code.startsWith("emiao_format_")) {
                for (h in list[i].detail.indices) {
                    for (j in this.bean.classList.indices) {
                        for (k in this.bean.classList[j].productList.indices) {
                            for (l in this.bean.classList[j].productList[k].vendorList.indices) {
                                // Matches a vendor's id with the suffix, so "emiao_format_12" goes
                                // to vendor "12". Repeated h passes add nothing once fids holds
                                // the ids.
                                if (this.bean.classList[j].productList[k].vendorList[l].id.toString() == list[i].code.removePrefix(
                                        "emiao_format_"
                                    )
                                ) {
                                    for (m in list[i].detail.indices) {
                                        if (!fids.contains(list[i].detail[m].id.toString())) {
                                            fids.add(list[i].detail[m].id.toString())
                                            val bean =
                                                ProductManageBean.ClassListBean.ProductListBean.VendorListBean.FormatListBean()
                                            bean.id = list[i].detail[m].id.toString()
                                            bean.name = (list[i].detail[m].name)
                                            bean.code = (list[i].detail[m].code)
                                            bean.num = (list[i].detail[m].num)
                                            bean.pid = (list[i].detail[m].pid)
                                            this.bean.classList[j].productList[k].vendorList[l]
                                                .formatList.add(bean)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs even when no "emiao_class" entry exists, which binds an empty class list.
        createWindow(this.bean)
    }

    /**
     * Wraps the given vendor list in an Observable built by RxCreateSpinnerSource and subscribes
     * RxCreateSpinnerSubscriber. Both receive this activity.
     */
    fun rxCreateSpinner(list: MutableList<ProductManageBean.ClassListBean.ProductListBean.VendorListBean>) {
        Observable.create<Void>(RxCreateSpinnerSource(this, list)).subscribe(
            RxCreateSpinnerSubscriber(this))
    }
}
