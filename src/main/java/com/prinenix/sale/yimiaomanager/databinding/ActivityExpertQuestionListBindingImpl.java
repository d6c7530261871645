/*
 * Keeps the expert question list screen in step with its view model, where each of nine observable
 * fields on the model drives one text, image or visibility property of a view. Field changes
 * arrive through onFieldChange, which sets one bit per field in mDirtyFlags, while setViewModel
 * and invalidateAll set bits that every field's mask includes. executeBindings takes and clears
 * those bits under the instance lock, re-reads and re-registers only the fields whose masks match,
 * writes the affected views, and then runs the included toolbar binding. That include also shares
 * this binding's invalidation, pending-state check and lifecycle owner.
 */
package com.prinenix.sale.yimiaomanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.viewmodel.ExpertQuestionListViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityExpertQuestionListBindingImpl extends ActivityExpertQuestionListBinding {

  /**
   * Slot 0, the root ConstraintLayout, contains one included layout_toolbar_base, whose binding is
   * placed in slot 9 of the 25-slot bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no expression occupy slots 10 to 24, after the expression-bound
   * views in slots 0 to 8 and the include in slot 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_base"},
            new int[] {9},
            new int[] {R.layout.layout_toolbar_base});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 10);
    sViewsWithIds.put(R.id.textView43, 11);
    sViewsWithIds.put(R.id.textView44, 12);
    sViewsWithIds.put(R.id.textView45, 13);
    sViewsWithIds.put(R.id.ratingBar, 14);
    sViewsWithIds.put(R.id.divider, 15);
    sViewsWithIds.put(R.id.textDesc, 16);
    sViewsWithIds.put(R.id.tvExpand, 17);
    sViewsWithIds.put(R.id.textView35, 18);
    sViewsWithIds.put(R.id.textView33, 19);
    sViewsWithIds.put(R.id.divider2, 20);
    sViewsWithIds.put(R.id.layout_no_data, 21);
    sViewsWithIds.put(R.id.tvNoData, 22);
    sViewsWithIds.put(R.id.questionRecycler, 23);
    sViewsWithIds.put(R.id.fab, 24);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
  /**
   * Held privately rather than as a public field; it is the only view whose visibility is bound as
   * well as its text.
   */
  @NonNull
  private final android.widget.TextView mboundView5;
  /**
   * The toolbar include's binding: invalidateAll, hasPendingBindings, setLifecycleOwner and
   * executeBindings all forward to it.
   */
  @Nullable
  private final com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding mboundView0;
  // all bits set: everything is dirty until the first binding pass
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and fills a 25-slot array using sIncludes and sViewsWithIds; the
   * private constructor then picks the views out of that array by slot.
   */
  public ActivityExpertQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityExpertQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 9 is the number of observable fields this binding registers, matching localFieldId 0 to 8
      // in onFieldChange. Arguments follow the base constructor's order, not slot order:
      // expertHead is slot 1, expertName 2, tvOfficeAndTitle 3, expertCompany 4, tvAnswerNum 6,
      // tvPayPrice 7 and tvGrade 8.
      super(bindingComponent, root, 9
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[14]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
      // The tags on expression-bound views only served to locate them during mapBindings, so they
      // are cleared once each view is held.
      this.expertCompany.setTag(null);
      this.expertHead.setTag(null);
      this.expertName.setTag(null);
      this.mboundView0 = (com.prinenix.sale.yimiaomanager.databinding.LayoutToolbarBaseBinding) bindings[9];
      // Registering the include as a contained binding routes its rebind requests through this
      // binding.
      setContainedBinding(this.mboundView0);
      this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView01.setTag(null);
      this.mboundView5 = (android.widget.TextView) bindings[5];
      this.mboundView5.setTag(null);
      this.tvAnswerNum.setTag(null);
      this.tvGrade.setTag(null);
      this.tvOfficeAndTitle.setTag(null);
      this.tvPayPrice.setTag(null);
      // Tags the root with this binding, so looking up the binding of the same view later finds
      // this instance.
      setRootTag(root);
      // Schedules the first pass; invalidateAll replaces the initial all-ones flags with 0x400,
      // which still matches every mask in executeBindings.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x400L;
      }
      mboundView0.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (mboundView0.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((com.prinenix.sale.yimiaomanager.viewmodel.ExpertQuestionListViewModel) variable);
      }
      else  {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExpertQuestionListViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeViewModelVisible((ObservableField<java.lang.Integer>) object, fieldId);
          case 1 :
              return onChangeViewModelExpertCompany((ObservableField<java.lang.String>) object, fieldId);
          case 2 :
              return onChangeViewModelPayPrice((ObservableField<java.lang.String>) object, fieldId);
          case 3 :
              return onChangeViewModelStrength((ObservableField<java.lang.String>) object, fieldId);
          case 4 :
              return onChangeViewModelAnswerNum((ObservableField<java.lang.String>) object, fieldId);
          case 5 :
              return onChangeViewModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
          case 6 :
              return onChangeViewModelExpertName((ObservableField<java.lang.String>) object, fieldId);
          case 7 :
              return onChangeViewModelOfficeAndTitle((ObservableField<java.lang.String>) object, fieldId);
          case 8 :
              return onChangeViewModelGradeNum((ObservableField<java.lang.String>) object, fieldId);
      }
      return false;
  }
  /**
   * fieldId 0 is the whole-value notice that an ObservableField sends from set(); it marks bit
   * 0x1, which only the 0x601 mask picks up, and other property ids are ignored. The eight
   * handlers below follow the same pattern, each owning the next bit, from 0x2 for expertCompany
   * up to 0x100 for gradeNum.
   */
  private boolean onChangeViewModelVisible(ObservableField<java.lang.Integer> ViewModelVisible, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelExpertCompany(ObservableField<java.lang.String> ViewModelExpertCompany, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelPayPrice(ObservableField<java.lang.String> ViewModelPayPrice, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelStrength(ObservableField<java.lang.String> ViewModelStrength, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelAnswerNum(ObservableField<java.lang.String> ViewModelAnswerNum, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelImageUrl(ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelExpertName(ObservableField<java.lang.String> ViewModelExpertName, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x40L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelOfficeAndTitle(ObservableField<java.lang.String> ViewModelOfficeAndTitle, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x80L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeViewModelGradeNum(ObservableField<java.lang.String> ViewModelGradeNum, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x100L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // Taking and zeroing the flags under the lock means a field changed during this pass sets
      // fresh bits and triggers another pass instead of being wiped out.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String viewModelExpertCompanyget = null;
      java.lang.String viewModelPayPriceget = null;
      java.lang.String viewModelStrengthget = null;
      java.lang.Integer viewModelVisibleget = null;
      java.lang.String viewModelAnswerNumget = null;
      java.lang.String viewModelGradeNumget = null;
      java.lang.String viewModelOfficeAndTitleget = null;
      java.lang.String viewModelImageUrlget = null;
      java.lang.String viewModelExpertNameget = null;
      ObservableField<java.lang.String> viewModelExpertCompany = null;
      com.prinenix.sale.yimiaomanager.viewmodel.ExpertQuestionListViewModel viewModel = mViewModel;
      ObservableField<java.lang.String> viewModelPayPrice = null;
      int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = 0;
      ObservableField<java.lang.String> viewModelExpertName = null;
      ObservableField<java.lang.String> viewModelOfficeAndTitle = null;
      ObservableField<java.lang.String> viewModelImageUrl = null;
      ObservableField<java.lang.String> viewModelGradeNum = null;
      ObservableField<java.lang.String> viewModelAnswerNum = null;
      ObservableField<java.lang.Integer> viewModelVisible = null;
      ObservableField<java.lang.String> viewModelStrength = null;

      // 0x7ff covers bits 0x1 through 0x400; when none is set, no field is read and no view is
      // written, and only the include runs.
      if ((dirtyFlags & 0x7ffL) != 0) {


          // Example: if only expertName changed, dirtyFlags is 0x40, which matches 0x640 alone, so
          // only expertName is re-read and only its text view is rewritten.
          if ((dirtyFlags & 0x601L) != 0) {

                  if (viewModel != null) {
                      // read ViewModel.visible
                      viewModelVisible = viewModel.visible;
                  }
                  // Called even with null, so that a field left over from an old model is
                  // unregistered and stops reaching onFieldChange as id 0.
                  updateRegistration(0, viewModelVisible);


                  if (viewModelVisible != null) {
                      // read ViewModel.visible.get()
                      viewModelVisibleget = viewModelVisible.get();
                  }
                  // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.visible.get())
                  androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleget);
          }
          if ((dirtyFlags & 0x602L) != 0) {

                  if (viewModel != null) {
                      // read ViewModel.expertCompany
                      viewModelExpertCompany = viewModel.expertCompany;
                  }
                  updateRegistration(1, viewModelExpertCompany);


                  if (viewModelExpertCompany != null) {
                      // read ViewModel.expertCompany.get()
                      viewModelExpertCompanyget = viewModelExpertCompany.get();
                  }
          }
          if ((dirtyFlags & 0x604L) != 0) {

                  if (viewModel != null) {
                      // read ViewModel.payPrice
                      viewModelPayPrice = viewModel.payPrice;
                  }
                  updateRegistration(2, viewModelPayPrice);


                  if (viewModelPayPrice != null) {
                      // read ViewModel.payPrice.get()
                      viewModelPayPriceget = viewModelPayPrice.get();
                  }
          }
          if ((dirtyFlags & 0x608L) != 0) {

                  if (viewModel != null) {
                      // read ViewModel.strength
                      viewModelStrength = viewModel.strength;
                  }
                  updateRegistration(3, viewModelStrength);


                  if (viewModelStrength != null) {
                      // read ViewModel.strength.get()
                      viewModelStrengthget = viewModelStrength.get();
                  }
          }
          if ((dirtyFlags & 0x610L) != 0) {

                  if (viewModel != null) {
                      // read ViewModel.answerNum
                      viewModelAnswerNum = viewModel.answerNum;
                  }
                  updateRegistration(4, viewModelAnswerNum);


                  if (viewModelAnswerNum != null) {
                      // read ViewModel.answerNum.get()
                      viewModelAnswerNumget = viewModelAnswerNum.get();
                  }
          }
          if ((dirtyFlags & 0x620L) != 0) {

                  if (viewModel != null) {
                      // read ViewModel.imageUrl
                      viewModelImageUrl = viewModel.imageUrl;
                  }
                  updateRegistration(5, viewModelImageUrl);


                  if (viewModelImageUrl != null) {
                      // read ViewModel.imageUrl.get()
                      viewModelImageUrlget = viewModelImageUrl.get();
                  }
          }
          if ((dirtyFlags & 0x640L) != 0) {

                  if (viewModel != null) {
                      // read ViewModel.expertName
                      viewModelExpertName = viewModel.expertName;
                  }
                  updateRegistration(6, viewModelExpertName);


                  if (viewModelExpertName != null) {
                      // read ViewModel.expertName.get()
                      viewModelExpertNameget = viewModelExpertName.get();
                  }
          }
          if ((dirtyFlags & 0x680L) != 0) {

                  if (viewModel != null) {
                      // read ViewModel.officeAndTitle
                      viewModelOfficeAndTitle = viewModel.officeAndTitle;
                  }
                  updateRegistration(7, viewModelOfficeAndTitle);


                  if (viewModelOfficeAndTitle != null) {
                      // read ViewModel.officeAndTitle.get()
                      viewModelOfficeAndTitleget = viewModelOfficeAndTitle.get();
                  }
          }
          if ((dirtyFlags & 0x700L) != 0) {

                  if (viewModel != null) {
                      // read ViewModel.gradeNum
                      viewModelGradeNum = viewModel.gradeNum;
                  }
                  updateRegistration(8, viewModelGradeNum);


                  if (viewModelGradeNum != null) {
                      // read ViewModel.gradeNum.get()
                      viewModelGradeNumget = viewModelGradeNum.get();
                  }
          }
      }
      // batch finished
      if ((dirtyFlags & 0x602L) != 0) {

          TextViewBindingAdapter.setText(this.expertCompany, viewModelExpertCompanyget);
      }
      if ((dirtyFlags & 0x620L) != 0) {

          // The image URL goes to the adapter as read, including null when the model or the field
          // is missing.
          ViewAdapter.setImageUri(this.expertHead, viewModelImageUrlget, 0);
      }
      if ((dirtyFlags & 0x640L) != 0) {

          TextViewBindingAdapter.setText(this.expertName, viewModelExpertNameget);
      }
      if ((dirtyFlags & 0x608L) != 0) {

          // mboundView5 takes both strength and visible, each under its own mask, so a change to
          // one of them does not rewrite the other.
          TextViewBindingAdapter.setText(this.mboundView5, viewModelStrengthget);
      }
      if ((dirtyFlags & 0x601L) != 0) {

          this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet);
      }
      if ((dirtyFlags & 0x610L) != 0) {

          TextViewBindingAdapter.setText(this.tvAnswerNum, viewModelAnswerNumget);
      }
      if ((dirtyFlags & 0x700L) != 0) {

          TextViewBindingAdapter.setText(this.tvGrade, viewModelGradeNumget);
      }
      if ((dirtyFlags & 0x680L) != 0) {

          TextViewBindingAdapter.setText(this.tvOfficeAndTitle, viewModelOfficeAndTitleget);
      }
      if ((dirtyFlags & 0x604L) != 0) {

          TextViewBindingAdapter.setText(this.tvPayPrice, viewModelPayPriceget);
      }
      // Runs the toolbar include's pending bindings after this layout's own views have been
      // updated.
      executeBindingsOn(mboundView0);
  }
}
