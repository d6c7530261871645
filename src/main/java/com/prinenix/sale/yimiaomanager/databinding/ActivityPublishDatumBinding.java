/*
 * Holds typed references to every view in the publish-datum layout, together with the view-model
 * slot. The views include the text inputs, two spinners, the file preview, the send controls and a
 * nested dict-spinner binding. The static factories inflate or bind
 * R.layout.activity_publish_datum, using the default component when none is given. The concrete
 * subclass implements setViewModel and fills these fields through the constructor.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.PublishDatumViewModel;

public abstract class ActivityPublishDatumBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSendOut;

  @NonNull
  public final TextView chooseDate;

  @NonNull
  public final EditText editAuthor;

  @NonNull
  public final EditText editDatumIntroduction;

  @NonNull
  public final EditText editDatumName;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final ConstraintLayout fileItem;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSend;

  /**
   * This is a nested binding, not a view. Its views are reached through its own fields.
   */
  @NonNull
  public final BaseDictSpinnerBinding levelClassify;

  @NonNull
  public final MaterialSpinner spinnerLevel;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text20;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final MaterialSpinner textVaccineSpecies;

  @NonNull
  public final TextView textViewVideo;

  /**
   * Set only by the subclass's setViewModel. It stays null until then, so getViewModel can return
   * null.
   */
  @Bindable
  protected PublishDatumViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order; each value is stored
   * unchanged in the field of the same name.
   */
  protected ActivityPublishDatumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendOut, TextView chooseDate, EditText editAuthor,
      EditText editDatumIntroduction, EditText editDatumName, EditText editPrice,
      ConstraintLayout fileItem, TextView fileSize, TextView fileTitle, ImageView ivFile,
      ImageView ivHeader, ImageView ivSend, BaseDictSpinnerBinding levelClassify,
      MaterialSpinner spinnerLevel, TextView text1, TextView text2, TextView text20, TextView text3,
      TextView text4, TextView text5, TextView text6, TextView text7,
      MaterialSpinner textVaccineSpecies, TextView textViewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOut = btnSendOut;
    this.chooseDate = chooseDate;
    this.editAuthor = editAuthor;
    this.editDatumIntroduction = editDatumIntroduction;
    this.editDatumName = editDatumName;
    this.editPrice = editPrice;
    this.fileItem = fileItem;
    this.fileSize = fileSize;
    this.fileTitle = fileTitle;
    this.ivFile = ivFile;
    this.ivHeader = ivHeader;
    this.ivSend = ivSend;
    this.levelClassify = levelClassify;
    this.spinnerLevel = spinnerLevel;
    this.text1 = text1;
    this.text2 = text2;
    this.text20 = text20;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.textVaccineSpecies = textVaccineSpecies;
    this.textViewVideo = textViewVideo;
  }

  public abstract void setViewModel(@Nullable PublishDatumViewModel viewModel);

  @Nullable
  public PublishDatumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishDatumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishDatumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishDatumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller attaches the returned root.
    return ViewDataBinding.<ActivityPublishDatumBinding>inflateInternal(inflater, R.layout.activity_publish_datum, null, false, component);
  }

  public static ActivityPublishDatumBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishDatumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes everything to inflateInternal with this layout's id, which chooses the concrete
    // binding class.
    return ViewDataBinding.<ActivityPublishDatumBinding>inflateInternal(inflater, R.layout.activity_publish_datum, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPublishDatumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view; the result is cast to this
    // type.
    return (ActivityPublishDatumBinding)bind(component, view, R.layout.activity_publish_datum);
  }
}
