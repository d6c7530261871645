/*
 * Fills the activity's bottom sheet from a Retrofit response, with one item per entry of the
 * response's dictList. Tapping an item writes its name into textOfficePosition, clears textPost,
 * replaces activity.dictList with that entry's children and stores its id in the field that
 * dictCategory selects. After the items are added, any name already shown in textOfficePosition is
 * matched against the list so activity.dictList holds the matching children without a tap. A
 * failed call does nothing.
 */
package com.prinenix.sale.yimiaomanager.view.activity

import android.text.TextUtils
import android.widget.TextView
import com.prinenix.sale.yimiaomanager.R
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean
import com.prinenix.sale.yimiaomanager.utils.CommonUtil
import com.prinenix.sale.yimiaomanager.view.custom.BottomSheetDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompanyPartmentCallback (private val activity: AuthNameActivity,private val dictCategory:String): Callback<UserTypeListBean> {

    override fun onFailure(call: Call<UserTypeListBean>, t: Throwable) {

    }

    override fun onResponse(
            call: Call<UserTypeListBean>,
            response: Response<UserTypeListBean>
    ) {


        // A null body or a non-success status leaves the dialog and dictList untouched.
        if (response.body() != null && CommonUtil.isSuccess(response.body()!!.status)) {
            for (i in 0 until response.body()!!.dictList.size) {

                // If activity.dialog is null, the safe call skips adding the item and no error is
                // raised.
                activity.dialog?.addSheetItem(BottomSheetDialog.SheetItem(response.body()!!.dictList[i].dictName,
                        BottomSheetDialog.OnSheetItemClickListener {
                    if (dictCategory == "identity_vendor_job" || dictCategory == "identity_sale_job") { //代表是销售岗位或是供应商岗位
                        // The click index is read as one-based, so tapping the first item (it = 1)
                        // selects dictList[0].
                        activity.findViewById<TextView>(R.id.textOfficePosition).text = response.body()!!.dictList[it - 1].dictName
                        // The post text is cleared because its choices come from the children of
                        // the position just picked.
                        activity.findViewById<TextView>(R.id.textPost).text = ""
                        activity.dictList.clear()
                        activity.dictList.addAll(response.body()!!.dictList[it - 1].children)
                        // Vendor and sale jobs share this branch; only the id field they write
                        // differs.
                        if (dictCategory == "identity_vendor_job")
                            activity.vendorDepartmentId = (response.body()!!.dictList[it - 1].id)
                        else
                            activity.saleDepartmentId = (response.body()!!.dictList[it - 1].id)


                    } else if (dictCategory == "identity_clinical_department") {
                        // Clinical departments get the same updates and store their id in
                        // clinicDepartmentId; any other category ignores taps.
                        activity.findViewById<TextView>(R.id.textOfficePosition).text = response.body()!!.dictList[it - 1].dictName
                        activity.findViewById<TextView>(R.id.textPost).text = ""
                        activity.dictList.clear()
                        activity.dictList.addAll(response.body()!!.dictList[it - 1].children)
                        activity.clinicDepartmentId = (response.body()!!.dictList[it - 1].id)
                    }

                }))


            }
            if (!TextUtils.isEmpty(activity.findViewById<TextView>(R.id.textOfficePosition).text.toString()))
                for (i in 0 until response.body()?.dictList ?.size!!) {

                    // Entries are matched by display name; if two share a name, the later entry's
                    // children stay in dictList.
                    if (activity.findViewById<TextView>(R.id.textOfficePosition).text.toString() == response.body()!!.dictList[i].dictName) {
                        activity.dictList.clear()
                        activity.dictList.addAll(response.body()!!.dictList[i].children)


                    }
                }

        }

    }

}
