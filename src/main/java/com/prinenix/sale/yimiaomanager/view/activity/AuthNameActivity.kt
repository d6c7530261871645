/*
 * Runs a real-name identity form whose visible rows, checks and submitted fields all depend on an
 * integer index taken from the launching intent. Values 5 to 9 also show the avatar, nickname and
 * birthday rows and an edit button, while 0 to 4 show the plain application form. onCreate styles
 * the labels, lays out the rows for the index and wires the clicks, then calls initInfo, which
 * prefills fields from the current user and downloads stored certificate images. Rows open bottom
 * sheets filled from dictionary lookups (getUserType, companyPartment) that write the chosen ids
 * into fields, or ask for permissions and then launch the image picker, whose result arrives in
 * onActivityResult. confirm checks the form by index, turns the shared fields into multipart parts
 * and posts them; on success it locks the form and shows a dialog that closes the activity.
 */
package com.prinenix.sale.yimiaomanager.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import cn.qqtheme.framework.picker.DatePicker

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.prinenix.sale.yimiaomanager.R
import com.prinenix.sale.yimiaomanager.bean.City
import com.prinenix.sale.yimiaomanager.bean.County
import com.prinenix.sale.yimiaomanager.bean.Province
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener
import com.prinenix.sale.yimiaomanager.model.BaseModel
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService
import com.prinenix.sale.yimiaomanager.service.MineApiService
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil
import com.prinenix.sale.yimiaomanager.utils.CommonUtil
import com.prinenix.sale.yimiaomanager.utils.GlideEngine
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse2
import com.prinenix.sale.yimiaomanager.view.custom.AddressPicker
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog
import com.prinenix.sale.yimiaomanager.view.custom.BottomSheetDialog
import com.prinenix.sale.yimiaomanager.view.custom.RxView
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView

import java.io.File
import java.util.ArrayList
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_auth_name.*

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import io.reactivex.functions.Consumer

/**
 * 1.实名认证申请页面 （5个类型）
 * 2.实名认证申请编辑页面
 */
class AuthNameActivity : BaseActivity(), RxView.Action1<View> {

    /**
     * Submission gate: confirm stops with a toast while this is true. A picked certificate image
     * clears it, and so does initInfo when it finds stored certificate URLs.
     */
    var needUploadImage = true
    /**
     * Either "male" or "female". It is set by the gender sheet or copied from the server's sex
     * value in initInfo, and sent as the Sex part.
     */
    var gender: String? = null
    /**
     * Form type read from the intent extra "index" (default 1). Pairs such as 1/5, 2/6, 3/7, 4/8
     * and 0/9 share validation, dictionary categories and user type id; the higher value of each
     * pair is the profile variant.
     */
    private var index = 1
    /**
     * Each of these dictionary ids stays 0 until a sheet item or lookup sets it. confirm treats 0
     * as unset and passes null instead of a part.
     */
    var cdcCompanyLevelId = 0
    var vendorDepartmentId = 0
    var vendorPositionId = 0
    var salePositionId = 0
    var saleDepartmentId = 0
    var clinicalDepartmentId = 0
    var clinicalPositionId = 0
    var cdcDepartmentId = 0
    var cdcPositionId = 0
    var clinicPositionId = 0
    var clinicDepartmentId = 0
    /**
     * Set only by the date picker listener, as "yyyy-MM-dd". A birthday shown by initInfo leaves
     * this null, so a Birthday part goes out only after the user picks a date.
     */
    var birthday: String? = null
    var textArea: String? = null

    /**
     * File from the front image slot (ivFrontCert), either picked or downloaded. confirm sends it
     * as BizCertficate unless index is 3, 4, 7 or 8, and as WorkPermit unless index is 1, 2, 5 or
     * 6, so for 0 and 9 it appears under both names.
     */
    var fileFront:File? = null
    /**
     * File from the back image slot (ivBackCert), sent as BizCardCertficate or Certified under the
     * same index rules as fileFront.
     */
    var fileBack:File? = null
    /**
     * Built by showDatePickerDialog at the end of onCreate. The birthday click reads it with !!,
     * so it must exist before any click arrives.
     */
    private var datePicker: DatePicker? = null
    /**
     * Children of the latest dictionary response. Sheet item listeners read dictList[position-1]
     * when they are clicked, not the list they were built from, so a later fetch changes what an
     * older sheet writes.
     */
    var dictList: MutableList<UserTypeListBean.DictListBean.ChildrenBean> = ArrayList()
    /**
     * Numeric user type sent as UserType. showLayoutType sets it first, and confirm sets it again
     * from index just before the request.
     */
    var userTypeId = 0
    /**
     * Avatar file picked through request code 17. confirm sends it as Profile only when index is 5
     * or more.
     */
    var profile: File? = null
    private val TAG = "AuthPermission"
    /**
     * Counts granted permissions within one requestPermissions call; the picker opens when it
     * reaches 3.
     */
    private var permissionNum = 0
    /**
     * Null until the leader sheet or initInfo sets it. 1 means yes and 0 means no; null leaves the
     * Leader part out.
     */
    var isLeader:Int? =null
    var dictCategory:String? = null
    // 地区相关
    var provinceId: Int = 0
    /**
     * Together with provinceId, these region ids come from the address picker or initInfo and are
     * sent as text parts; they stay 0 if neither sets them.
     */
    var cityId: Int = 0
    var areaId: Int = 0

    /**
     * Request codes for the front image, back image and avatar. Each is passed through
     * requestPermissions to chooseImage and matched again in onActivityResult.
     */
    private val REQUEST_CODE_CHOOSE = intArrayOf(15, 16,17)
    /**
     * Whether the form is in editing mode. showLayoutType reads it to enable the rows, a
     * successful submit sets it false, and the edit button sets it back to true.
     */
    var isEditable = true


    /**
     * Receives clicks from every view registered through RxView.setOnClickListeners in onCreate
     * and routes them by view id.
     */
    @SuppressLint("ResourceType")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layoutBirth -> {
                // The picker is only shown if it is not already on screen, so repeated taps do not
                // stack it.
                if(!datePicker!!.isShowing) {
                    datePicker?.show()
                }
            }
            R.id.layoutIsLeader -> {
                // Leader choice is kept both as display text and as isLeader (1 or 0); the
                // listener's position argument is not used.
                BottomSheetDialog(this)
                    .init()
                    .addSheetItem("是",
                    BottomSheetDialog.OnSheetItemClickListener { position ->
                        textIsLeader.text = "是"
                        isLeader = 1
                    })
                    .addSheetItem("否",
                    BottomSheetDialog.OnSheetItemClickListener { position ->
                        textIsLeader.text = "否"
                        isLeader = 0
                    })
                    .show()
            }
            R.id.ivFrontCert -> {
                // Image slots go through the permission request first; the gallery opens only
                // after all three permissions are granted.
                requestPermissions(REQUEST_CODE_CHOOSE[0])
            }
            R.id.ivBackCert -> {
                requestPermissions(REQUEST_CODE_CHOOSE[1])
            }
            R.id.btnConfirm -> {
                confirm()
            }
            R.id.layoutGender -> {
                BottomSheetDialog(this)
                    .init()
                    .setTitle("请选择性别")
                    .addSheetItem("男", BottomSheetDialog.OnSheetItemClickListener {
                        textGender.text = "男"
                        // The label shows the Chinese word, while the stored value is the
                        // "male"/"female" string the server expects.
                        gender = "male"
                    })
                    .addSheetItem("女", BottomSheetDialog.OnSheetItemClickListener {
                        textGender.text = "女"
                        gender = "female"
                    })
                    .show()
            }

            R.id.layoutCompanyArea ->{
               openAddressPicker()
            }
            R.id.layoutOffice ->{

                // The department dictionary category follows the index pair. Indices 3, 4, 7 and 8
                // do nothing here because they choose their department through
                // layoutOfficePosition.
                if(index==1||index==5){
                    getUserType("identity_cdc_department")

                }else if(index==2||index==6){
                    getUserType("identity_clinic_department")

                }else if(index==0||index == 9){
                    getUserType("identity_clinical_department")
                }
            }
            R.id.layoutOfficePosition->{
                // This sheet is created empty in onCreate and filled by companyPartment, so it has
                // no items until that lookup has answered.
                dialog?.show()
            }
            R.id.layoutPost->{
                // Opens only once a dictionary list has been loaded into dictList.
                if (dictList.size > 0) {
                    getJobList()
                }
            }

            R.id.layoutJobTitle ->{
                // Same index pairing as the department row, but with the position categories; the
                // result fills textJobTitle.
                if(index==1||index==5){
                    getUserType("identity_cdc_position")

                }else if(index==2||index==6){
                    getUserType("identity_clinic_position")

                }else if(index==0||index==9){
                    getUserType("identity_clinical_position")
                }

            }
            R.id.layoutHead -> {
                requestPermissions(REQUEST_CODE_CHOOSE[2])
            }
        }
    }

    /**
     * Checks the form against the current index, stopping at the first empty required field with a
     * toast, then builds one multipart request from the shared fields and posts it. Fields common
     * to all types are checked first: name, gender text, area, unit.
     */
    fun confirm() {
        // 姓名
        if (TextUtils.isEmpty(textName.text.toString())) {
            ToastUtils.showShort("请输入姓名")
            return
        }
        // 性别
        if (TextUtils.isEmpty(textGender.text.toString())) {
            ToastUtils.showShort("请选择性别")
            return
        }
        if (TextUtils.isEmpty(textCompanyArea.text.toString())){
            ToastUtils.showShort("请选择所在单位位置")
            return
        }
        // 单位名称
        if (TextUtils.isEmpty(textUnit.text.toString())) {
            ToastUtils.showShort("请输入单位名称")
            return
        }
        // Hospital, CDC and clinic types (0, 1, 2, 5, 6, 9) need office, leader, job title and at
        // least one certificate image.
        if(index == 1 || index == 2 || index == 5 || index == 6||index==0||index==9){

            //单位性质
            if (TextUtils.isEmpty(textCompanyProperty.text.toString())) {
                // For 0 and 9 an empty company property is accepted; showLayoutType presets that
                // text for those indices anyway.
                if(index == 0 || index == 9){

                }else{
                    ToastUtils.showShort("请选择单位性质")
                    return
                }

            }

            if(TextUtils.isEmpty(textOffice.text.toString())){
                ToastUtils.showShort("请选择所在科室")
                return
            }

            if(TextUtils.isEmpty(textIsLeader.text.toString())){
                ToastUtils.showShort("请选择是否是所在科室负责人")
                return
            }

            if(TextUtils.isEmpty(textJobTitle.text.toString())){
                ToastUtils.showShort("请选择职称")
                return
            }
            if(needUploadImage){
                ToastUtils.showShort("至少上传一张证件照片")
                return
            }

        }
        // Vendor and sales types (3, 4, 7, 8) need department and post instead, plus a card image.
        if(index == 3 || index == 4 || index == 7 || index == 8){
            //所在部门
            if(TextUtils.isEmpty(textOfficePosition.text.toString())){
                ToastUtils.showShort("请选择所在部门")
                return
            }
            //职位
            if(TextUtils.isEmpty(textPost.text.toString())){
                ToastUtils.showShort("请选择职位")
                return
            }
            if(needUploadImage){
                ToastUtils.showShort("请添加名片照片")
                return
            }

        }

       // Maps each index to its server user type; each profile index gets the same value as its
       // base index, e.g. 6 gives 127 like 2. An index outside 0..9 keeps whatever showLayoutType
       // set.
       when(index){
           1 ->{
               userTypeId = 128
           }
           2 ->{
               userTypeId = 127
           }
           3 ->{
               userTypeId = 124
           }
           4 ->{
               userTypeId = 125
           }
           5 ->{
               userTypeId = 128
           }
           6 ->{
               userTypeId = 127
           }
           7 ->{
               userTypeId = 124
           }
           8 ->{
               userTypeId = 125
           }
           // Hospital types get their id only here, because showLayoutType leaves userTypeId
           // unchanged for 0 and 9.
           0,9->{
               userTypeId = 1292
           }
       }
        // Every scalar value is sent as a text/plain part built from the current view text or
        // field.
        val NickName = RequestBody.create(MediaType.parse("text/plain") , textNickName.text.toString())
        val TrueName = RequestBody.create(MediaType.parse("text/plain") , textName.text.toString())
        val Sex = RequestBody.create(MediaType.parse("text/plain") , gender)
        val ProvinceId = RequestBody.create(MediaType.parse("text/plain") , provinceId.toString())
        val CityId = RequestBody.create(MediaType.parse("text/plain") , cityId.toString())
        val AreaId = RequestBody.create(MediaType.parse("text/plain") , areaId.toString())
        val Company = RequestBody.create(MediaType.parse("text/plain") , textUnit.text.toString())
        val UserType = RequestBody.create(MediaType.parse("text/plain") , userTypeId.toString())

        // Optional values become null instead of a part when unset, so the server receives only
        // what was chosen or loaded.
        val Leader = if(isLeader==null) null else RequestBody.create(MediaType.parse("text/plain") , isLeader.toString())

        // A 0 id counts as not chosen, e.g. cdcDepartmentId of 0 gives null for CdcDepartmentId.
        val ClinicDepartmentId = if(clinicDepartmentId==0) null else RequestBody.create(MediaType.parse("text/plain") , clinicDepartmentId.toString())
        val ClinicPositionId = if(clinicPositionId == 0) null else RequestBody.create(MediaType.parse("text/plain") , clinicPositionId.toString())

        val CdcCompanyLevelId = if(cdcCompanyLevelId==0) null else RequestBody.create(MediaType.parse("text/plain") , cdcCompanyLevelId.toString())
        val CdcDepartmentId = if(cdcDepartmentId==0) null else RequestBody.create(MediaType.parse("text/plain") , cdcDepartmentId.toString())
        val CdcPositionId = if(cdcPositionId == 0) null else RequestBody.create(MediaType.parse("text/plain") , cdcPositionId.toString())

        val VendorDepartmentId = if(vendorDepartmentId == 0) null else RequestBody.create(MediaType.parse("text/plain") , vendorDepartmentId.toString())
        val VendorPositionId = if(vendorPositionId == 0) null else RequestBody.create(MediaType.parse("text/plain") , vendorPositionId.toString())

        val SaleDepartmentId = if(saleDepartmentId == 0) null else RequestBody.create(MediaType.parse("text/plain") , saleDepartmentId.toString())
        val SalePositionId = if(salePositionId == 0) null else RequestBody.create(MediaType.parse("text/plain") , salePositionId.toString())
        val ClinicalDepartmentId = if(clinicalDepartmentId == 0) null else RequestBody.create(MediaType.parse("text/plain") , clinicalDepartmentId.toString())
        val ClinicalPositionId = if(clinicalPositionId == 0) null else RequestBody.create(MediaType.parse("text/plain") , clinicalPositionId.toString())

        val Birthday = if (birthday == null) null else RequestBody.create(MediaType.parse("text/plain") , birthday.toString())

        // The same two image files are routed to different part names by index; the trace for each
        // index is described on fileFront and fileBack.
        val BizCertficate = if (fileFront == null||index==3||index==4||index==7||index==8) null else RequestBody.create(MediaType.parse("application/octet-stream") ,fileFront)
        val BizCardCertficate = if (fileBack == null||index==3||index==4||index==7||index==8) null else RequestBody.create(MediaType.parse("application/octet-stream") , fileBack)
        val WorkPermit = if (fileFront == null||index==1||index==2||index==5||index==6) null else RequestBody.create(MediaType.parse("application/octet-stream") ,fileFront)
        val Certified = if (fileBack == null||index==1||index==2||index==5||index==6) null else RequestBody.create(MediaType.parse("application/octet-stream") , fileBack)
        LogUtils.dTag("index",index)
        // The avatar is sent only by profile variants (index 5 to 9) and only after one was
        // picked; a server avatar shown by initInfo is not re-sent.
        val Profile = if (index < 5||profile == null) null else RequestBody.create(MediaType.parse("application/octet-stream") , profile!!)

        var model = BaseModel<BaseResponse<*>>()
        // The argument order here must match the authUserInfo parameter order in MineApiService,
        // since every part is passed by position.
        model.loadData(RetrofitClient.getInstance().create(MineApiService::class.java).authUserInfo(NickName, Sex,ProvinceId, CityId, AreaId, TrueName, Company, Birthday, Leader, UserType, ClinicDepartmentId, ClinicPositionId,
            CdcCompanyLevelId, CdcDepartmentId, CdcPositionId, VendorDepartmentId, VendorPositionId, SaleDepartmentId, SalePositionId, ClinicalDepartmentId, ClinicalPositionId,Profile,BizCertficate, BizCardCertficate,WorkPermit,Certified)
        , this@AuthNameActivity, object : BaseLoadListener<BaseResponse<*>> {
            override fun loadError(throwable: Throwable?) {

            }

            // Only a success status locks the form; a failed status or load error leaves it
            // editable with no message from this listener.
            override fun loadSuccess(baseBean: BaseResponse<*>?) {
                val isSuccess = CommonUtil.isSuccess(baseBean?.status)
                if (isSuccess) {
                    showDialog()
                    // Hides the edit arrows and the confirm button and disables the rows, so
                    // nothing can be changed after a successful submit.
                    setLayoutEnable(false)
                    isEditable = false
                }
            }
        })
    }

    /**
     * Handles results from the three picker request codes. Each branch shows the first selected
     * image in its view, converts the path into a File through AndroidFileUtil, and stores it in
     * the matching field; cancelled results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE[0] && resultCode == Activity.RESULT_OK) {
            val path =
                PictureSelector.obtainMultipleResult(data)[0].path


            // From Android 10 (Q) on the path is passed to Glide as a Uri string; on older
            // versions it is loaded as a plain file path.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                Glide.with(this)
                    .load(Uri.parse(path))
                    .into(findViewById<ImageView>(R.id.ivFrontCert)!!)
            }else{
                Glide.with(this)
                    .load(File(path))
                    .into(findViewById<ImageView>(R.id.ivFrontCert)!!)
            }

            val file = AndroidFileUtil.uriConvertFile(this, Uri.parse(path))
            fileFront = file
            // A front image counts toward needUploadImage only for types 0, 1, 2, 5, 6 and 9; for
            // vendor and sales types the required image is the card in the back slot.
            if (index==1||index==2||index==5||index==6||index==0||index==9){
                needUploadImage = false
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE[1] && resultCode == Activity.RESULT_OK) {
            val path =
                PictureSelector.obtainMultipleResult(data)[0].path

            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                Glide.with(this)
                    .load(Uri.parse(path))
                    .into(findViewById<ImageView>(R.id.ivBackCert)!!)
            }else{
                Glide.with(this)
                    .load(File(path))
                    .into(findViewById<ImageView>(R.id.ivBackCert)!!)
            }

            val file = AndroidFileUtil.uriConvertFile(this, Uri.parse(path))
            fileBack = file
            ivBackCert.scaleType = ImageView.ScaleType.FIT_XY
            // Any back image satisfies the image check, whatever the index.
            needUploadImage = false
        }else if(requestCode == REQUEST_CODE_CHOOSE[2] && resultCode == Activity.RESULT_OK){
            // Avatar result: shown in the circular head view and kept in profile for the Profile
            // part.
            val path =  PictureSelector.obtainMultipleResult(data)[0].path

            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                Glide.with(this)
                    .load(Uri.parse(path))
                    .into(findViewById<YLCircleImageView>(R.id.iv_head)!!)
            }else{
                Glide.with(this)
                    .load(File(path))
                    .into(findViewById<YLCircleImageView>(R.id.iv_head)!!)
            }

            val file = AndroidFileUtil.uriConvertFile(this, Uri.parse(path))
            profile = file
        }
    }

    /**
     * Opens the gallery for a single image; the chosen result comes back to onActivityResult under
     * requestCode.
     */
    fun chooseImage(requestCode: Int) {

        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .forResult(requestCode)
    }

    /**
     * Asks for storage read/write and camera together. requestEach emits one Permission per name,
     * and the gallery opens only when three grants have been counted in this call, so a single
     * denial leaves the picker closed.
     */
    fun requestPermissions(requestCode: Int) {

        // Reset so that grants from an earlier, partly denied request do not count toward this
        // one.
        permissionNum = 0
        RxPermissions(this)
            .requestEach(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .subscribe(object : Consumer<Permission> {
                override fun accept(permission: Permission) {
                    if (permission.granted) {

                        Log.d(TAG, permission.name + " is granted.")
                        ++permissionNum
                        if (permissionNum == 3) {

                            chooseImage(requestCode)
                            // Reset after launching so the counter starts from zero for the next
                            // request.
                            permissionNum = 0
                        }

                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again

                        Log.d(TAG, permission.name + " is denied. More info should be provided.")
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings

                        Log.d(TAG, permission.name + " is denied.")
                        // Permanent denial can only be undone from system settings, so the toast
                        // sends the user there.
                        ToastUtils.showShort("权限已被拒绝，请前往设置开启权限！")
                    }
                }
            })
    }

    private fun openAddressPicker() {
        // This builds its own Retrofit instance, on RetrofitClient's base URL, instead of using
        // RetrofitClient.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(RetrofitClient.baseUrl()).callbackExecutor(RetrofitClient.mainThread()).build()
        // The city list is fetched asynchronously; the picker opens in onResponse on the callback
        // executor taken from RetrofitClient.
        val api = retrofit.create(MineApiService::class.java)
        api.cityList.enqueue(object : Callback<BaseResponse2?> {
            override fun onResponse(
                call: Call<BaseResponse2?>,
                response: Response<BaseResponse2?>
            ) {
                // A response without a body opens no picker. The list is fetched again on every
                // open, and the default selection is preset before showing.
                val body = response.body() ?: return
                // A new picker is built from the response's paging data on each open, replacing
                // the previous one.
                picker = AddressPicker(this@AuthNameActivity, body.paging)
                picker?.setSelectedItem("广东省", "佛山市","南海区")
                picker?.setOnAddressPickListener(object: AddressPicker.OnAddressPickListener{
                    override fun onAddressPicked(province: Province?, city: City?, county: County?) {
                        textCompanyArea.text = "${province?.areaName} ${city?.areaName} ${county?.areaName}"
                        // The ids are read with !!, so this listener expects all three levels
                        // (province, city, county) in every pick.
                        this@AuthNameActivity.provinceId = province?.id!!
                        this@AuthNameActivity.cityId = city?.id!!
                        this@AuthNameActivity.areaId = county?.id!!
                    }
                })
                picker?.show()
            }

            // A failed fetch is only logged; the area row then opens no picker.
            override fun onFailure(call: Call<BaseResponse2?>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    /**
     * Department sheet for vendor and sales types. It is created once in onCreate and gets its
     * items appended by companyPartment.
     */
    var dialog: BottomSheetDialog? = null
    /**
     * Sets up the screen in order: title and colours, index from the intent, label styling, layout
     * for the index, click wiring, then the user info load and the date picker. showLayoutType
     * must run after index is read, because it branches on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("实名认证")
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE)
        index = intent.getIntExtra("index",1)

        dialog = BottomSheetDialog(this).init()
        // Each required-field label keeps its first character (such as a leading asterisk) red and
        // the rest grey through changeTextColor.
        tvName.text = changeTextColor(tvName.text.toString())
        tvGender.text = changeTextColor(tvGender.text.toString())
        tvCompanyArea.text = changeTextColor(tvCompanyArea.text.toString())
        tvUnit.text = changeTextColor(tvUnit.text.toString())
        tvOfficePosition.text = changeTextColor(tvOfficePosition.text.toString())
        tvPost.text = changeTextColor(tvPost.text.toString())
        tvOffice.text = changeTextColor(tvOffice.text.toString())

        tvIsLeader.text = changeTextColor(tvIsLeader.text.toString())
        tvJobTitle.text = changeTextColor(tvJobTitle.text.toString())
        uploadCertificate.text = changeTextColor(uploadCertificate.text.toString())
        // The form starts disabled, but showLayoutType below enables it again because isEditable
        // is still true, so the net effect is an editable form.
        setLayoutEnable(false)
        // Profile variants get an edit button whose listener only acts when the form is locked: it
        // enables the rows, sets isEditable and hides the button again.
        if (index>=5) {
            isEditable = true
            setTitle("我的个人资料")
            setRightText("编辑")
            setRightTextVisible(false)
            setRightOnclickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    if (!isEditable) {
                        setLayoutEnable(true)
                        isEditable = true
                        setRightTextVisible(false)
                    }
                }
            })
        }else {
            // Application variants (0 to 4) have no right-side toolbar action.
            setRightVisible(false)
        }
        showLayoutType(index)
        RxView.setOnClickListeners(
            this,
            layoutGender, layoutOffice, layoutJobTitle, layoutIsLeader, layoutOfficePosition,layoutPost,
            layoutBirth, ivFrontCert, ivBackCert, layoutHead, btnConfirm,layoutCompanyArea
        )

        // initInfo answers asynchronously and overwrites fields with server data when it returns.
        initInfo()
        showDatePickerDialog()
    }

    override fun initContentView(): Int {
        return R.layout.activity_auth_name
    }

    override fun initData() {
    }

    /**
     * Shapes the form for one index. It hides rows not used by that type (each row with its
     * divider views), reveals the profile rows for 5 to 9, applies the edit state, presets the
     * company property text, and sets the identity label and userTypeId.
     */
    fun showLayoutType(index:Int){
        //1 cdc人员 2 医疗人员 3 生产企业销售人员 4 经销企业销售人员 5-8 查询
        when(index){
            1->{

                // CDC and clinic types do not use the department and post rows of the vendor and
                // sales form.
                layoutOfficePosition.visibility = View.GONE
                view1.visibility = View.GONE

                layoutPost.visibility = View.GONE
                view2.visibility = View.GONE

            }
            2->{

                layoutOfficePosition.visibility = View.GONE
                view1.visibility = View.GONE

                layoutPost.visibility = View.GONE
                view2.visibility = View.GONE

            }
            3->{

                // Vendor and sales types hide company property, office, leader and job title, and
                // relabel the image slots for a business licence and a business card.
                layoutCompanyProperty.visibility = View.GONE
                view3.visibility = View.GONE
                view4.visibility = View.GONE

                layoutOffice.visibility = View.GONE
                view5.visibility = View.GONE

                layoutIsLeader.visibility = View.GONE
                view6.visibility = View.GONE

                layoutJobTitle.visibility = View.GONE
                view7.visibility = View.GONE

                // The replaced label text starts with "*" so changeTextColor turns only the
                // asterisk red.
                uploadCertificate.text = changeTextColor("*上传证件照片：")
                tvFrontDesc.text = "点击上传营业执照"
                tvBackDesc.text = changeTextColor("*上传名片照片")
            }
            4->{

                layoutCompanyProperty.visibility = View.GONE
                view3.visibility = View.GONE
                view4.visibility = View.GONE

                layoutOffice.visibility = View.GONE
                view5.visibility = View.GONE

                layoutIsLeader.visibility = View.GONE
                view6.visibility = View.GONE

                layoutJobTitle.visibility = View.GONE
                view7.visibility = View.GONE

                uploadCertificate.text = changeTextColor("*上传证件照片：")
                tvFrontDesc.text = "点击上传营业执照"
                tvBackDesc.text = changeTextColor("*上传名片照片")
            }
            5->{
                // Profile variants reveal the avatar, nickname, birthday and identity rows, which
                // are hidden otherwise.
                layoutHead.visibility = View.VISIBLE
                view8.visibility = View.VISIBLE
                layoutNickName.visibility = View.VISIBLE
                view9.visibility = View.VISIBLE
                layoutBirth.visibility = View.VISIBLE
                view10.visibility = View.VISIBLE
                identityLayout.visibility = View.VISIBLE
                view11.visibility = View.VISIBLE

                layoutOfficePosition.visibility = View.GONE
                view1.visibility = View.GONE

                layoutPost.visibility = View.GONE
                view2.visibility = View.GONE

            }
            6->{
                layoutHead.visibility = View.VISIBLE
                view8.visibility = View.VISIBLE
                layoutNickName.visibility = View.VISIBLE
                view9.visibility = View.VISIBLE
                layoutBirth.visibility = View.VISIBLE
                view10.visibility = View.VISIBLE
                identityLayout.visibility = View.VISIBLE
                view11.visibility = View.VISIBLE

                layoutOfficePosition.visibility = View.GONE
                view1.visibility = View.GONE

                layoutPost.visibility = View.GONE
                view2.visibility = View.GONE

            }
            7->{
                layoutHead.visibility = View.VISIBLE
                view8.visibility = View.VISIBLE
                layoutNickName.visibility = View.VISIBLE
                view9.visibility = View.VISIBLE
                layoutBirth.visibility = View.VISIBLE
                view10.visibility = View.VISIBLE

                layoutCompanyProperty.visibility = View.GONE
                view3.visibility = View.GONE
                view4.visibility = View.GONE

                layoutOffice.visibility = View.GONE
                view5.visibility = View.GONE

                layoutIsLeader.visibility = View.GONE
                view6.visibility = View.GONE

                layoutJobTitle.visibility = View.GONE
                view7.visibility = View.GONE

                // Only 7 and 8 also hide the unit row.
                layoutUnit.visibility = View.GONE
                view12.visibility = View.GONE
                uploadCertificate.text = changeTextColor("*上传证件照片：")
                tvFrontDesc.text = "点击上传营业执照"

                tvBackDesc.text = changeTextColor("*上传名片照片")
            }
            8->{
                layoutHead.visibility = View.VISIBLE
                view8.visibility = View.VISIBLE
                layoutNickName.visibility = View.VISIBLE
                view9.visibility = View.VISIBLE
                layoutBirth.visibility = View.VISIBLE
                view10.visibility = View.VISIBLE

                layoutCompanyProperty.visibility = View.GONE
                view3.visibility = View.GONE
                view4.visibility = View.GONE

                layoutOffice.visibility = View.GONE
                view5.visibility = View.GONE

                layoutIsLeader.visibility = View.GONE
                view6.visibility = View.GONE

                layoutJobTitle.visibility = View.GONE
                view7.visibility = View.GONE

                layoutUnit.visibility = View.GONE
                view12.visibility = View.GONE
                uploadCertificate.text = changeTextColor("*上传证件照片：")
                tvFrontDesc.text = "点击上传营业执照"
                tvBackDesc.text = changeTextColor("*上传名片照片")
            }
            9->{
                layoutHead.visibility = View.VISIBLE
                view8.visibility = View.VISIBLE
               layoutNickName.visibility = View.VISIBLE
                view9.visibility = View.VISIBLE
                layoutBirth.visibility = View.VISIBLE
                view10.visibility = View.VISIBLE
                identityLayout.visibility = View.VISIBLE
                view11.visibility = View.VISIBLE

                layoutOfficePosition.visibility = View.GONE
                view1.visibility = View.GONE

                layoutPost.visibility = View.GONE
                view2.visibility = View.GONE

            }
            0->{

                layoutOfficePosition.visibility = View.GONE
                view1.visibility = View.GONE

                layoutPost.visibility = View.GONE
                view2.visibility = View.GONE

            }

        }
        // Index 6 additionally hides one divider that the shared branch leaves visible.
        if (index==6){

            view4.visibility = View.GONE
        }
        // Reapplies the edit state after the rows have been changed, so newly shown rows follow
        // isEditable.
        if (isEditable) {

            setLayoutEnable(true)
        }else{
            setLayoutEnable(false)
        }
        // Company property is fixed text for these types; 3, 4, 7 and 8 hide that row instead.
        when (index) {
            1,5 -> {
                textCompanyProperty.text = "疾病预防控制中心"
            }
            2,6 -> {

                textCompanyProperty.text = "疫苗接种门诊"
            }
        0,9 ->{
            textCompanyProperty.text = "医院"
        }
        }
        when (this.index){

            1,5 ->{
                userTypeId = 128
                textIdentity.text = "疾控中心医生"
            }
            2,6 ->{
                userTypeId = 127
                textIdentity.text = "接种单位医生"
            }
            3,7 ->{
                userTypeId = 124
                textIdentity.text = "生产企业人员"
            }
            4,8 ->{
                userTypeId = 125
                textIdentity.text = "营销企业人员"
            }
            0,9 ->{
                // Hospital types keep the current value; confirm assigns their id before
                // submitting.
                userTypeId = userTypeId
                textIdentity.text = "临床医生"
            }
        }


    }

    /**
     * Turns the whole form between editable and read-only: the arrow icons and the confirm button
     * are shown or hidden, and every input row and image slot is enabled or disabled.
     */
    fun setLayoutEnable(enable: Boolean) {
        imageView1.visibility = if (enable) View.VISIBLE else View.GONE
        imageView2.visibility = if (enable) View.VISIBLE else View.GONE
        imageView3.visibility = if (enable) View.VISIBLE else View.GONE
        imageView4.visibility = if (enable) View.VISIBLE else View.GONE
        imageView5.visibility = if (enable) View.VISIBLE else View.GONE
        imageView6.visibility = if (enable) View.VISIBLE else View.GONE
        imageView7.visibility = if (enable) View.VISIBLE else View.GONE
        imageView8.visibility = if (enable) View.VISIBLE else View.GONE
        imageView9.visibility = if (enable) View.VISIBLE else View.GONE
        imageView10.visibility = if (enable) View.VISIBLE else View.GONE
        imageView12.visibility = if (enable) View.VISIBLE else View.GONE
        imageView13.visibility = if (enable) View.VISIBLE else View.GONE
        imageView14.visibility = if (enable) View.VISIBLE else View.GONE
        imageView15.visibility = if (enable) View.VISIBLE else View.GONE
        btnConfirm.visibility = if (enable) View.VISIBLE else View.GONE
        headLayout.isEnabled = enable
        layoutNickName.isEnabled = enable
        textNickName.isEnabled = enable
        layoutName.isEnabled = enable
        textName.isEnabled = enable
        layoutGender.isEnabled = enable
        layoutBirth.isEnabled = enable
        layoutCompanyArea.isEnabled = enable
        layoutUnit.isEnabled = enable
        textUnit.isEnabled = enable
        layoutCompanyProperty.isEnabled = enable
        layoutOfficePosition.isEnabled = enable
        layoutPost.isEnabled = enable
        layoutOffice.isEnabled = enable
        layoutIsLeader.isEnabled = enable
        layoutJobTitle.isEnabled = enable
        identityLayout.isEnabled = enable
        photoLayout.isEnabled = enable
        // Disabling the image views also stops their clicks from reaching onClick, so no new
        // photos can be picked while locked.
        ivFrontCert.isEnabled = enable
        ivBackCert.isEnabled = enable
    }
    /**
     * Loads the current user and, on a success status, copies the stored values into the views and
     * fields. For vendor and sales types it then loads their department dictionary, and stored
     * certificate images are downloaded into the image slots.
     */
    fun initInfo() {
        var model = BaseModel<UserInfoBean>()
        var api = RetrofitClient.getInstance().create(MineApiService::class.java)
        model.loadData(api.userInfo, this@AuthNameActivity, object : BaseLoadListener<UserInfoBean> {
            override fun loadError(throwable: Throwable) {
                throwable.printStackTrace()
            }

            override fun loadSuccess(userInfoBean: UserInfoBean) {
                val isSuccess = CommonUtil.isSuccess(userInfoBean.status)
                if (isSuccess) {
                    // Empty server values leave the view as it was, so the hint text stays for
                    // fields the user never filled.
                    if (TextUtils.isEmpty(userInfoBean.getUser().trueName)) {} else {
                        textName.setText(userInfoBean.user.trueName)
                    }
                    if (TextUtils.isEmpty(userInfoBean.getUser().userName)) {} else {
                        textNickName.setText(userInfoBean.user.userName)
                    }
                    if (TextUtils.isEmpty(userInfoBean.getUser().sex)) {} else {
                        // Any non-empty sex other than "male" is shown as 女, while the raw value
                        // is kept in gender.
                        textGender.text = if (userInfoBean.user.sex=="male") "男" else "女"
                        gender = userInfoBean.user.sex
                        textGender.setTextColor(ContextCompat.getColor(this@AuthNameActivity, R.color.three_black))
                    }
                    textUnit.setText(userInfoBean.user.company)
                    if (((index == 3)||(index == 7))||((index == 4)||(index == 8))) {
                        textOfficePosition.text = userInfoBean.user.departmentName
                        textPost.text = userInfoBean.user.positionName
                        if (!TextUtils.isEmpty(userInfoBean.user.bizUrl)) {
                            // For vendor and sales types the licence URL goes to the front slot
                            // and the card URL to the back; only the card URL clears
                            // needUploadImage.
                            downloadImage(userInfoBean.user.bizUrl, true, ivFrontCert)
                        }
                        if (!TextUtils.isEmpty(userInfoBean.user.bizCardUrl)) {
                            needUploadImage = false
                            downloadImage(userInfoBean.user.bizCardUrl, false, ivBackCert)

                        }

                        // The generic department and position names set just above are replaced by
                        // the vendor-specific or sales-specific names.
                        if ((((index == 3)||(index == 7)))) {
                            textOfficePosition.text = userInfoBean.user.vendorDepartment
                            textPost.text = userInfoBean.user.vendorPosition
                        } else {
                            textOfficePosition.text = userInfoBean.user.saleDepartment
                            textPost.text = userInfoBean.user.salePosition
                        }

                    } else { // 其他以外的类型
                        // Generic names come first, then the type-specific server fields replace
                        // them: CDC for 1/5, hospital for 0/9, clinic for the rest.
                        textOffice.text = userInfoBean.user.departmentName
                        textJobTitle.text = userInfoBean.user.positionName
                        if ((index == 1)||(index == 5)) {
                            textOffice.text = userInfoBean.user.cdcDepartment
                            textJobTitle.text = userInfoBean.user.cdcPosition
                        }else if((index == 0)||(index == 9)){
                            textOffice.text = userInfoBean.user.department
                            textJobTitle.text = userInfoBean.user.position
                        } else {
                            textOffice.text = userInfoBean.user.clinicDepartment
                            textJobTitle.text = userInfoBean.user.clinicPosition
                        }
                        // Only 1 or 0 are mapped; any other value leaves isLeader and the label
                        // unchanged.
                        if (userInfoBean.user.getLeader() != null) {
                            if (userInfoBean.user.getLeader() == 1) {
                                textIsLeader.text = "是"
                                isLeader = 1
                            } else if(userInfoBean.user.getLeader() == 0){
                                textIsLeader.text = "否"
                                isLeader = 0
                            }
                        }
                        // Either stored certificate clears needUploadImage for these types, so a
                        // user with images on file can submit without picking again.
                        if (!TextUtils.isEmpty(userInfoBean.user.workPermitUrl)) {
                            needUploadImage = false
                            downloadImage(userInfoBean.user.workPermitUrl, true, ivFrontCert)

                        }
                        if (!TextUtils.isEmpty(userInfoBean.user.certifiedUrl)) {
                            downloadImage(userInfoBean.user.certifiedUrl, false, ivBackCert)
                            needUploadImage = false
                        }

                    }
                    // Fills dictList and the department sheet for vendor (3/7) or sales (4/8)
                    // users.
                    if ((index == 3)||(index == 7)) {
                        companyPartment("identity_vendor_job")
                    }
                    if ((index == 4)||(index == 8)) {
                        companyPartment("identity_sale_job")
                    }

                    // Region ids are taken as stored; the area text is filled below only if all
                    // three names are present.
                    provinceId = userInfoBean.user.provinceId
                    textCompanyArea.setTextColor(ContextCompat.getColor(this@AuthNameActivity,R.color.three_black))
                    cityId = userInfoBean.user.cityId
                    areaId = userInfoBean.user.areaId
                    // The identity label switches to the server's user type text only once the
                    // audit-passed timestamp is non-empty.
                    if (!TextUtils.isEmpty(userInfoBean.user.identityAuditPassedAt)) {
                        if (!TextUtils.isEmpty(userInfoBean.user.userType)) {
                            textIdentity.text = userInfoBean.user.userType
                        }
                    }

                    if(userInfoBean.user.provinceName!=null&&userInfoBean.user.cityName!=null&&userInfoBean.user.areaName!=null){
                        textCompanyArea.text = userInfoBean.user.provinceName+" "+userInfoBean.user.cityName+" "+userInfoBean.user.areaName
                    }
                    if(!TextUtils.isEmpty(userInfoBean.user.birthday)){
                        // Removes the midnight time text, e.g. "1990-05-02 00:00:00" becomes
                        // "1990-05-02 " with the space kept.
                        textBirth.text = userInfoBean.user.birthday.replace("00:00:00","")
                        textBirth.setTextColor(ContextCompat.getColor(this@AuthNameActivity,R.color.three_black))
                    }
                    if(!TextUtils.isEmpty(userInfoBean.user.profileImageUrl)){
                        Glide.with(this@AuthNameActivity).load(userInfoBean.user.profileImageUrl).into(iv_head)
                    }


                }
            }
        })

    }

    // 在后台线程下载已上传的证件图片，保存为待提交文件并显示
    fun downloadImage(url: String, isFront: Boolean, imageView: ImageView) {
        // Glide's submit().get() blocks until the file is cached, so it has to run off the main
        // thread; a new thread is started for each URL.
        Thread(Runnable {
            try {
                val file = Glide.with(this).downloadOnly().load(url).submit().get()
                // The downloaded file becomes that side's upload file unless a photo was already
                // picked, so submitting without a new pick sends the stored image again.
                // Views may be touched only on the main thread.
                runOnUiThread {
                    if ((if (isFront) fileFront else fileBack) == null) {
                        if (isFront) fileFront = file else fileBack = file
                        Glide.with(this).load(file).into(imageView)
                    }
                }
            } catch (e: Exception) {
                // Any download failure is only logged, leaving the slot and its file field
                // unchanged.
                e.printStackTrace()
            }
        }).start()
    }

    /**
     * Colours the first character of res red and the rest grey, e.g. "*姓名" shows a red asterisk.
     * res must have at least one character, since the first span covers 0..1.
     */
    fun changeTextColor(res:String):SpannableString{
        val value = res
        val spannableString = SpannableString(value)//设置需要显示的字符串
        val colorSpan1 = ForegroundColorSpan(ContextCompat.getColor(this,R.color.red47)) //设置字体颜色
        val colorSpan2 = ForegroundColorSpan(ContextCompat.getColor(this,R.color.nine_black))
        val what = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        spannableString.setSpan(colorSpan1,0, 1, what)//部分文字颜色设置
        spannableString.setSpan(colorSpan2,1, res.length, what)
        return spannableString
    }
    @SuppressLint("CheckResult")
    fun showDatePickerDialog(){
        // Builds the birthday picker once; the layoutBirth click only shows it.
        datePicker = DatePicker(this, DatePicker.YEAR_MONTH_DAY)
        // Earliest selectable date is 1900-10-01.
        datePicker!!.setRangeStart(1900, 10, 1)
        // Latest date is today; Calendar.MONTH counts from 0, so 1 is added to give the picker's
        // 1-based month.
        datePicker!!.setRangeEnd(
            CommonUtil.getYearNow(),
            Calendar.getInstance().get(Calendar.MONTH)+1,
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        // The picker opens on today's date until the user picks one.
        datePicker!!.setSelectedItem(
            CommonUtil.getYearNow(),
            Calendar.getInstance().get(Calendar.MONTH)+1,
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        datePicker!!.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {

            @SuppressLint("SetTextI18n")
            override fun onDatePicked(year: String?, month: String?, day: String?) {
                // Pads month and day to two digits, e.g. month "3" and day "12" give "03" and
                // "12", then "1990-03-12".
                val monthInt = month?.toInt()
                val dayInt = day?.toInt()
                val monthString = if (monthInt!!>9) monthInt.toString() else "0"+monthInt
                val dayString = if (dayInt!!>9) dayInt.toString() else "0"+dayInt
                textBirth!!.text = "$year-$monthString-$dayString"
                birthday = "$year-$monthString-$dayString"
            }
        })
    }

    /**
     * Tells the user the submission succeeded; its only button closes the activity.
     */
    fun showDialog() {
        AlertDialog(this)
            .init()
            .setTitle("温馨提示")
            .setMsg("您的实名认证申请，已经提交成功，现在可以立即查看了！")
            .setPositiveButton("确定",object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    finish()
                }
            })
            .show()
    }

    /**
     * Builds a new post sheet from dictList on each open. The listener reads dictList[position-1],
     * treating sheet positions as starting at 1, and stores the id in vendorPositionId or
     * salePositionId according to the index.
     */
    @SuppressLint("SetTextI18n")
    fun getJobList() {
        val options = BottomSheetDialog(this).init()
        dictList.forEach {
            options.addSheetItem(BottomSheetDialog.SheetItem(
            it.dictName,
                BottomSheetDialog.OnSheetItemClickListener { position ->
                textPost.text = dictList[position-1].dictName
                if (((index == 3)||(index == 7))) {
                    vendorPositionId = dictList[position-1].id
                } else if (((index == 4)||(index == 8))){
                    salePositionId = dictList[position-1].id
                }
            }))
        }
        options.show()
    }

    /**
     * Address picker rebuilt by openAddressPicker on each successful city list fetch.
     */
    private var picker: AddressPicker? = null

    /**
     * Fetches one dictionary category and, for vendor and sales types, appends its children to the
     * shared department sheet. The chosen item sets the department label and the vendor or sales
     * department id.
     */
    fun companyPartment(dictCategory: String){
        RetrofitClient.getInstance().create(LoginAndRegisterApiService::class.java)
                .dictCategory(dictCategory)
                .enqueue(object : Callback<UserTypeListBean?> {
                    override fun onResponse(call: Call<UserTypeListBean?>, response: Response<UserTypeListBean?>) {
                        if (index == 3 || index == 7 || index == 4 || index == 8) {
                            // Takes the children of the first dictionary entry, which become both
                            // the department list and the list getJobList later uses for posts.
                            dictList = response.body()!!.dictList!![0].children
                            // 所在部门的选项放入 dialog，点击所在部门时显示
                            dictList.forEach {
                                // Items are appended, not replaced, so each call adds another full
                                // set of entries to the same sheet.
                                dialog?.addSheetItem(it.dictName,
                                    BottomSheetDialog.OnSheetItemClickListener { position ->
                                        textOfficePosition.text = dictList[position-1].dictName
                                        if (index == 3||index == 7) {
                                            vendorDepartmentId = dictList[position-1].id
                                        } else {
                                            saleDepartmentId = dictList[position-1].id
                                        }
                                    })
                            }
                        }

                    }
                    // On failure the department sheet stays as it was and the post row stays
                    // closed while dictList is empty.
                    override fun onFailure(call: Call<UserTypeListBean?>, t: Throwable) {
                        t.printStackTrace()
                    }
                })
    }

    /**
     * Fetches a department or position dictionary and shows it in a fresh bottom sheet. The chosen
     * entry's name goes to the office or job title label, and its id goes to the CDC, hospital or
     * clinic field for the current index.
     */
    fun getUserType(userType:String){
        RetrofitClient.getInstance().create(LoginAndRegisterApiService::class.java)
            .userTypePost(userType)
            .enqueue(object : Callback<UserTypeListBean?> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<UserTypeListBean?>, response: Response<UserTypeListBean?>) {

                    if(userType=="identity_cdc_department"||userType=="identity_clinic_department"||userType=="identity_clinical_department"){
                        // If the body, the list or its first entry is missing, the handler returns
                        // without showing a sheet and leaves dictList unchanged.
                        dictList = response.body()?.dictList?.getOrNull(0)?.children ?: return
                        val options = BottomSheetDialog(this@AuthNameActivity).init()
                        dictList.forEach {
                            options.addSheetItem(it.dictName,
                                BottomSheetDialog.OnSheetItemClickListener { position ->
                                    textOffice.text = dictList[position-1].dictName
                                    // The index decides which id field gets the choice; indices 3,
                                    // 4, 7 and 8 change only the label text here.
                                    if (index == 1 ||index == 5) {
                                        cdcDepartmentId = dictList[position-1].id
                                    }else if(index == 0||index == 9){
                                        clinicalDepartmentId = dictList[position-1].id
                                    }else if (index == 2 ||index == 6) {
                                        clinicDepartmentId = dictList[position-1].id
                                    }
                                })
                        }
                        options.show()
                    }else if (userType=="identity_cdc_position"||userType=="identity_clinic_position"||userType=="identity_clinical_position"){
                        // The position branch reads the first dictionary entry with !!, so it
                        // relies on the response having a body and at least one entry.
                        dictList = response.body()!!.dictList!![0].children
                        val options = BottomSheetDialog(this@AuthNameActivity).init()
                        dictList.forEach {
                            options.addSheetItem(it.dictName,
                                BottomSheetDialog.OnSheetItemClickListener { position ->
                                    textJobTitle.text = dictList[position-1].dictName
                                    if (index == 1 ||index == 5) {
                                        cdcPositionId = dictList[position-1].id
                                    }else if(index == 0||index == 9){
                                        clinicalPositionId = dictList[position-1].id
                                    }else if (index == 2 ||index == 6) {
                                        clinicPositionId = dictList[position-1].id
                                    }
                                })
                        }
                        options.show()
                    }
                }
                // Network failures are only logged; the row simply opens nothing.
                override fun onFailure(call: Call<UserTypeListBean?>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

}
