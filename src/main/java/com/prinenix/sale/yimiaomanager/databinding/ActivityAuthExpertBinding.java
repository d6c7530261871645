/*
 * Declares the typed view holder for R.layout.activity_auth_expert: one public final field per
 * view with an id, plus the view model reference that subclasses store. Views reach the fields
 * only through the protected constructor, so a concrete subclass must map the inflated tree and
 * pass every view in the order the parameters list them. Callers get an instance through inflate,
 * which builds a new view tree, or bind, which wraps a tree already inflated from this layout.
 * Both paths go through ViewDataBinding helpers that pick the binding registered for the layout id
 * and cast it to this type.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel;

/**
 * Abstract because setViewModel is left to the subclass that maps this layout; every view field is
 * final and is set exactly once, in the constructor.
 */
public abstract class ActivityAuthExpertBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    /**
     * The check boxes are held as plain views with no binding of their checked state here, so code
     * that needs that state calls isChecked on these fields.
     */
    @NonNull
    public final android.widget.CheckBox cbAdult;
    @NonNull
    public final android.widget.CheckBox cbChild;
    @NonNull
    public final android.widget.CheckBox cbDog;
    @NonNull
    public final android.widget.LinearLayout identityLayout;
    @NonNull
    public final android.widget.ImageView imageCoin;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView1;
    @NonNull
    public final android.widget.ImageView imageView13;
    @NonNull
    public final android.widget.ImageView imageView14;
    @NonNull
    public final android.widget.ImageView imageView15;
    @NonNull
    public final android.widget.ImageView imageView16;
    @NonNull
    public final android.widget.ImageView imageView17;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView ivFrontCert;
    /**
     * ivHead is the one image field typed as YLCircleImageView; all the other image fields are
     * plain ImageView.
     */
    @NonNull
    public final com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivNickName;
    @NonNull
    public final android.widget.ImageView ivProfessionCert;
    @NonNull
    public final android.widget.ImageView ivWorkCert;
    /**
     * Container rows: layoutDog is a ConstraintLayout and the rest are LinearLayout, so code that
     * sets layout params on their children must use the LayoutParams class of the matching parent
     * type.
     */
    @NonNull
    public final android.widget.LinearLayout layoutArea;
    @NonNull
    public final android.widget.LinearLayout layoutBirth;
    @NonNull
    public final android.widget.LinearLayout layoutCoin;
    @NonNull
    public final android.widget.LinearLayout layoutCompanyProperty;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDog;
    @NonNull
    public final android.widget.LinearLayout layoutGender;
    @NonNull
    public final android.widget.LinearLayout layoutHead;
    @NonNull
    public final android.widget.LinearLayout layoutIsLeader;
    @NonNull
    public final android.widget.LinearLayout layoutName;
    @NonNull
    public final android.widget.LinearLayout layoutNickName;
    @NonNull
    public final android.widget.LinearLayout layoutOffice;
    @NonNull
    public final android.widget.LinearLayout layoutPosition;
    @NonNull
    public final android.widget.LinearLayout layoutUnit;
    /**
     * Value views are mixed by type: textCoin, textIntroduction, textName, textNickName,
     * textOffice, textPosition and textUnit are EditText the user types into, while textArea,
     * textBirth, textCompanyProperty, textGender, textIdentity and textIsLeader are TextView,
     * which is not editable by default, so their text has to be set from code.
     */
    @NonNull
    public final android.widget.TextView textArea;
    @NonNull
    public final android.widget.TextView textBirth;
    @NonNull
    public final android.widget.EditText textCoin;
    @NonNull
    public final android.widget.TextView textCompanyProperty;
    @NonNull
    public final android.widget.TextView textGender;
    @NonNull
    public final android.widget.TextView textIdentity;
    @NonNull
    public final android.widget.EditText textIntroduction;
    @NonNull
    public final android.widget.TextView textIsLeader;
    @NonNull
    public final android.widget.EditText textName;
    @NonNull
    public final android.widget.EditText textNickName;
    @NonNull
    public final android.widget.EditText textOffice;
    @NonNull
    public final android.widget.EditText textPosition;
    @NonNull
    public final android.widget.EditText textUnit;
    /**
     * The fourteen tv fields are all TextView; they share name stems with the layout and text
     * fields above, but this class holds no link between them.
     */
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvBirth;
    @NonNull
    public final android.widget.TextView tvCoin;
    @NonNull
    public final android.widget.TextView tvCompanyProperty;
    @NonNull
    public final android.widget.TextView tvDog;
    @NonNull
    public final android.widget.TextView tvGender;
    @NonNull
    public final android.widget.TextView tvHead;
    @NonNull
    public final android.widget.TextView tvIdentity;
    @NonNull
    public final android.widget.TextView tvIsLeader;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNickName;
    @NonNull
    public final android.widget.TextView tvOffice;
    @NonNull
    public final android.widget.TextView tvPosition;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final android.widget.TextView uploadCertificate;
    /**
     * view3, view4 and view6 are typed only as View, so code that needs a subclass method has to
     * cast them first.
     */
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.view.View view4;
    @NonNull
    public final android.view.View view6;
    @Bindable
    protected AuthExpertViewModel mViewModel;

    /**
     * Parameter order must match the field list: the subclass passes views by position, and two
     * views of the same type swapped in the call would still compile but land in the wrong fields.
     */
    protected ActivityAuthExpertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirm, android.widget.CheckBox cbAdult, android.widget.CheckBox cbChild
        , android.widget.CheckBox cbDog, android.widget.LinearLayout identityLayout, android.widget.ImageView imageCoin
        , android.widget.ImageView imageView, android.widget.ImageView imageView1, android.widget.ImageView imageView13
        , android.widget.ImageView imageView14, android.widget.ImageView imageView15, android.widget.ImageView imageView16
        , android.widget.ImageView imageView17, android.widget.ImageView imageView2, android.widget.ImageView imageView3
        , android.widget.ImageView imageView4, android.widget.ImageView imageView5, android.widget.ImageView ivFrontCert
        , com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView ivHead, android.widget.ImageView ivNickName
        , android.widget.ImageView ivProfessionCert, android.widget.ImageView ivWorkCert, android.widget.LinearLayout layoutArea
        , android.widget.LinearLayout layoutBirth, android.widget.LinearLayout layoutCoin, android.widget.LinearLayout layoutCompanyProperty
        , androidx.constraintlayout.widget.ConstraintLayout layoutDog, android.widget.LinearLayout layoutGender
        , android.widget.LinearLayout layoutHead, android.widget.LinearLayout layoutIsLeader, android.widget.LinearLayout layoutName
        , android.widget.LinearLayout layoutNickName, android.widget.LinearLayout layoutOffice, android.widget.LinearLayout layoutPosition
        , android.widget.LinearLayout layoutUnit, android.widget.TextView textArea, android.widget.TextView textBirth
        , android.widget.EditText textCoin, android.widget.TextView textCompanyProperty, android.widget.TextView textGender
        , android.widget.TextView textIdentity, android.widget.EditText textIntroduction, android.widget.TextView textIsLeader
        , android.widget.EditText textName, android.widget.EditText textNickName, android.widget.EditText textOffice
        , android.widget.EditText textPosition, android.widget.EditText textUnit, android.widget.TextView tvArea
        , android.widget.TextView tvBirth, android.widget.TextView tvCoin, android.widget.TextView tvCompanyProperty
        , android.widget.TextView tvDog, android.widget.TextView tvGender, android.widget.TextView tvHead
        , android.widget.TextView tvIdentity, android.widget.TextView tvIsLeader, android.widget.TextView tvName
        , android.widget.TextView tvNickName, android.widget.TextView tvOffice, android.widget.TextView tvPosition
        , android.widget.TextView tvUnit, android.widget.TextView uploadCertificate, android.view.View view3
        , android.view.View view4, android.view.View view6) {
        // _localFieldCount sizes the base class's slots for observed fields and is chosen by the
        // subclass, not by this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cbAdult = cbAdult;
        this.cbChild = cbChild;
        this.cbDog = cbDog;
        this.identityLayout = identityLayout;
        this.imageCoin = imageCoin;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.ivFrontCert = ivFrontCert;
        this.ivHead = ivHead;
        this.ivNickName = ivNickName;
        this.ivProfessionCert = ivProfessionCert;
        this.ivWorkCert = ivWorkCert;
        this.layoutArea = layoutArea;
        this.layoutBirth = layoutBirth;
        this.layoutCoin = layoutCoin;
        this.layoutCompanyProperty = layoutCompanyProperty;
        this.layoutDog = layoutDog;
        this.layoutGender = layoutGender;
        this.layoutHead = layoutHead;
        this.layoutIsLeader = layoutIsLeader;
        this.layoutName = layoutName;
        this.layoutNickName = layoutNickName;
        this.layoutOffice = layoutOffice;
        this.layoutPosition = layoutPosition;
        this.layoutUnit = layoutUnit;
        this.textArea = textArea;
        this.textBirth = textBirth;
        this.textCoin = textCoin;
        this.textCompanyProperty = textCompanyProperty;
        this.textGender = textGender;
        this.textIdentity = textIdentity;
        this.textIntroduction = textIntroduction;
        this.textIsLeader = textIsLeader;
        this.textName = textName;
        this.textNickName = textNickName;
        this.textOffice = textOffice;
        this.textPosition = textPosition;
        this.textUnit = textUnit;
        this.tvArea = tvArea;
        this.tvBirth = tvBirth;
        this.tvCoin = tvCoin;
        this.tvCompanyProperty = tvCompanyProperty;
        this.tvDog = tvDog;
        this.tvGender = tvGender;
        this.tvHead = tvHead;
        this.tvIdentity = tvIdentity;
        this.tvIsLeader = tvIsLeader;
        this.tvName = tvName;
        this.tvNickName = tvNickName;
        this.tvOffice = tvOffice;
        this.tvPosition = tvPosition;
        this.tvUnit = tvUnit;
        this.uploadCertificate = uploadCertificate;
        this.view3 = view3;
        this.view4 = view4;
        this.view6 = view6;
    }

    /**
     * Subclasses store the value in mViewModel; whether setting it also schedules a rebind is up
     * to each subclass.
     */
    public abstract void setViewModel(@Nullable AuthExpertViewModel viewModel);

    @Nullable
    public AuthExpertViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. As with LayoutInflater, root supplies the layout params and
     * attachToRoot decides whether the new tree is added to it.
     */
    @NonNull
    public static ActivityAuthExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller has to add the root view to the
     * hierarchy itself.
     */
    @NonNull
    public static ActivityAuthExpertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both overloads that take a component are deprecated; the overloads above reach them by
     * passing DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityAuthExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal looks up the binding registered for this layout id, and the cast relies
        // on that binding being a subclass of this type.
        return (ActivityAuthExpertBinding)inflateInternal(inflater, R.layout.activity_auth_expert, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAuthExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAuthExpertBinding)inflateInternal(inflater, R.layout.activity_auth_expert, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_auth_expert; no new views are created.
     */
    public static ActivityAuthExpertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthExpertBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind helper takes its arguments in a different order from this method: the
        // component comes first, then the view and the layout id.
        return (ActivityAuthExpertBinding)bind(component, view, R.layout.activity_auth_expert);
    }
}
