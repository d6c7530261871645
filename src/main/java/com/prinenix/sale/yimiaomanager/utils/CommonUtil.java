/*
 * Static helpers shared by the app's screens: styled SpannableStrings for points and prices,
 * dropdown and number-list builders, file icons by suffix, response checks, and login and identity
 * gates. The gates read state held on SampleApplicationLike (token, identityAuditStatus,
 * expertAuditStatus) and values saved in SPUtils (userTypeId, userId). isLogin runs first in
 * passIdentityAuth and passTypeId. Their refusals show AlertDialogs whose buttons lead to
 * IdentitySelectActivity or, through judgeUserType, to AuthNameActivity. expertPassed builds its
 * refusal text with checkTypeId.
 */
package com.prinenix.sale.yimiaomanager.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.AuthExpertActivity;
import com.prinenix.sale.yimiaomanager.view.activity.AuthNameActivity;
import com.prinenix.sale.yimiaomanager.view.activity.IdentitySelectActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.view.custom.ChooseItemListener;
import com.prinenix.sale.yimiaomanager.view.custom.MyDropDownSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CommonUtil
{

    /**
     * 添加头部的积分样式
     */
    public static SpannableString addHeadText(Context context, int integral, String tip)
    {
        // The leading tab is only a slot for the icon span at index 0, and the styled range runs
        // from 1 to str.length(). For integral 20, str is a tab followed by "20 " (length 4), so
        // only "20 " is red at 14sp and tip keeps the default style.
        String str = "\t" + integral + " ";
        SpannableString ss = new SpannableString(str + tip);

        Drawable d = ContextCompat.getDrawable(context, R.drawable.ic_integral);
        // If the drawable cannot be loaded, the text comes back unstyled with the raw tab still in
        // front.
        if (d != null)
        {
            // The top is offset by 2dp so the baseline-aligned icon sits lower; the bottom is the
            // drawable's minimum height.
            d.setBounds(0, AutoSizeUtils.dp2px(context, 2), d.getMinimumWidth(), d.getMinimumHeight());

            ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
            ss.setSpan(span, 0, 1, Spannable.SPAN_COMPOSING);

            float sp = 14;
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red47)), 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.sp2px(context, sp)), 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        }
        return ss;
    }

    /**
     * 添加头部的积分样式
     */
    public static SpannableString addIntegral(Context context, int integral)
    {
        // Same layout as addHeadText without tip or size change: the icon covers the tab and the
        // number after it is coloured integral_yellow.
        String str = "\t" + integral;
        SpannableString ss = new SpannableString(str);

        Drawable d = ContextCompat.getDrawable(context, R.mipmap.ic_points);
        if (d != null)
        {
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());

            ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
            ss.setSpan(span, 0, 1, Spannable.SPAN_COMPOSING);

            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.integral_yellow)), 1, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return ss;
    }

    /**
     * 设置人民币符号和字体
     */
    public static SpannableString addRmbPrice(Context context, double price, int firstSize, int secondSize)
    {

        // Index 0 is the yuan sign and gets firstSize; the rest gets secondSize. trimNum drops a
        // zero fraction, so 12.0 reads ¥12 and 12.5 reads ¥12.5.
        String text = "¥" + trimNum(price);

        SpannableString spannableString = new SpannableString(text);

        spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.sp2px(context, firstSize)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.sp2px(context, secondSize)), 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 检查错类型
     */
    public static void checkError(final AppCompatActivity context, int code)
    {

        // Only 1002 is handled: the error tip shows for 1000 ms and its dismissal finishes the
        // activity. Any other code does nothing.
        if (code == 1002)
        {
            TipDialog.show(context, "无效操作", TipDialog.TYPE.ERROR).setTipTime(1000).setOnDismissListener(() -> context.finish());
        }
    }

    /**
     * 获取下拉列表适配器,传递一个List<String>表示下拉菜单中的数据
     *
     * @param context          传递一个上下文对象
     * @param v                传递一个View对象,最好是EditText
     * @param mList            传递一个下拉列表的数据
     * @param chooseItemListener 下拉到item的点击监听事件,在adapter里面设置表示
     * @return 返回一个MyDropDownSpinner对象
     */
    public static MyDropDownSpinner createDropSpinner(Context context, View v, List<String> mList, ChooseItemListener chooseItemListener)
    {
        MyDropDownSpinner mySpinner = new MyDropDownSpinner(context, mList, v, chooseItemListener);
        // The spinner is usable only after initView, which this helper calls before returning it.
        mySpinner.initView();
        return mySpinner;
    }

    /**
     * 判断专家认证状态,未通过时提示修改,其他状态提示可观看的身份
     */
    public static boolean expertPassed(Context context, String expertStatus, String typeName, String typeId)
    {
        // expertStatus must be non-null, since equals is called on it. not_passed offers to reopen
        // the expert form and returns false. pending and passed return true. Any other status
        // shows the checkTypeId message and returns false.
        if (expertStatus.equals("not_passed"))
        {
            new AlertDialog(context).init().setTitle("温馨提示").setMsg("您的专家认证未审核通过，现在立即修改？").setPositiveButton("", new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(context, AuthExpertActivity.class);
                    // isUpdate and expertId open AuthExpertActivity for editing; expertId is the
                    // saved userId, or 0 if none is stored.
                    intent.putExtra("isUpdate", true);
                    intent.putExtra("expertId", SPUtils.getInstance().getInt("userId", 0));
                    context.startActivity(intent);
                }
            }).setNegativeButton("", new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                }
            }).show();

            return false;
        } else if (expertStatus.equals("pending"))
        {
            return true;
        } else if (expertStatus.equals("passed"))
        {
            return true;
        }

        new AlertDialog(context).init().setTitle("温馨提示").setMsg(checkTypeId(typeName, typeId)).setPositiveButton("", new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
            }
        }).setCancelable(true).show();

        return false;
    }

    /**
     * 根据文件后缀获取文件图标
     */
    public static int getFileImage(String fileName)
    {
        // Suffix tests are case-sensitive. Anything unmatched, upper-case suffixes included, falls
        // back to the pdf icon.
        if (fileName.endsWith(".pdf"))
        {
            return R.mipmap.pdf;
        } else if (fileName.endsWith(".doc") || fileName.endsWith(".docx"))
        {
            return R.mipmap.doc;
        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx"))
        {
            return R.mipmap.ppt;
        } else if (fileName.endsWith(".xlsx") || fileName.endsWith(".xls"))
        {
            return R.mipmap.excel;
        }

        return R.mipmap.pdf;
    }

    /**
     * 获取0-n的整数列表
     */
    public static List<String> getIntList(int start, int end, String keywords)
    {
        // If start exceeds end, start is clamped to end and the list holds a single number.
        // Entries run downward: start 1, end 3 and keywords "x" give 取消选择, 3x, 2x, 1x, with the
        // cancel item first.
        if (start > end)
        {
            start = end;
        }

        List<String> mList = new ArrayList<>();
        mList.add("取消选择");
        for (int i = end; i >= start; i--)
        {
            mList.add(i + keywords);
        }

        return mList;
    }

    /**
     * 获取0-n的整数列表
     */
    public static List<String> getIntList2(int start, int end, String keywords)
    {
        // Same as getIntList but without the cancel entry, so index 0 holds end itself.
        if (start > end)
        {
            start = end;
        }

        List<String> mList = new ArrayList<>();

        for (int i = end; i >= start; i--)
        {
            mList.add(i + keywords);
        }

        return mList;
    }

    /**
     * 获取当前年份
     */
    public static int getYearNow()
    {

        Calendar rightNow = Calendar.getInstance();

        return rightNow.get(Calendar.YEAR);
    }

    /**
     * 判断是否已登录,否则提示弹窗
     */
    public static Boolean isLogin(Context context)
    {
        // An empty or null token means logged out: the login dialog is shown with a no-op callback
        // and false is returned.
        if (TextUtils.isEmpty(SampleApplicationLike.token))
        {
            DialogUtils.showLoginDialog(context, (RefreshDialogListener2) () -> {});
            return false;
        }

        return true;
    }

    /**
     * 根据code判断是否请求成功
     */
    public static Boolean isSuccess(BaseResponse baseResp)
    {
        // A null body (an HTTP error answer) counts as a failure, as a null status does.
        return baseResp != null && TextUtils.equals(baseResp.getStatus(), "success");
    }

    /**
     * 根据code判断是否请求成功
     */
    public static Boolean isSuccess(String code){
        // TextUtils.equals accepts null, which counts as failure.
        return TextUtils.equals(code, "success");
    }

    /**
     * 判断类型选择
     */
    public static void judgeUserType(Context context)
    {
        Intent intent = null;

        // pos is sent as the index extra. 128 maps to 1, 126 and 127 to 2, 124 to 3, 125 to 4, and
        // 1292 to 0, each on AuthNameActivity. Any other stored value opens IdentitySelectActivity
        // at index 0.
        int pos = 5;
        int tid = SPUtils.getInstance().getInt("userTypeId");
        switch (tid)//124-疫苗生产企业人员,125疫苗推广企业人员,126普通用户,127接种单位医生128疾控中心医生
        {
            case 128://疾病控制中心医生
                pos = 1;
                intent = new Intent(context, AuthNameActivity.class);
                break;

            case 127://接种单位医生
                pos = 2;
                intent = new Intent(context, AuthNameActivity.class);
                break;

            case 126://普通用户
                pos = 2;
                intent = new Intent(context, AuthNameActivity.class);
                break;

            case 125://疫苗推广企业人员
                pos = 4;
                intent = new Intent(context, AuthNameActivity.class);
                break;

            case 124://疫苗生产企业人员
                pos = 3;
                intent = new Intent(context, AuthNameActivity.class);
                break;

            case 1292:
                pos = 0;
                intent = new Intent(context, AuthNameActivity.class);
                break;

            default:
                pos = 0;
                intent = new Intent(context, IdentitySelectActivity.class);
                break;
        }

        intent.putExtra("index", pos);
        context.startActivity(intent);
    }

    /**
     * 测量widthmeasureSpec和heightMeasureSpec
     */
    public static void measureWidthAndHeight(View view)
    {
        // Size 0 with UNSPECIFIED lets the view take its content size, so getMeasuredWidth and
        // getMeasuredHeight are filled even before layout.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Login is checked first, then a passed expert review skips the identity check, then
     * identityAuditStatus decides. unaudited, empty and not_passed show a dialog and return false;
     * pending, passed and any unknown status return true. expertAuditStatus must be non-null,
     * since equals is called on it.
     */
    public static boolean passIdentityAuth(Context context)
    {

        String identityAuditStatus = SampleApplicationLike.identityAuditStatus;
        String specialist = SampleApplicationLike.expertAuditStatus;
//        专家认证审核状态 unaudited(未认证) pending(待审核/未通过) passed(已通过) not_passed(未通过)
        LogUtils.dTag("status", identityAuditStatus + " " + specialist);
        // Login is checked before any status is compared, so a logged-out user sees only the login
        // dialog.
        if (!isLogin(context))
            return false;
//        实名认证审核状态 unaudited(未认证) pending(待审核/未通过) passed(已通过) not_passed(未通过)
        if (specialist.equals("passed"))
            return true;

        if (identityAuditStatus.equals("unaudited") || TextUtils.isEmpty(identityAuditStatus))
        {
            new AlertDialog(context).init().setTitle("温馨提示").setMsg("您还未实名认证，现在立即认证？").setNegativeButton("取消", new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                }
            }).setPositiveButton("确定", new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    // The confirm button starts identity selection from the beginning.
                    Intent intent = new Intent(context, IdentitySelectActivity.class);
                    context.startActivity(intent);
                }
            }).show();

            return false;
        } else if (identityAuditStatus.equals("pending"))
        {
            return true;
        } else if (identityAuditStatus.equals("not_passed"))
        {
            new AlertDialog(context).init().setTitle("温馨提示").setMsg("您的实名认证审核身份未通过，现在立即修改，再次提交？").setNegativeButton("取消", new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                }
            }).setPositiveButton("确定", new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    // A rejected user is sent back to the form that matches the stored userTypeId,
                    // through judgeUserType.
                    judgeUserType(context);
                }
            }).show();

            return false;
        } else if (identityAuditStatus.equals("passed"))
        {
            return true;
        }

        // Statuses outside the four known values let the user through.
        return true;
    }

    /**
     * 根据typeid 判断是否认证
     */
    public static boolean passTypeId(boolean passCheck, Context context, String typeId, String strUId)
    {

        // Checks run in order. Login comes first. Then passCheck true or an empty typeId allow
        // access outright. Then a passed expert review allows it. Then the identity status decides
        // as in passIdentityAuth, but these dialogs pass empty strings as button labels.
        if (!isLogin(context))
            return false;
        if (passCheck)
            return true;
        // With no typeId there is nothing to check the user against, so access is allowed.
        if (TextUtils.isEmpty(typeId))
        {
            return true;
        }
        String identityAuditStatus = SampleApplicationLike.identityAuditStatus;
        String expertAuditStatus = SampleApplicationLike.expertAuditStatus;

        if (expertAuditStatus.equals("passed"))
        {

            return true;
        }

        if (identityAuditStatus.equals("unaudited") || TextUtils.isEmpty(identityAuditStatus))
        {
            new AlertDialog(context).init().setTitle("温馨提示").setMsg("您还未实名认证，现在立即认证？").setPositiveButton("", new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                    Intent intent = new Intent(context, IdentitySelectActivity.class);
                    context.startActivity(intent);
                }
            }).setNegativeButton("", new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                }
            }).show();

            return false;
        } else if (identityAuditStatus.equals("passed"))
        {

            return true;
        } else if (identityAuditStatus.equals("pending"))
        {

            return true;
        } else if (identityAuditStatus.equals("not_passed"))
        {
            new AlertDialog(context).init().setTitle("温馨提示").setMsg("您的实名认证审核身份未通过，现在立即修改，再次提交？").setPositiveButton("", new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    judgeUserType(context);
                }
            }).setNegativeButton("", new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                }
            }).show();

            return false;
        }

        return true;
    }

    public static String checkTypeId(String typeName, String typeId)
    {

        String userTypeId = SPUtils.getInstance().getInt("userTypeId") + "";

        String str = "";
        if (userTypeId.contains(userTypeId))
        {
            // Each identity code found as a substring of typeId appends its name, always in the
            // order 124 to 128. So typeId "127,124" yields " 疫苗生产企业人员 接种单位医生" between 只能 and 身份.
            // typeId must be non-null.
            if (typeId.contains("124"))
            {
                str += " 疫苗生产企业人员";
            }
            if (typeId.contains("125"))
            {
                str += " 疫苗推广企业人员";
            }
            if (typeId.contains("126"))
            {
                str += " 普通用户 ";
            }
            if (typeId.contains("127"))
            {
                str += " 接种单位医生";
            }
            if (typeId.contains("128"))
            {
                str += " 疾控中心医生";
            }

        }
        return "这个" + typeName + "只能" + str + " 身份的用户观看，您可以观看其他" + typeName;
    }

    /**
     * Removes every fragment that fm holds, at once.
     */
    public static void removeFragments(FragmentManager fm)
    {
        FragmentTransaction removal = fm.beginTransaction();
        // Removals only queue on the transaction, so the list from getFragments does not change
        // during the loop.
        for (Fragment page : fm.getFragments())
        {
            removal.remove(page);
        }
        // commitNow applies the removals synchronously, so fm holds none of these fragments once
        // this returns. It cannot be combined with addToBackStack, and it throws if the host state
        // is already saved.
        removal.commitNow();
    }

    public static String trimNum(double num){
        // A positive fractional part keeps the double's text; otherwise the int cast drops it. 3.5
        // gives "3.5" and 3.0 gives "3".
        if ((num - (int) num)>0){
            return String.valueOf(num);
        }else {
            return String.valueOf((int) num);
        }
    }

}
