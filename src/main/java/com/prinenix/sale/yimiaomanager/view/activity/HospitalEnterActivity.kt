/*
 * Collects an enrolment form for an organisation: its type, name, region, address, contacts, a
 * phone number checked by SMS code, email, password and two certificate images. onCreate builds
 * the region tree from a bundled JSON asset into an AddressPicker and wires the clicks. Tapping
 * the code button runs checkPhone, then sendCode, then countDown. Tapping an image runs
 * requestPermissions, then chooseImage; onActivityResult shows the picked image and uploadImage
 * stores the server's returned value in imageUrl1 or imageUrl2. On commit, isInput validates
 * everything and getData passes the collected map to OutpatientInfoActivity.
 */
package com.prinenix.sale.yimiaomanager.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prinenix.sale.yimiaomanager.R
import com.prinenix.sale.yimiaomanager.bean.AppointResponse
import com.prinenix.sale.yimiaomanager.bean.City
import com.prinenix.sale.yimiaomanager.bean.County
import com.prinenix.sale.yimiaomanager.bean.Province
import com.prinenix.sale.yimiaomanager.service.AppointApiService
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil
import com.prinenix.sale.yimiaomanager.utils.BodyUtils
import com.prinenix.sale.yimiaomanager.utils.GlideEngine
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient
import com.prinenix.sale.yimiaomanager.utils.TextAddStarUtils
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity
import com.prinenix.sale.yimiaomanager.view.custom.AddressPicker
import com.prinenix.sale.yimiaomanager.view.custom.BottomSheetDialog

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_hospital_enter.*

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import io.reactivex.android.schedulers.AndroidSchedulers
import com.blankj.utilcode.util.RegexUtils
import io.reactivex.functions.Consumer

class HospitalEnterActivity : BaseActivity(), View.OnClickListener {

    /**
     * Counts granted permissions from one requestEach round. It is reset at the start of each round and after it reaches 3.
     */
    private var permissionNum: Int = 0
    /**
     * Unit type chosen in the bottom sheet: -1 until a choice is made (isInput rejects that), then
     * 0 or 1 depending on which sheet item was tapped.
     */
    private  var nature=-1
    /**
     * Region codes from the address picker; the matching Cn fields below hold the display names,
     * and getData sends both.
     */
    private var city = ""
    private var county = ""
    private var province = ""
    private var cityCn = ""
    private var countyCn = ""
    private var provinceCn = ""
    private val TAG = "Permission"
    /**
     * Server values returned by uploadImage for the front (1) and back (2) certificate; both must
     * be non-empty before isInput passes.
     */
    private var imageUrl1 = ""
    private var imageUrl2 = ""

    /**
     * First of two network steps for an SMS code: posts the phone and email as JSON to
     * checkRegister and, only on code 0, asks for the code to be sent.
     */
    private fun checkPhone(phone: String, email: String) {
        val map = HashMap<String, Any>()
        map["contactsPhone"] = phone
        map["email"] = email
        val paraString = BodyUtils.getBodyString(map)
        val body = RequestBody.create(MediaType.parse("application/json"), paraString)
        RetrofitClient.getInstanceAppoint().create(AppointApiService::class.java).checkRegister(body).enqueue(object : Callback<AppointResponse> {
            override fun onResponse(call: Call<AppointResponse>, response: Response<AppointResponse>) {
                // Any non-zero code, or a missing body, shows the server message; a missing body
                // makes that message null.
                if (response.body() != null && response.body()?.code == 0) {
                    // Reads the number again from textMobile instead of the phone argument;
                    // onClick passes the same field, so the two match.
                    sendCode(textMobile.text.toString())
                } else {
                    ToastUtils.showShort(response.body()?.msg)
                }
            }

            // Network failures are ignored, so the user gets no feedback and the button stays
            // usable.
            override fun onFailure(call: Call<AppointResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Requests an SMS code for tel; only on code 0 does it grey out the button and start the
     * 60-second countdown.
     */
    private fun sendCode(tel: String) {
        RetrofitClient.getInstanceAppoint().create(AppointApiService::class.java).sendCode(tel).enqueue(object : Callback<AppointResponse> {
            override fun onResponse(call: Call<AppointResponse>, response: Response<AppointResponse>) {

                if (response.body() != null && response.body()?.code == 0) {
                    ToastUtils.showShort("验证码发送成功")
                    changeActivate(false)
                    countDown()
                } else {
                    ToastUtils.showShort(response.body()?.msg)

                }
            }

            override fun onFailure(call: Call<AppointResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Passes each label's current text through TextAddStarUtils.addStar. These labels belong to
     * the fields that isInput requires; the referrer field is left alone, and getData treats it as
     * optional.
     */
    fun addStar() {
        tvUnit.text=TextAddStarUtils.addStar(this,tvUnit.text.toString())
        val mand1 = TextAddStarUtils.addStar(this, tvUnitName.text.toString())
        tvUnitName.text=mand1
        tvArea.text=TextAddStarUtils.addStar(this,tvArea.text.toString())
        tvAddessGender.text=TextAddStarUtils.addStar(this,tvAddessGender.text.toString())
        tvPhone.text=TextAddStarUtils.addStar(this,tvPhone.text.toString())
        tvName.text=TextAddStarUtils.addStar(this,tvName.text.toString())
        tvMobile.text=TextAddStarUtils.addStar(this,tvMobile.text.toString())
        tvCode.text=TextAddStarUtils.addStar(this,tvCode.text.toString())
        tvEmail.text=TextAddStarUtils.addStar(this,tvEmail.text.toString())
        tvUpload.text=TextAddStarUtils.addStar(this,tvUpload.text.toString())
        tvPassword.text=TextAddStarUtils.addStar(this,tvPassword.text.toString())
        tvPasswordAgain.text=TextAddStarUtils.addStar(this,tvPasswordAgain.text.toString())
    }

    /**
     * Sets the code button's look: activate=true shows the blue colour and clears isActivated, and
     * false shows the grey colour and sets it. Enabling is handled separately, in countDown.
     */
    fun changeActivate(activate: Boolean) {
        textCode.isActivated = !activate
        val textSelect = ContextCompat.getColor(this, R.color.btn_light_blue)
        val textNormal = ContextCompat.getColor(this, R.color.nine_black)
        if (activate) {
            textCode.setTextColor(textSelect)
        } else {
            textCode.setTextColor(textNormal)
        }
    }

    /**
     * Opens the gallery for a single image; requestCode 0 or 1 comes back in onActivityResult to
     * tell the front certificate from the back.
     */
    fun chooseImage(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(
                PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .forResult(requestCode)
    }


    /**
     * Holds the countdown subscription so onDestroy can stop it.
     */
    private var mDisposable: Disposable? = null

    /**
     * Disables the code button for 60 seconds. intervalRange(0, 60, 0, 1s) emits 0 through 59 once
     * per second, so the label reads 59s, 58s … 0s. On completion the button turns blue again, is
     * re-enabled and gets its original text back.
     */
    fun countDown() {
        textCode.isEnabled = false
        mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                textCode.text = "${59 - it}s"
            }
            .doOnComplete {
                changeActivate(true)
                textCode.isEnabled = true
                textCode.text = application.resources.getString(R.string.get_verification_code)
            }
            .subscribe()

    }

    /**
     * Copies every field into a HashMap, which is Serializable and can therefore go into the
     * Intent, and opens OutpatientInfoActivity with request code 5. Run only after isInput returns
     * true.
     */
    fun getData() {
        val map = HashMap<String, Any>()
        map["address"] = textAddress.text.toString()//详细地址
        map["city"] = city//城市区域
        map["county"] = county
        map["province"] = province
        map["cityCn"] = cityCn
        map["countyCn"] = countyCn
        map["provinceCn"] = provinceCn
        map["contacts"] = textName.text.toString()//联系人
        map["tel"] = textPhone.text.toString()//联系电话
        map["email"] = textEmail.text.toString()
        map["contactsPhone"] = textMobile.text.toString()//手机号
        map["validateCode"] = editValidateCode.text.toString()
        map["email"] = textEmail.text.toString()
        map["name"] = textUnitName.text.toString()//单位名称
        // Sent as 0 or 1, the values set by the two bottom-sheet items.
        map["nature"] = nature//单位性质
        map["password"] = textPassword.text.toString()
        map["image1"] = imageUrl1
        map["image2"] = imageUrl2
        // recommender is added only when the referrer field is non-empty, so the key is absent
        // rather than blank.
        if(!TextUtils.isEmpty(textReferrer.text.toString())){
            map["recommender"] = textReferrer.text.toString()//推荐人
        }
        val intent= Intent(this,OutpatientInfoActivity::class.java)
        intent.putExtra("map",map)
        startActivityForResult(intent,5)
    }

    //解析json
    fun getJson(fileName: String): String {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        // On IOException the stack trace is printed and whatever was read so far is returned,
        // which may be an empty string.
        try {
            //获取assets资源管理器
            val assetManager = assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            )
            // use closes the reader even if readLine throws.
            bf.use {

            var line = ""
            var result: String? = ""
            // Loops until readLine returns null at end of file; line keeps the last non-null value
            // and is appended only on that same non-null pass.
            while (true) {
                result = bf.readLine()
                if ((result) != null) {
                    line=result
                }
                if ((result) != null) {
                    stringBuilder.append(line)
                } else {
                    break
                }
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return stringBuilder.toString()
    }


    /**
     * 初始化地址
     */
    fun initAddress() {
        val province1 = getJson("address2.json")
        val province = ArrayList<Province>()
        val provinceJson = JSONObject(province1)
        val iterator = provinceJson.keys()

        // The keys of the top-level object are province names; each value is an object read by
        // getString and parsed again.
        while (iterator.hasNext()) {//省份

            val provinceKey = iterator.next()
            val cityJson = provinceJson.getString(provinceKey)
            val provinceJson1 = JSONObject(cityJson)
            val provinceCode = provinceJson1.getString("val")
            val cityJson1 = provinceJson1.getString("items")
            val provinceJson2 = JSONObject(cityJson1)
            val iterator1 = provinceJson2.keys()
            val temp = Province()
            temp.name = provinceKey
            temp.code = provinceCode
            // Same nesting one level down: each city object has its own "val" and "items".
            while (iterator1.hasNext()) {//城市
                val cityKey = iterator1.next()
                val areaJson = provinceJson2.getString(cityKey)
                val areaJson1 = JSONObject(areaJson)
                val cityCode = areaJson1.getString("val")
                val areaJson2 = areaJson1.getString("items")
                val provinceJson3 = JSONObject(areaJson2)
                val iterator2 = provinceJson3.keys()
                val city = City()
                city.provinceId = cityCode
                city.name = cityKey
                city.code = cityCode
                // At the innermost level each county name maps straight to its code string, with
                // no further nesting.
                while (iterator2.hasNext()) {//区域
                    val areaKey = iterator2.next()
                    val areaCode = provinceJson3.getString(areaKey)
                    val temp1 = County()
                    temp1.cityCode = areaCode
                    temp1.name = areaKey
                    temp1.code = areaCode
                    city.areaList.add(temp1)
                }
                temp.cityList.add(city)
            }
            province.add(temp)
        }
        val picker = AddressPicker(this, province)
        // A pick fills both the display names and the codes. For example, picking A/B/C shows
        // "ABC" in textArea and stores the codes of A, B and C.
        picker.setOnAddressPickListener { province, city, county ->
            textArea.text = province.name + city.name + county.name
            cityCn = city.name
            countyCn = county.name
            provinceCn = province.name
            this.city = city.code
            this.county = county.code
            this.province = province.code
        }
        val addressClickListener = View.OnClickListener { picker.show() }
        textArea.setOnClickListener(addressClickListener)
    }

    /**
     * Checks the fields in screen order and stops at the first problem, showing its toast. Returns
     * true only when every check passes.
     */
    fun isInput(): Boolean {
        if (nature==-1) {
            ToastUtils.showShort("请选择单位性质")
            return false
        }
        if (TextUtils.isEmpty(textUnitName.text)) {
            ToastUtils.showShort("请输入营业执照上的名称")
            return false
        }
        if (TextUtils.isEmpty(textArea.text)) {
            ToastUtils.showShort("请选择所在地区")
            return false
        }
        if (TextUtils.isEmpty(textAddress.text)) {
            ToastUtils.showShort("请输入详细地址")
            return false
        }
        if (TextUtils.isEmpty(textPhone.text)) {
            ToastUtils.showShort("请输入医院联系电话")
            return false
        }
        if (TextUtils.isEmpty(textName.text)) {
            ToastUtils.showShort("请输入真实姓名")
            return false
        }
        if (TextUtils.isEmpty(textMobile.text)) {
            ToastUtils.showShort("请输入11位手机号")
            return false
        }
        // RegexUtils.isMobileExact tests the number against the library's mainland mobile-number
        // pattern.
        if (!RegexUtils.isMobileExact(textMobile.text)) {
            ToastUtils.showShort("请输入正确的手机号码")
            return false
        }
        if (TextUtils.isEmpty(editValidateCode.text)) {
            ToastUtils.showShort("请输入正确的验证码")
            return false
        }
        if (TextUtils.isEmpty(textEmail.text)) {
            ToastUtils.showShort("请输入邮箱")
            return false
        }
        if (TextUtils.isEmpty(textPassword.text)) {
            ToastUtils.showShort("请输入6位以上密码，密码由字母、数字组成")
            return false
        }
        if (TextUtils.isEmpty(textPasswordAgain.text)) {
            ToastUtils.showShort("请再次输入密码")
            return false
        }
        // Passwords are compared as plain strings; only equality is checked here.
        if (textPassword.text.toString() != textPasswordAgain.text.toString()) {
            ToastUtils.showShort("两次输入密码不一致")
            return false

        }
        // Both certificate uploads must have succeeded, because the URLs are set only in
        // uploadImage's success branch.
        if (imageUrl1.isEmpty() || imageUrl2.isEmpty()) {
            ToastUtils.showShort("请上传资质")
            return false
        }
        return true

    }


    /**
     * Handles the gallery results for the two certificate slots: request 0 is the front image and
     * request 1 the back. Each branch shows the image and then uploads it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            //图片选择结果回调
            ivFrontCert.scaleType = ImageView.ScaleType.FIT_XY
            // Takes the first selection; chooseImage limits the selection to one image.
            val localMedia1 = PictureSelector.obtainMultipleResult(data)[0]
            //path 就是你要的图片路径
            val path1 = localMedia1.path
            // Below API 29 the path is loaded as a file. From Android 10 on, scoped storage means
            // the path is treated as a content Uri.
            if (Build.VERSION.SDK_INT < 29) {
                Glide.with(this)
                    .load(File(path1))
                    .into(ivFrontCert)
            } else {
                Glide.with(this).load(Uri.parse(path1)).into(ivFrontCert)
            }
            // The upload always goes through a Uri-to-File conversion, whatever the API level used
            // for display.
            val file = AndroidFileUtil.uriConvertFile(this, Uri.parse(path1))
            uploadImage(file, 1)
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //图片选择结果回调
            iv_backCert.scaleType = ImageView.ScaleType.FIT_XY
            val localMedia2 = PictureSelector.obtainMultipleResult(data)[0]
            val path2 = localMedia2.path
            if (Build.VERSION.SDK_INT < 29) {
                Glide.with(this)
                    .load(File(path2))
                    .into(iv_backCert)
            } else {
                Glide.with(this).load(Uri.parse(path2)).into(iv_backCert)
            }
            val file = AndroidFileUtil.uriConvertFile(this, Uri.parse(path2))
            uploadImage(file, 2)
        }
    }

    /**
     * Dispatches the clicks registered in onCreate: commit, get code, pick unit type and the two
     * certificate images.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCommit -> if (isInput()) {
                getData()
            }
            R.id.textCode -> {
                // The number must be non-empty and a valid mobile number before any network call
                // is made.
                if (!TextUtils.isEmpty(textMobile.text.toString()) && RegexUtils.isMobileExact(textMobile.text.toString())) {
                    checkPhone(textMobile.text.toString(), textEmail.text.toString())
                }else{
                    ToastUtils.showShort("请输入正确的手机号码")

                }
            }
            R.id.textUnit -> BottomSheetDialog(this)
               .init()
               .setTitle("请选择单位性质")
               .addSheetItem(
                 "公立（按/剂收费）",
                 object : BottomSheetDialog.OnSheetItemClickListener {
                     override fun onClick(which: Int) {
                         nature = 0
                         textUnit.text ="公立（按/剂收费）"
                     }
                 })
               .addSheetItem("私立（套餐收费）", object : BottomSheetDialog.OnSheetItemClickListener {
                   override fun onClick(which: Int) {
                       nature = 1
                       textUnit.text = "私立（套餐收费）"
                   }
               })
               .show()
            // The request code picks the slot: 0 is the front certificate and 1 the back, carried
            // through to onActivityResult.
            R.id.ivFrontCert -> requestPermissions(0)
            R.id.iv_backCert -> requestPermissions(1)
            else -> {
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_hospital_enter
    }

    override fun initData() {

    }

    /**
     * initAddress runs before the listeners are attached, so textArea has its picker listener from
     * the start. addStar changes the labels once at creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("医院入驻")
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE)
            initAddress()
        addStar()
        btnCommit.setOnClickListener(this)
        ivFrontCert.setOnClickListener(this)
        iv_backCert.setOnClickListener(this)
        textUnit.setOnClickListener(this)
        textCode.setOnClickListener(this)
    }

    /**
     * Stops a running countdown so its callbacks don't touch views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }

    /**
     * Asks for storage and camera permissions and opens the gallery only if all three are granted
     * in this round. requestEach emits one Permission per item, so permissionNum reaches 3 only
     * when every one is granted.
     */
    fun requestPermissions(requestCode: Int) {
        permissionNum = 0
        RxPermissions(this)
                .requestEach(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
            .subscribe(object : Consumer<Permission>{
                override fun accept(permission: Permission) {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        Log.d(TAG, permission.name + " is granted.")
                        // Any denial leaves the count below 3, so the picker doesn't open and the
                        // user must tap again.
                        permissionNum++
                        if (permissionNum == 3) {
                            chooseImage(requestCode)
                            permissionNum = 0
                        }
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        Log.d(TAG, permission.name + " is denied. More info should be provided.")
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        Log.d(TAG, permission.name + " is denied.")
                        ToastUtils.showShort("权限已被拒绝，请前往设置开启权限！")
                    }

                }

            })



    }


    /**
     * Uploads the whole file as the request body. On code 0 the server's data string is stored in
     * imageUrl1 (position 1) or imageUrl2 (any other position).
     */
    fun uploadImage(file: File, position: Int) {
        val requestFile =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        RetrofitClient.getInstanceAppoint().create(AppointApiService::class.java).upload(
            requestFile
        )
            .enqueue(object : Callback<AppointResponse>{
                override fun onResponse(
                    call: Call<AppointResponse>,
                    response: Response<AppointResponse>
                ) {
                    // Failures and non-zero codes leave the slot unchanged, so isInput keeps
                    // blocking submission until an upload succeeds.
                    if (response.body() != null && response.body()?.code==0) {
                        if (position==1) {
                            imageUrl1 = response.body()!!.data
                        }else{
                            imageUrl2 = response.body()!!.data

                        }
                    }
                }

                override fun onFailure(
                    call: Call<AppointResponse>,
                    t: Throwable
                ) {
                }
            })
    }
}
