/*
 * Connects this app's layout resources to their data-binding classes and back. A static
 * SparseIntArray turns each R.layout id into a local number from 1 to 45. getDataBinder switches
 * on that number, checks that the root view's tag is the expected "layout/<name>_0" string, and
 * builds the matching binding. getLayoutId goes the other way, from a tag string to an R.layout
 * id, through a HashMap. convertBrIdToString turns a binding variable id into its name, and
 * collectDependencies adds two more mappers from the base-adapters library and the mvvmhabit
 * package. All lookup tables are static, filled once when their class initializes, and only read
 * afterwards.
 */
package com.prinenix.sale.yimiaomanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.prinenix.sale.yimiaomanager.databinding.ActivityAefiupLoadBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityAskExpertBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityAuthExpertBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityBindingCardBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityBindingWechatBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityDatumBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityDatumDetailBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityExpertQuestionListBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityExpertSearchBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityForgetPasswordBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityHonorBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityInfectiousChartBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityInfectiousDiseaseBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityLoginBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityMyPersonalInfoBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityNewsDetailBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProducctIssueStatMonthlyBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProductBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProductDetailBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProductIssueBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProductIssueChartBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProductIssueDetailBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityPublishDatumBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityQuesDetailBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityRegisterBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityReleaseBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityReplyBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivitySetPasswordBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityVaccinePriceAreaDetailBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityVaccinePriceBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityVaccinePriceDetailBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ActivityValiditySearchBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.BaseDictSpinnerBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.FragmentCommentBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.FragmentMonthSearchBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.FragmentReplyBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.FragmentVideoReplyBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.FragmentYearSearchBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.HomeFragmentBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.LayoutDropFromToBaseBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.LayoutDropThreeSpinerBaseBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBase2BindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.ProductIssueItemLayoutBindingImpl;
import com.prinenix.sale.yimiaomanager.databinding.QuestionAnswerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own, so every instance answers the same way from the shared
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this module". Each constant must be unique and must
   * match both its put in the static block and its case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYAEFIUPLOAD = 1;

  private static final int LAYOUT_ACTIVITYASKEXPERT = 2;

  private static final int LAYOUT_ACTIVITYAUTHEXPERT = 3;

  private static final int LAYOUT_ACTIVITYBINDINGCARD = 4;

  private static final int LAYOUT_ACTIVITYBINDINGWECHAT = 5;

  private static final int LAYOUT_ACTIVITYDATUM = 6;

  private static final int LAYOUT_ACTIVITYDATUMDETAIL = 7;

  private static final int LAYOUT_ACTIVITYEXPERTQUESTIONLIST = 8;

  private static final int LAYOUT_ACTIVITYEXPERTSEARCH = 9;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYHONOR = 11;

  private static final int LAYOUT_ACTIVITYINFECTIOUSCHART = 12;

  private static final int LAYOUT_ACTIVITYINFECTIOUSDISEASE = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMYPERSONALINFO = 15;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 16;

  /**
   * The spelling "PRODUCCT" is the same as in the layout name, the tag string and the binding
   * class, so the three stay consistent as they are.
   */
  private static final int LAYOUT_ACTIVITYPRODUCCTISSUESTATMONTHLY = 17;

  private static final int LAYOUT_ACTIVITYPRODUCT = 18;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 19;

  private static final int LAYOUT_ACTIVITYPRODUCTISSUE = 20;

  private static final int LAYOUT_ACTIVITYPRODUCTISSUECHART = 21;

  private static final int LAYOUT_ACTIVITYPRODUCTISSUEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYPUBLISHDATUM = 23;

  private static final int LAYOUT_ACTIVITYQUESDETAIL = 24;

  private static final int LAYOUT_ACTIVITYREGISTER = 25;

  private static final int LAYOUT_ACTIVITYRELEASE = 26;

  private static final int LAYOUT_ACTIVITYREPLY = 27;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 28;

  private static final int LAYOUT_ACTIVITYVACCINEPRICE = 29;

  private static final int LAYOUT_ACTIVITYVACCINEPRICEAREADETAIL = 30;

  private static final int LAYOUT_ACTIVITYVACCINEPRICEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYVALIDITYSEARCH = 32;

  private static final int LAYOUT_BASEDICTSPINNER = 33;

  private static final int LAYOUT_FRAGMENTCOMMENT = 34;

  private static final int LAYOUT_FRAGMENTMONTHSEARCH = 35;

  private static final int LAYOUT_FRAGMENTREPLY = 36;

  private static final int LAYOUT_FRAGMENTVIDEOREPLY = 37;

  private static final int LAYOUT_FRAGMENTYEARSEARCH = 38;

  private static final int LAYOUT_HOMEFRAGMENT = 39;

  private static final int LAYOUT_LAYOUTDROPFROMTOBASE = 40;

  private static final int LAYOUT_LAYOUTDROPTHREESPINERBASE = 41;

  private static final int LAYOUT_LAYOUTTOOLBARBASE = 42;

  private static final int LAYOUT_LAYOUTTOOLBARBASE2 = 43;

  private static final int LAYOUT_PRODUCTISSUEITEMLAYOUT = 44;

  /**
   * 45 is the highest local id, and it equals the initial capacity given to both lookup tables. A
   * new layout takes id 46 plus a put in each table and a new switch case. The capacities are only
   * starting sizes, so going past 45 still works.
   */
  private static final int LAYOUT_QUESTIONANSWERFRAGMENT = 45;

  /**
   * Keyed by R.layout resource id, with the local constant as value. A SparseIntArray keeps ints
   * unboxed, and a lookup of an id that was never put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one resource id with its local constant, and the order of the puts does not
    // matter. A layout that has a switch case but no put here would never reach that case, because
    // getDataBinder would see 0 and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aefiup_load, LAYOUT_ACTIVITYAEFIUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_expert, LAYOUT_ACTIVITYASKEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_expert, LAYOUT_ACTIVITYAUTHEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_card, LAYOUT_ACTIVITYBINDINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_wechat, LAYOUT_ACTIVITYBINDINGWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_datum, LAYOUT_ACTIVITYDATUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_datum_detail, LAYOUT_ACTIVITYDATUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_question_list, LAYOUT_ACTIVITYEXPERTQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_search, LAYOUT_ACTIVITYEXPERTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_honor, LAYOUT_ACTIVITYHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_infectious_chart, LAYOUT_ACTIVITYINFECTIOUSCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_infectious_disease, LAYOUT_ACTIVITYINFECTIOUSDISEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_personal_info, LAYOUT_ACTIVITYMYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    // Key and value both keep the "producct" spelling used by the layout resource itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_producct_issue_stat_monthly, LAYOUT_ACTIVITYPRODUCCTISSUESTATMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_issue, LAYOUT_ACTIVITYPRODUCTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_issue_chart, LAYOUT_ACTIVITYPRODUCTISSUECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_issue_detail, LAYOUT_ACTIVITYPRODUCTISSUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_datum, LAYOUT_ACTIVITYPUBLISHDATUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ques_detail, LAYOUT_ACTIVITYQUESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_price, LAYOUT_ACTIVITYVACCINEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_price_area_detail, LAYOUT_ACTIVITYVACCINEPRICEAREADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vaccine_price_detail, LAYOUT_ACTIVITYVACCINEPRICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validity_search, LAYOUT_ACTIVITYVALIDITYSEARCH);
    // base_dict_spinner, the fragment layouts and the layout_* entries below get the same
    // treatment as the activity layouts, since only the resource id matters to the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dict_spinner, LAYOUT_BASEDICTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_search, LAYOUT_FRAGMENTMONTHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply, LAYOUT_FRAGMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_reply, LAYOUT_FRAGMENTVIDEOREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_year_search, LAYOUT_FRAGMENTYEARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drop_from_to_base, LAYOUT_LAYOUTDROPFROMTOBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drop_three_spiner_base, LAYOUT_LAYOUTDROPTHREESPINERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_base, LAYOUT_LAYOUTTOOLBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_base2, LAYOUT_LAYOUTTOOLBARBASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_issue_item_layout, LAYOUT_PRODUCTISSUEITEMLAYOUT);
    // This is the 45th put, so every local id from 1 to 45 is reachable from exactly one resource
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_answer_fragment, LAYOUT_QUESTIONANSWERFRAGMENT);
  }

  /**
   * Builds a new list with new mapper instances on every call, so callers get no shared list. The
   * mappers named here answer for layouts and variable ids that belong to those packages rather
   * than to this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the androidx data-binding base adapters, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the me.goldze.mvvmhabit package, added second.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup. For example, 1 gives
   * "dictModel" and 5 gives "viewModel". An id with no entry, such as 6 or -1, gives null, because
   * SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reaching sKeys here is what first initializes InnerBrLookup, so its table is built on the
    // first call and not when this class loads.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Makes a binding for a single root view. It maps the resource id to a local id, requires a
   * non-null tag on the view, and then requires that tag to equal the one string expected for that
   * layout. It returns null only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP. For
   * every known id it either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown resource id, for example one from a library layout, comes back as 0 and goes
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values 1 to 45 are stored, so this test separates this module's layouts from everything
    // else.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in. It is compared with a string and is never changed
      // here.
      final Object tag = view.getTag();
      // Checked before the switch, so a view without a tag fails the same way for all 45 layouts,
      // with a RuntimeException and not an IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 45 cases returns or throws, so once a local id is found, control never falls
      // through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAEFIUPLOAD: {
          // The literal is the receiver of equals, so a tag that is not a String, or a different
          // string, compares false and leads to the throw below. The tag must match exactly,
          // including the "_0" suffix.
          if ("layout/activity_aefiup_load_0".equals(tag)) {
            return new ActivityAefiupLoadBindingImpl(bindingComponent, view);
          }
          // Reached when the resource id names activity_aefiup_load but the view carries some
          // other tag, for example a view inflated from another layout. The message includes the
          // tag that was received.
          throw new IllegalArgumentException("The tag for activity_aefiup_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKEXPERT: {
          if ("layout/activity_ask_expert_0".equals(tag)) {
            return new ActivityAskExpertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHEXPERT: {
          if ("layout/activity_auth_expert_0".equals(tag)) {
            return new ActivityAuthExpertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGCARD: {
          if ("layout/activity_binding_card_0".equals(tag)) {
            return new ActivityBindingCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGWECHAT: {
          if ("layout/activity_binding_wechat_0".equals(tag)) {
            return new ActivityBindingWechatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATUM: {
          if ("layout/activity_datum_0".equals(tag)) {
            return new ActivityDatumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_datum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATUMDETAIL: {
          if ("layout/activity_datum_detail_0".equals(tag)) {
            return new ActivityDatumDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_datum_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTQUESTIONLIST: {
          if ("layout/activity_expert_question_list_0".equals(tag)) {
            return new ActivityExpertQuestionListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTSEARCH: {
          if ("layout/activity_expert_search_0".equals(tag)) {
            return new ActivityExpertSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHONOR: {
          if ("layout/activity_honor_0".equals(tag)) {
            return new ActivityHonorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFECTIOUSCHART: {
          if ("layout/activity_infectious_chart_0".equals(tag)) {
            return new ActivityInfectiousChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_infectious_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFECTIOUSDISEASE: {
          if ("layout/activity_infectious_disease_0".equals(tag)) {
            return new ActivityInfectiousDiseaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_infectious_disease is invalid. Received: " + tag);
        }
        // Example trace: R.layout.activity_login maps to 14, a view tagged
        // "layout/activity_login_0" gets a new ActivityLoginBindingImpl, and a view tagged
        // "layout/activity_register_0" passed with the same id throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPERSONALINFO: {
          if ("layout/activity_my_personal_info_0".equals(tag)) {
            return new ActivityMyPersonalInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        // The tag literal keeps the "producct" spelling, and it must stay identical to the key in
        // InnerLayoutIdLookup for the round trip from tag to id and back to work.
        case  LAYOUT_ACTIVITYPRODUCCTISSUESTATMONTHLY: {
          if ("layout/activity_producct_issue_stat_monthly_0".equals(tag)) {
            return new ActivityProducctIssueStatMonthlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_producct_issue_stat_monthly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCT: {
          if ("layout/activity_product_0".equals(tag)) {
            return new ActivityProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTISSUE: {
          if ("layout/activity_product_issue_0".equals(tag)) {
            return new ActivityProductIssueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTISSUECHART: {
          if ("layout/activity_product_issue_chart_0".equals(tag)) {
            return new ActivityProductIssueChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_issue_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTISSUEDETAIL: {
          if ("layout/activity_product_issue_detail_0".equals(tag)) {
            return new ActivityProductIssueDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_issue_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHDATUM: {
          if ("layout/activity_publish_datum_0".equals(tag)) {
            return new ActivityPublishDatumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_datum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESDETAIL: {
          if ("layout/activity_ques_detail_0".equals(tag)) {
            return new ActivityQuesDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ques_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASE: {
          if ("layout/activity_release_0".equals(tag)) {
            return new ActivityReleaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLY: {
          if ("layout/activity_reply_0".equals(tag)) {
            return new ActivityReplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEPRICE: {
          if ("layout/activity_vaccine_price_0".equals(tag)) {
            return new ActivityVaccinePriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEPRICEAREADETAIL: {
          if ("layout/activity_vaccine_price_area_detail_0".equals(tag)) {
            return new ActivityVaccinePriceAreaDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_price_area_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACCINEPRICEDETAIL: {
          if ("layout/activity_vaccine_price_detail_0".equals(tag)) {
            return new ActivityVaccinePriceDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vaccine_price_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVALIDITYSEARCH: {
          if ("layout/activity_validity_search_0".equals(tag)) {
            return new ActivityValiditySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_validity_search is invalid. Received: " + tag);
        }
        // base_dict_spinner follows the same pattern, though its name does not start with activity
        // or fragment.
        case  LAYOUT_BASEDICTSPINNER: {
          if ("layout/base_dict_spinner_0".equals(tag)) {
            return new BaseDictSpinnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_dict_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONTHSEARCH: {
          if ("layout/fragment_month_search_0".equals(tag)) {
            return new FragmentMonthSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_month_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLY: {
          if ("layout/fragment_reply_0".equals(tag)) {
            return new FragmentReplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOREPLY: {
          if ("layout/fragment_video_reply_0".equals(tag)) {
            return new FragmentVideoReplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYEARSEARCH: {
          if ("layout/fragment_year_search_0".equals(tag)) {
            return new FragmentYearSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_year_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDROPFROMTOBASE: {
          if ("layout/layout_drop_from_to_base_0".equals(tag)) {
            return new LayoutDropFromToBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_drop_from_to_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDROPTHREESPINERBASE: {
          if ("layout/layout_drop_three_spiner_base_0".equals(tag)) {
            return new LayoutDropThreeSpinerBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_drop_three_spiner_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARBASE: {
          if ("layout/layout_toolbar_base_0".equals(tag)) {
            return new LayoutToolbarBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARBASE2: {
          if ("layout/layout_toolbar_base2_0".equals(tag)) {
            return new LayoutToolbarBase2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_base2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTISSUEITEMLAYOUT: {
          if ("layout/product_issue_item_layout_0".equals(tag)) {
            return new ProductIssueItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_issue_item_layout is invalid. Received: " + tag);
        }
        // The last case, local id 45, which matches the highest constant and the last put in the
        // static block.
        case  LAYOUT_QUESTIONANSWERFRAGMENT: {
          if ("layout/question_answer_fragment_0".equals(tag)) {
            return new QuestionAnswerFragmentBindingImpl(bindingComponent, view);
          }
          // Like every other case, a tag mismatch here throws and never falls back to returning
          // null.
          throw new IllegalArgumentException("The tag for question_answer_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id had no local id. A known id with the wrong tag throws
    // instead.
    return null;
  }

  /**
   * Reverse lookup, from a tag string to an R.layout id. It returns 0 for a null tag or an unknown
   * tag, so 0 means "not a layout of this module". For example, "layout/home_fragment_0" gives
   * R.layout.home_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 early for null. HashMap accepts a null key but has no entry for it, so the outcome
    // would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only on the non-null branch, so a missing tag gives 0 and not a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for several root views, where the tag is read from the first view only. A null or
   * empty array returns null, an unknown resource id returns null, and a known id whose first view
   * has no tag throws. The switch has no cases, so a known id with a tag also ends at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or empty array cannot cause a
    // NullPointerException or an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view variant, so a known layout gets a value from 1 to 45
    // here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so every local id passes through without returning a binding.
      switch(localizedLayoutId) {
      }
    }
    // Reached for every input that was not rejected above.
    return null;
  }

  /**
   * Holder for the table of binding variable names. It is initialized on its first use in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 covers the six ids from 0 to 5 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", separate from the five named variables that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "dictModel");
      sKeys.put(2, "dropViewModel");
      sKeys.put(3, "fromToViewModel");
      sKeys.put(4, "issueItem");
      // The names after "_all" are in alphabetical order with consecutive ids, so 5 is the highest
      // id and any larger id gives null.
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the map from tag string to resource id. It is initialized on the first call to
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 45 matches the 45 entries. HashMap grows by itself if more are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is exactly the string that getDataBinder compares the view tag against. Example
      // round trip: "layout/activity_login_0" gives R.layout.activity_login, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 14, whose case checks that same string. Changing a key
      // here without changing its case breaks the round trip.
      sKeys.put("layout/activity_aefiup_load_0", R.layout.activity_aefiup_load);
      sKeys.put("layout/activity_ask_expert_0", R.layout.activity_ask_expert);
      sKeys.put("layout/activity_auth_expert_0", R.layout.activity_auth_expert);
      sKeys.put("layout/activity_binding_card_0", R.layout.activity_binding_card);
      sKeys.put("layout/activity_binding_wechat_0", R.layout.activity_binding_wechat);
      sKeys.put("layout/activity_datum_0", R.layout.activity_datum);
      sKeys.put("layout/activity_datum_detail_0", R.layout.activity_datum_detail);
      sKeys.put("layout/activity_expert_question_list_0", R.layout.activity_expert_question_list);
      sKeys.put("layout/activity_expert_search_0", R.layout.activity_expert_search);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_honor_0", R.layout.activity_honor);
      sKeys.put("layout/activity_infectious_chart_0", R.layout.activity_infectious_chart);
      sKeys.put("layout/activity_infectious_disease_0", R.layout.activity_infectious_disease);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_my_personal_info_0", R.layout.activity_my_personal_info);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      // The key and resource name keep the same "producct" spelling as the switch case for local
      // id 17.
      sKeys.put("layout/activity_producct_issue_stat_monthly_0", R.layout.activity_producct_issue_stat_monthly);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_product_issue_0", R.layout.activity_product_issue);
      sKeys.put("layout/activity_product_issue_chart_0", R.layout.activity_product_issue_chart);
      sKeys.put("layout/activity_product_issue_detail_0", R.layout.activity_product_issue_detail);
      sKeys.put("layout/activity_publish_datum_0", R.layout.activity_publish_datum);
      sKeys.put("layout/activity_ques_detail_0", R.layout.activity_ques_detail);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_release_0", R.layout.activity_release);
      sKeys.put("layout/activity_reply_0", R.layout.activity_reply);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_vaccine_price_0", R.layout.activity_vaccine_price);
      sKeys.put("layout/activity_vaccine_price_area_detail_0", R.layout.activity_vaccine_price_area_detail);
      sKeys.put("layout/activity_vaccine_price_detail_0", R.layout.activity_vaccine_price_detail);
      sKeys.put("layout/activity_validity_search_0", R.layout.activity_validity_search);
      sKeys.put("layout/base_dict_spinner_0", R.layout.base_dict_spinner);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_month_search_0", R.layout.fragment_month_search);
      sKeys.put("layout/fragment_reply_0", R.layout.fragment_reply);
      sKeys.put("layout/fragment_video_reply_0", R.layout.fragment_video_reply);
      sKeys.put("layout/fragment_year_search_0", R.layout.fragment_year_search);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/layout_drop_from_to_base_0", R.layout.layout_drop_from_to_base);
      sKeys.put("layout/layout_drop_three_spiner_base_0", R.layout.layout_drop_three_spiner_base);
      sKeys.put("layout/layout_toolbar_base_0", R.layout.layout_toolbar_base);
      sKeys.put("layout/layout_toolbar_base2_0", R.layout.layout_toolbar_base2);
      sKeys.put("layout/product_issue_item_layout_0", R.layout.product_issue_item_layout);
      // The 45th entry, which pairs one tag with each local id from 1 to 45 in the same order as
      // the constants.
      sKeys.put("layout/question_answer_fragment_0", R.layout.question_answer_fragment);
    }
  }
}
