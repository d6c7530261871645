/*
 * Shows a vaccine product list and lets the user narrow it with four cascading dropdowns:
 * category, product, manufacturer and format. When the screen is created, getDirectory fetches a
 * dictionary, and resetData assembles it into a tree held in bean. createWindow then binds that
 * tree to the category and product spinners, and rxCreateSpinner binds the manufacturer and format
 * spinners. Picking a format reads the four displayed names and passes them to getAccineList.
 * getAccineList replaces the contents of the shared items list and refreshes the adapter; it also
 * runs on every onStart and whenever an item binder requests a refresh.
 */
package com.prinenix.sale.yimiaomanager.view.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinenix.sale.yimiaomanager.R
import com.prinenix.sale.yimiaomanager.adapter.AccineItemViewBinder
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownAppointAdapter
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownAppointAdapter2
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownAppointAdapter3
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownAppointAdapter4
import com.prinenix.sale.yimiaomanager.bean.AccineListBean
import com.prinenix.sale.yimiaomanager.bean.ListBean
import com.prinenix.sale.yimiaomanager.bean.ProductManageBean
import com.prinenix.sale.yimiaomanager.service.AppointApiService
import com.prinenix.sale.yimiaomanager.utils.BodyUtils
import com.prinenix.sale.yimiaomanager.utils.RefreshDataListener
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity
import com.prinenix.sale.yimiaomanager.view.custom.DragFloatActionButton
import com.prinenix.sale.yimiaomanager.view.custom.MyMaterialSpinner
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_product_manage.*
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("USELESS_CAST", "CAST_NEVER_SUCCEEDS")
class ProductManageActivity : BaseActivity() {

    /**
     * Backing list for the MultiTypeAdapter; getAccineList clears and refills it in place on each
     * successful response.
     */
    private val items = Items()
    private val adapter = MultiTypeAdapter()
    /**
     * Mode flag read from the launching intent, falling back to 2; it is passed to both the item
     * binder and ProductAddActivity.
     */
    private var state = 2
    /**
     * Category → product → vendor → format tree built by resetData. It persists for the activity's
     * lifetime, and each resetData call adds to it.
     */
    private val bean = ProductManageBean()
    /**
     * A single list instance that is handed to the product spinner's adapter; it is cleared and
     * refilled each time a category is chosen.
     */
    var secondList:MutableList<ProductManageBean.ClassListBean.ProductListBean> = mutableListOf()

    override fun initData() {

    }

    /**
     * Refetches the unfiltered list each time the activity becomes visible again, so records added
     * in ProductAddActivity appear on return.
     */
    override fun onStart() {
        super.onStart()
        // Empty strings are non-null, so all four keys are sent with empty values instead of being
        // left out.
        getAccineList("", "", "", "")
    }

    override fun initContentView(): Int = R.layout.activity_product_manage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "疫苗产品管理"
        setToolbarBackgroundMood(MOOD_COLOR_BLUE)
        getDirectory()
        // This must run before adapter.register below so that the binder receives the intent's
        // value rather than the default.
        state = intent.getIntExtra("state", 2)

        findViewById<DragFloatActionButton>(R.id.releaseNews).setOnClickListener {
            startActivity(Intent(this, ProductAddActivity::class.java).apply {
                this.putExtra("state", state)
            })
        }


        adapter.register(AccineListBean.DataBean.RecordsBean::class.java,
                AccineItemViewBinder(state, object : RefreshDataListener {
                    override fun refresh() {
                        getAccineList("", "", "", "")
                    }
                }))
        //设置适配器
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManager(this)
    }

    fun getDirectory() {
        // The dictionary fetch is asynchronous, so the dropdowns stay empty until resetData runs
        // on a successful response.
        val apiService = RetrofitClient.getInstanceAppoint().create(AppointApiService::class.java)
        apiService.dictList.enqueue(object : Callback<List<ListBean>> {
            override fun onResponse(call: Call<List<ListBean>>, response: Response<List<ListBean>>) {
                if (response.isSuccessful) {
                    // A successful response with a null body is ignored silently, and no toast is
                    // shown in that case.
                    response.body()?.let { resetData(it) }
                }
            }

            override fun onFailure(call: Call<List<ListBean>>, t: Throwable) {
                Toast.makeText(this@ProductManageActivity, "分类数据加载失败，请检查网络后重新进入", Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * A null argument leaves its key out of the JSON body, while an empty string is sent as-is.
     * The filter chain maps its values as format = spec name, subClass = product name, topClass =
     * category name and vender = manufacturer name.
     */
    fun getAccineList(format: String?, subClass: String?, topClass: String?, vender: String?) {
        val param = HashMap<String, Any>()
        if (format!=null) param["format"] = format
        if (subClass!=null) param["subClass"] = subClass
        if (topClass!=null) param["topClass"] = topClass
        if (vender!=null) param["vender"] = vender
        val params = BodyUtils.getBodyString(param)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), params)
        RetrofitClient.getInstanceAppoint().create(AppointApiService::class.java)
                .findAccine(requestBody).enqueue(object : Callback<AccineListBean> {
                    override fun onFailure(call: Call<AccineListBean>, t: Throwable) {
                        Toast.makeText(this@ProductManageActivity, "列表加载失败，当前显示的不是筛选结果", Toast.LENGTH_SHORT).show()
                    }

                    override fun onResponse(call: Call<AccineListBean>, response: Response<AccineListBean>) {
                        val data = response.body()
                        // Only a body with code 0 replaces the list. Any other code, or a null
                        // body, leaves the current rows on screen.
                        if (data != null && data.code == 0) {
                            items.clear()
                            response.body()?.data?.records?.let {
                                (items as ArrayList<AccineListBean.DataBean.RecordsBean>).addAll(it)
                            }
                            // Reassigning the same items instance and then calling
                            // notifyDataSetChanged redraws every row, not just the rows that
                            // changed.
                            adapter.items = items
                            adapter.notifyDataSetChanged()
                        }
                    }

                })
    }

       /**
        * Builds the tree in four passes, each matching against the level built before it. The
        * order of the passes matters: products can only attach to classes that already exist,
        * vendors to products, and formats to vendors. The order of entries within list does not
        * matter.
        */
       fun resetData(list: List<ListBean>) {
            for (i in 0 until list.size) {
                //分类数据
                if (list[i].code == "emiao_class") {
                    val data_a = list[i].detail
                    for (x in 0 until data_a.size) {
                        val classList = ProductManageBean.ClassListBean()
                        classList.id = list[i].detail[x].id.toString()
                        classList.name = list[i].detail[x].name
                        classList.code = list[i].detail[x].code
                        classList.num = list[i].detail[x].num
                        classList.pid = list[i].detail[x].pid
                        bean.classList.add(classList)
                    }
                }
            }
            //产品数据
            for (i in 0 until list.size) {
                // An entry coded "emiao_class_" plus a class id holds that class's products. For
                // example, "emiao_class_3" attaches its detail items to the class whose id is "3".
                if (list[i].code.startsWith("emiao_class_")) {
                    val classList_a = bean.classList
                    for (y in 0 until classList_a.size) {
                        if (bean.classList[y].id == list[i].code.removePrefix("emiao_class_")) {
                            val productList_a = list[i].detail
                            for (s in 0 until productList_a.size) {
                                val productList = ProductManageBean.ClassListBean.ProductListBean()
                                productList.id = list[i].detail[s].id
                                productList.name = list[i].detail[s].name
                                productList.code = list[i].detail[s].code
                                productList.num = list[i].detail[s].num
                                productList.pid = list[i].detail[s].pid
                                bean.classList[y].productList.add(productList)
                            }

                        }
                    }
                }
            }
            //厂商数据
            val blist: MutableList<String> = ArrayList()
            for (i in 0 until list.size) {
                // "emiao_vender_" plus a product id lists that product's vendors. The id
                // comparison is done on the product id converted to a string.
                if (list[i].code.startsWith("emiao_vender_")) {
                    val vender_a: List<ListBean.DetailBean> = list[i].detail
                    // This outer pass repeats the same match once per detail item. Because blist
                    // already holds each id from the first pass, later passes add nothing.
                    for (z in 0 until vender_a.size) {
                        for (y in 0 until bean.classList.size) {
                            for (e in 0 until bean.classList[y].productList.size) {
                                if (bean.classList[y].productList[e].id.toString() == list[i].code.removePrefix("emiao_vender_")) {
                                    val vendorList_a = list[i].detail
                                    for (s in 0 until vendorList_a.size) {
                                        if (!blist.contains(list[i].detail[s].id.toString())) {
                                            blist.add(list[i].detail[s].id.toString())
                                            val vendorList = ProductManageBean.ClassListBean.ProductListBean.VendorListBean()
                                            vendorList.id = list[i].detail[s].id.toString()
                                            vendorList.name = list[i].detail[s].name
                                            vendorList.code = list[i].detail[s].code
                                            vendorList.num = list[i].detail[s].num
                                            vendorList.pid = list[i].detail[s].pid
                                            bean.classList[y].productList[e].vendorList.add(vendorList)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //规格数据
            val clist: MutableList<String> = ArrayList()
            for (i in 0 until list.size) {
                // "emiao_format_" plus a vendor id lists the formats for that vendor.
                if (list[i].code.startsWith("emiao_format_")) {
                    val format_a: List<ListBean.DetailBean> = list[i].detail
                    for (z in 0 until format_a.size) {
                        for (y in 0 until bean.classList.size) {
                            for (e in 0 until bean.classList[y].productList.size) {
                                for (s in 0 until bean.classList[y].productList[e].vendorList.size) {
                                    if (bean.classList[y].productList[e].vendorList[s].id.toString() == list[i].code.removePrefix("emiao_format_")) {
                                        val formatList_a = list[i].detail
                                        for (u in 0 until formatList_a.size) {
                                            if (!clist.contains(list[i].detail[u].id.toString())) {
                                                clist.add(list[i].detail[u].id.toString())
                                                val formatList = ProductManageBean.ClassListBean.ProductListBean.VendorListBean.FormatListBean()
                                                formatList.id = list[i].detail[u].id.toString()
                                                formatList.name = list[i].detail[u].name
                                                formatList.code = list[i].detail[u].code
                                                formatList.num = list[i].detail[u].num
                                                formatList.pid = list[i].detail[u].pid
                                                bean.classList[y].productList[e].vendorList[s].formatList.add(formatList)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
           // The spinners are bound only after the whole tree is complete, so the first category
           // choice already sees its full subtree.
           createWindow(bean)
    }

    //创建窗口
    fun createWindow(bean: ProductManageBean?) {
        // The !! throws if this is called with null; resetData always passes the non-null field.
        for (classBean in bean?.classList!!) {
            println(classBean.name)
        }
        findViewById<MyMaterialSpinner>(R.id.textSpecies).setAdapter(DropDownAppointAdapter(this,bean.classList))
        // Choosing a category replaces the product options, installs a fresh product listener and
        // resets the product text to the placeholder prompt.
        findViewById<MyMaterialSpinner>(R.id.textSpecies).setOnItemSelectedListener { _, _, _, item ->
            secondList.clear()
            // The three_black colour marks a chosen value, and nine_black marks the unselected
            // placeholder.
            textSpecies.setTextColor(ContextCompat.getColor(this,R.color.three_black))
            val species = item as ProductManageBean.ClassListBean
            textSpecies.text = species.name
            secondList.addAll(species.productList)
            findViewById<MyMaterialSpinner>(R.id.textProduct).setAdapter(DropDownAppointAdapter2(this,secondList))
            findViewById<MyMaterialSpinner>((R.id.textProduct)).setOnItemSelectedListener { _, _, _, item ->
                textProduct.setTextColor(ContextCompat.getColor(this,R.color.three_black))
                val product = item as ProductManageBean.ClassListBean.ProductListBean
                textProduct.text = product.name
                // Each product choice rebuilds the manufacturer spinner through a new Observable.
                rxCreateSpinner(product.vendorList)
            }
            textProduct.text = "请选择"
            textProduct.setTextColor(ContextCompat.getColor(this,R.color.nine_black))
        }
        // Sets the initial placeholder before any category has been chosen.
        textSpecies.text = "请选择"
        textSpecies.setTextColor(ContextCompat.getColor(this,R.color.nine_black))
    }

    /**
     * With no scheduler, the subscribe body runs at once on the calling thread. It binds the
     * manufacturer spinner, and each manufacturer choice pushes the chosen vendor through the
     * emitter to onNext, which in turn binds the format spinner.
     */
    fun rxCreateSpinner(list:List<ProductManageBean.ClassListBean.ProductListBean.VendorListBean>){
        Observable.create(object:ObservableOnSubscribe<ProductManageBean.ClassListBean.ProductListBean.VendorListBean>{
            override fun subscribe(emitter: ObservableEmitter<ProductManageBean.ClassListBean.ProductListBean.VendorListBean>) {
                //创建厂商
                findViewById<MyMaterialSpinner>(R.id.textManufacturer).setAdapter(DropDownAppointAdapter3(this@ProductManageActivity,list))
                findViewById<MyMaterialSpinner>(R.id.textManufacturer).setOnItemSelectedListener { _, _, _, item ->
                    textManufacturer.setTextColor(ContextCompat.getColor(this@ProductManageActivity,R.color.three_black))
                    val manufacturer = item as ProductManageBean.ClassListBean.ProductListBean.VendorListBean
                    textManufacturer.text = manufacturer.name
                    // Hands the chosen vendor to onNext, which swaps in that vendor's formats. The
                    // spec text is then reset, so a format chosen earlier no longer shows.
                    emitter.onNext(manufacturer as ProductManageBean.ClassListBean.ProductListBean.VendorListBean)
                    textSpec.text = "请选择"
                    textSpec.setTextColor(ContextCompat.getColor(this@ProductManageActivity,R.color.nine_black))
                }
                // Resets the manufacturer display to the placeholder whenever a product is picked.
                textManufacturer.text = "请选择"
                textManufacturer.setTextColor(ContextCompat.getColor(this@ProductManageActivity,R.color.nine_black))
            }

        }).subscribe(object:Observer<ProductManageBean.ClassListBean.ProductListBean.VendorListBean>{
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                // A new format listener replaces the previous one each time a manufacturer is
                // chosen.
                override fun onNext(baseSelectBean: ProductManageBean.ClassListBean.ProductListBean.VendorListBean) {
                    findViewById<MyMaterialSpinner>(R.id.textSpec).setAdapter(DropDownAppointAdapter4(this@ProductManageActivity,baseSelectBean.formatList))
                    findViewById<MyMaterialSpinner>(R.id.textSpec).setOnItemSelectedListener { _,_,_,item->
                        textSpec.setTextColor(ContextCompat.getColor(this@ProductManageActivity,R.color.three_black))
                        val specAndType = item as ProductManageBean.ClassListBean.ProductListBean.VendorListBean.FormatListBean
                        textSpec.text = specAndType.name
                        // The filter values come from the TextViews' displayed names, not from
                        // ids. For example, with category "A", product "B", manufacturer "C" and
                        // format "D", the call is getAccineList("D", "B", "A", "C").
                        val specifications  = textSpec.text.toString()
                        val productName     = textProduct.text.toString()
                        val vaccineKind     = textSpecies.text.toString()
                        val manufacturers   = textManufacturer.text.toString()
                        //请求
                        getAccineList(specifications,productName,vaccineKind,manufacturers)
                    }
                }

                override fun onError(e: Throwable) {
                }

            })
    }

}
