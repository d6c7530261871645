/*
 * Looks up the fragment's views under a root view by resource id, stores each one in a field of
 * the MineFragment, and attaches click handlers to some of them. Each handler forwards the click
 * to the fragment's single onViewClicked method. The constructor does all the binding at once, and
 * unbind later reverses it by nulling the fragment's fields and detaching the listeners. The
 * binding is meant to be used once: after unbind clears target, a second unbind call throws. The
 * class shares state with the fragment only through the fragment's fields and the views it keeps
 * here for cleanup.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can release every binding
 * through the one unbind call without knowing which views were bound.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set in the constructor and nulled by unbind,
   * and its being null is how unbind detects that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * The views that get click listeners are also kept in these fields. By the time unbind removes
   * the listeners it has already nulled the fragment's fields, so these copies are the only way
   * left to reach those views. Views bound without a listener have no such copy.
   */
  private View tvLoginView;

  private View tvRegistorView;

  private View tvUserLevelView;

  private View ivHead2View;

  private View ivHead3View;

  private View tvUserStateView;

  private View ivAppointView;

  private View tvBalanceView;

  private View textView19View;

  private View textView20View;

  private View layoutMyQuestionView;

  private View layoutMyAnswerView;

  private View layoutMyPayQuestionView;

  private View layoutMyCollectionView;

  private View layoutMyAppointmentView;

  private View layoutMyNotificationView;

  private View layoutMyClassView;

  private View layoutMyDatumView;

  private View layoutMyNewsView;

  private View layoutMyCourseView;

  private View tvCoinView;

  private View layoutMySystemQuestionView;

  /**
   * Runs on the UI thread, as Android view access requires. Every lookup is a required one, so an
   * id missing from source, or a view of the wrong class, throws IllegalStateException partway
   * through. Fields bound before that point stay assigned.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step. The quoted text only names
    // the field in the error message if the lookup or cast fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", YLCircleImageView.class);
    // One local is reused for each view that needs both a field and a listener. It is reassigned
    // before each use, so it never carries a view from one block into the next.
    View view;
    // For clickable views, the lookup and the cast are split into two calls so that the same
    // untyped View can be stored below and given a listener. The description names both the field
    // and the method, so a failure points to either binding.
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    // Keeps the untyped reference for unbind, which needs it to remove this listener after
    // target.tvLogin has been set to null.
    tvLoginView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread's next message
    // after an accepted click. A fast double tap, even across two bound views, therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor makes this same call with the clicked view. Telling
        // the views apart is left to onViewClicked, which has only v to go on, for example its id.
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View without a cast, so any view class with this id is accepted.
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    // Same pattern as tvLogin: lookup, cast to TextView, keep the raw view, then attach a listener
    // that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvRegistor, "field 'tvRegistor' and method 'onViewClicked'");
    target.tvRegistor = Utils.castView(view, R.id.tvRegistor, "field 'tvRegistor'", TextView.class);
    tvRegistorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no listener use the one-step typed lookup, and no untyped copy is kept because
    // unbind only nulls their fields.
    target.unLoginLayout = Utils.findRequiredViewAsType(source, R.id.unLoginLayout, "field 'unLoginLayout'", ConstraintLayout.class);
    target.tvUserName1 = Utils.findRequiredViewAsType(source, R.id.tvUserName1, "field 'tvUserName1'", TextView.class);
    target.ivExpert = Utils.findRequiredViewAsType(source, R.id.ivExpert, "field 'ivExpert'", ImageView.class);
    target.ivShiming = Utils.findRequiredViewAsType(source, R.id.ivShiming, "field 'ivShiming'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvUserLevel, "field 'tvUserLevel' and method 'onViewClicked'");
    target.tvUserLevel = Utils.castView(view, R.id.tvUserLevel, "field 'tvUserLevel'", TextView.class);
    tvUserLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The resource id uses underscores (iv_head2) while the field is camelCase (ivHead2). The
    // pairing is fixed here, so renaming either one means changing this line and the matching line
    // in unbind.
    view = Utils.findRequiredView(source, R.id.iv_head2, "field 'ivHead2' and method 'onViewClicked'");
    target.ivHead2 = Utils.castView(view, R.id.iv_head2, "field 'ivHead2'", YLCircleImageView.class);
    ivHead2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.needRegisLayout = Utils.findRequiredViewAsType(source, R.id.needRegisLayout, "field 'needRegisLayout'", ConstraintLayout.class);
    target.ivSetup = Utils.findRequiredViewAsType(source, R.id.ivSetup, "field 'ivSetup'", ImageView.class);
    // A third clickable YLCircleImageView, bound like ivHead2. Together with ivHead, which has no
    // listener, there are three head-image fields to keep apart.
    view = Utils.findRequiredView(source, R.id.iv_head3, "field 'ivHead3' and method 'onViewClicked'");
    target.ivHead3 = Utils.castView(view, R.id.iv_head3, "field 'ivHead3'", YLCircleImageView.class);
    ivHead3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName2 = Utils.findRequiredViewAsType(source, R.id.tvUserName2, "field 'tvUserName2'", TextView.class);
    target.ivExpertSign = Utils.findRequiredViewAsType(source, R.id.ivExpertSign, "field 'ivExpertSign'", ImageView.class);
    target.ivShiming2 = Utils.findRequiredViewAsType(source, R.id.ivShiming2, "field 'ivShiming2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvUserState, "field 'tvUserState' and method 'onViewClicked'");
    target.tvUserState = Utils.castView(view, R.id.tvUserState, "field 'tvUserState'", TextView.class);
    tvUserStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserHospital = Utils.findRequiredViewAsType(source, R.id.tvUserHospital, "field 'tvUserHospital'", TextView.class);
    target.haveAuthLayout = Utils.findRequiredViewAsType(source, R.id.haveAuthLayout, "field 'haveAuthLayout'", ConstraintLayout.class);
    // An ImageView rather than a TextView, but it is wired the same way. castView fails with
    // IllegalStateException if the layout declares a class that ImageView cannot hold.
    view = Utils.findRequiredView(source, R.id.ivAppoint, "field 'ivAppoint' and method 'onViewClicked'");
    target.ivAppoint = Utils.castView(view, R.id.ivAppoint, "field 'ivAppoint'", ImageView.class);
    ivAppointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBalance, "field 'tvBalance' and method 'onViewClicked'");
    target.tvBalance = Utils.castView(view, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    tvBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // textView19 and textView20 keep numbered names that match their resource ids, so the ids are
    // the only link to where these views sit in the layout.
    view = Utils.findRequiredView(source, R.id.textView19, "field 'textView19' and method 'onViewClicked'");
    target.textView19 = Utils.castView(view, R.id.textView19, "field 'textView19'", TextView.class);
    textView19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Another plain View taken without a cast, like viewDivider. The id is v_div and the field is
    // vDiv.
    target.vDiv = Utils.findRequiredView(source, R.id.v_div, "field 'vDiv'");
    view = Utils.findRequiredView(source, R.id.textView20, "field 'textView20' and method 'onViewClicked'");
    target.textView20 = Utils.castView(view, R.id.textView20, "field 'textView20'", TextView.class);
    textView20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // pointsLayout is a ConstraintLayout while the layout_my_* rows are LinearLayouts. A layout
    // change that swaps those classes breaks the cast here at bind time, not when the view is
    // used.
    target.pointsLayout = Utils.findRequiredViewAsType(source, R.id.pointsLayout, "field 'pointsLayout'", ConstraintLayout.class);
    target.layoutMyInvite = Utils.findRequiredViewAsType(source, R.id.layout_my_invite, "field 'layoutMyInvite'", LinearLayout.class);
    target.tvAskQues = Utils.findRequiredViewAsType(source, R.id.tvAskQues, "field 'tvAskQues'", TextView.class);
    target.askQuesNum = Utils.findRequiredViewAsType(source, R.id.askQuesNum, "field 'askQuesNum'", TextView.class);
    // Here the whole row is the click target, while tvAskQues and askQuesNum above are bound only
    // for their fields. Clicks on the row's children reach this listener only if those children do
    // not handle clicks themselves.
    view = Utils.findRequiredView(source, R.id.layout_my_question, "field 'layoutMyQuestion' and method 'onViewClicked'");
    target.layoutMyQuestion = Utils.castView(view, R.id.layout_my_question, "field 'layoutMyQuestion'", LinearLayout.class);
    layoutMyQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAnswerNum = Utils.findRequiredViewAsType(source, R.id.tvAnswerNum, "field 'tvAnswerNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my_answer, "field 'layoutMyAnswer' and method 'onViewClicked'");
    target.layoutMyAnswer = Utils.castView(view, R.id.layout_my_answer, "field 'layoutMyAnswer'", LinearLayout.class);
    layoutMyAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // pointsDivider, like the other dividers, is bound only as a field and gets no listener.
    target.pointsDivider = Utils.findRequiredView(source, R.id.pointsDivider, "field 'pointsDivider'");
    target.tvPersonalPoints = Utils.findRequiredViewAsType(source, R.id.tvPersonalPoints, "field 'tvPersonalPoints'", TextView.class);
    // layoutMyPoints gets no listener, unlike the layout_my_* rows around it, so taps on it never
    // reach onViewClicked.
    target.layoutMyPoints = Utils.findRequiredViewAsType(source, R.id.layout_my_points, "field 'layoutMyPoints'", LinearLayout.class);
    target.tvPayAnswer = Utils.findRequiredViewAsType(source, R.id.tvPayAnswer, "field 'tvPayAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my_pay_question, "field 'layoutMyPayQuestion' and method 'onViewClicked'");
    target.layoutMyPayQuestion = Utils.castView(view, R.id.layout_my_pay_question, "field 'layoutMyPayQuestion'", LinearLayout.class);
    layoutMyPayQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout_my_* rows from here to layoutMyCourse all repeat the lookup, cast, store and
    // listener sequence. Adding a new row means adding a view field, one block here, and the two
    // matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.layout_my_collection, "field 'layoutMyCollection' and method 'onViewClicked'");
    target.layoutMyCollection = Utils.castView(view, R.id.layout_my_collection, "field 'layoutMyCollection'", LinearLayout.class);
    layoutMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_appointment, "field 'layoutMyAppointment' and method 'onViewClicked'");
    target.layoutMyAppointment = Utils.castView(view, R.id.layout_my_appointment, "field 'layoutMyAppointment'", LinearLayout.class);
    layoutMyAppointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    target.notificationNum = Utils.findRequiredViewAsType(source, R.id.notificationNum, "field 'notificationNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my_notification, "field 'layoutMyNotification' and method 'onViewClicked'");
    target.layoutMyNotification = Utils.castView(view, R.id.layout_my_notification, "field 'layoutMyNotification'", LinearLayout.class);
    layoutMyNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_class, "field 'layoutMyClass' and method 'onViewClicked'");
    target.layoutMyClass = Utils.castView(view, R.id.layout_my_class, "field 'layoutMyClass'", LinearLayout.class);
    layoutMyClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_datum, "field 'layoutMyDatum' and method 'onViewClicked'");
    target.layoutMyDatum = Utils.castView(view, R.id.layout_my_datum, "field 'layoutMyDatum'", LinearLayout.class);
    layoutMyDatumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_news, "field 'layoutMyNews' and method 'onViewClicked'");
    target.layoutMyNews = Utils.castView(view, R.id.layout_my_news, "field 'layoutMyNews'", LinearLayout.class);
    layoutMyNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_course, "field 'layoutMyCourse' and method 'onViewClicked'");
    target.layoutMyCourse = Utils.castView(view, R.id.layout_my_course, "field 'layoutMyCourse'", LinearLayout.class);
    layoutMyCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRequirePoints = Utils.findRequiredViewAsType(source, R.id.tvRequirePoints, "field 'tvRequirePoints'", TextView.class);
    target.layoutMyNeedPoints = Utils.findRequiredViewAsType(source, R.id.layout_my_need_points, "field 'layoutMyNeedPoints'", LinearLayout.class);
    // The refresh layout comes from the tkrefreshlayout library, so the cast checks against that
    // library's class and not a platform widget.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // tvCoin is bound after refreshLayout. The order of lookups only matters for which fields are
    // already set if a later lookup throws.
    view = Utils.findRequiredView(source, R.id.tvCoin, "field 'tvCoin' and method 'onViewClicked'");
    target.tvCoin = Utils.castView(view, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    tvCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appointDivider = Utils.findRequiredView(source, R.id.appoint_divider, "field 'appointDivider'");
    target.tvSystemAnswer = Utils.findRequiredViewAsType(source, R.id.tvSystemAnswer, "field 'tvSystemAnswer'", TextView.class);
    // The last binding. After it returns, every field named in unbind has been assigned.
    view = Utils.findRequiredView(source, R.id.layout_my_system_question, "field 'layoutMySystemQuestion' and method 'onViewClicked'");
    target.layoutMySystemQuestion = Utils.castView(view, R.id.layout_my_system_question, "field 'layoutMySystemQuestion'", LinearLayout.class);
    layoutMySystemQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the fields can be cleared through it after this.target
    // itself has been nulled.
    MineFragment target = this.target;
    // A second call finds target null and throws instead of failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the rest of the cleanup, so later calls are rejected even if
    // something below throws.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its views without holding them. Any code
    // in the fragment that touches these fields after unbind will see null.
    target.ivHead = null;
    target.tvLogin = null;
    target.viewDivider = null;
    target.tvRegistor = null;
    target.unLoginLayout = null;
    target.tvUserName1 = null;
    target.ivExpert = null;
    target.ivShiming = null;
    target.tvUserLevel = null;
    target.ivHead2 = null;
    target.needRegisLayout = null;
    target.ivSetup = null;
    target.ivHead3 = null;
    target.tvUserName2 = null;
    target.ivExpertSign = null;
    target.ivShiming2 = null;
    target.tvUserState = null;
    target.tvUserHospital = null;
    target.haveAuthLayout = null;
    target.ivAppoint = null;
    target.tvBalance = null;
    target.textView19 = null;
    target.vDiv = null;
    target.textView20 = null;
    target.pointsLayout = null;
    target.layoutMyInvite = null;
    target.tvAskQues = null;
    target.askQuesNum = null;
    target.layoutMyQuestion = null;
    target.tvAnswerNum = null;
    target.layoutMyAnswer = null;
    target.pointsDivider = null;
    target.tvPersonalPoints = null;
    target.layoutMyPoints = null;
    target.tvPayAnswer = null;
    target.layoutMyPayQuestion = null;
    target.layoutMyCollection = null;
    target.layoutMyAppointment = null;
    target.tvNotification = null;
    target.notificationNum = null;
    target.layoutMyNotification = null;
    target.layoutMyClass = null;
    target.layoutMyDatum = null;
    target.layoutMyNews = null;
    target.layoutMyCourse = null;
    target.tvRequirePoints = null;
    target.layoutMyNeedPoints = null;
    target.refreshLayout = null;
    target.tvCoin = null;
    target.appointDivider = null;
    target.tvSystemAnswer = null;
    target.layoutMySystemQuestion = null;

    // Each anonymous listener holds the final target parameter and this binding, so a view that
    // outlives the binding would keep the fragment reachable. Removing the listener drops that
    // chain, and nulling the kept view drops this object's own reference to it.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegistorView.setOnClickListener(null);
    tvRegistorView = null;
    tvUserLevelView.setOnClickListener(null);
    tvUserLevelView = null;
    ivHead2View.setOnClickListener(null);
    ivHead2View = null;
    ivHead3View.setOnClickListener(null);
    ivHead3View = null;
    tvUserStateView.setOnClickListener(null);
    tvUserStateView = null;
    ivAppointView.setOnClickListener(null);
    ivAppointView = null;
    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
    textView19View.setOnClickListener(null);
    textView19View = null;
    textView20View.setOnClickListener(null);
    textView20View = null;
    layoutMyQuestionView.setOnClickListener(null);
    layoutMyQuestionView = null;
    layoutMyAnswerView.setOnClickListener(null);
    layoutMyAnswerView = null;
    layoutMyPayQuestionView.setOnClickListener(null);
    layoutMyPayQuestionView = null;
    layoutMyCollectionView.setOnClickListener(null);
    layoutMyCollectionView = null;
    layoutMyAppointmentView.setOnClickListener(null);
    layoutMyAppointmentView = null;
    layoutMyNotificationView.setOnClickListener(null);
    layoutMyNotificationView = null;
    layoutMyClassView.setOnClickListener(null);
    layoutMyClassView = null;
    layoutMyDatumView.setOnClickListener(null);
    layoutMyDatumView = null;
    layoutMyNewsView.setOnClickListener(null);
    layoutMyNewsView = null;
    layoutMyCourseView.setOnClickListener(null);
    layoutMyCourseView = null;
    tvCoinView.setOnClickListener(null);
    tvCoinView = null;
    layoutMySystemQuestionView.setOnClickListener(null);
    layoutMySystemQuestionView = null;
  }
}
