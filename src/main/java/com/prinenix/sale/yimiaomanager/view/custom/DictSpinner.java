/*
 * Drives a cascading pair of MaterialSpinners from an InfectiousDictBean. The first spinner lists
 * categories, and picking one refills the second with that category's children. initView registers
 * an observer on the view model's dictData, so each emitted dictionary rebuilds the first spinner
 * through createWindow. Selections write ids and names into the shared DictSpinnerViewModel,
 * toggle its refreshData flag and optionally call a SelectItemListener. setShowFirst drops the
 * placeholder rows and preselects the last category, and removeAefi hides one child entry when the
 * second spinner is refilled.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.dict.DropDownDictAdapter11;
import com.prinenix.sale.yimiaomanager.adapter.dict.DropDownDictAdapter22;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDictBean;
import com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class DictSpinner {
    private Context context;
    private LifecycleOwner lifecycle;
    private MaterialSpinner view1;
    private MaterialSpinner view2;
    private List<InfectiousDictBean.DictListBean> dictList;
    /**
     * Built once over childList, so the second spinner is refreshed by mutating that same list and
     * calling notifyDataSetChanged, not by building a new adapter.
     */
    private final DropDownDictAdapter22 adapter2;
    private List<InfectiousDictBean.DictListBean.ChildrenBean> childList;

    // placeholder entries shown as the first item of each spinner
    private final InfectiousDictBean.DictListBean dictListBean;
    private final InfectiousDictBean.DictListBean.ChildrenBean childrenBean;
    private DictSpinnerViewModel dictModel;
    /**
     * When true, neither spinner gets a placeholder row, so position 0 is a real entry and the
     * reset branches in the selection handlers are skipped.
     */
    private boolean showFirst = false;
    public boolean filterAEFI=false;
    private SelectItemListener listener;

    /**
     * Read each time a category is picked, so changing it affects the next refill of the second
     * spinner without rebuilding the first.
     */
    private boolean removeAefi = false;

    public void removeAefi(boolean remove) {
        removeAefi = remove;
    }

    public DictSpinner(Context context, LifecycleOwner lifecycle, MaterialSpinner view1, MaterialSpinner view2, DictSpinnerViewModel itemSelectViewModel) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view1 = view1;
        this.view2 = view2;
        this.dictModel = itemSelectViewModel;
        this.dictList = new ArrayList<>();
        this.childList = new ArrayList<>();
        adapter2 = new DropDownDictAdapter22(context, childList);
        dictListBean = new InfectiousDictBean.DictListBean();
        childrenBean = new InfectiousDictBean.DictListBean.ChildrenBean();
        dictListBean.setDictName("请选择分类一");
        // A null stat marks a placeholder, and the listener receives this null through
        // clickItemOne or clickItemTwo when a placeholder is chosen.
        dictListBean.setDictStat(null);
        childrenBean.setDictStat(null);
        childrenBean.setDictName("请选择分类二");
    }

    /**
     * Clears dictList first so repeated dictData emissions don't pile up entries; the first
     * spinner gets a fresh adapter on every call, while the second keeps reusing adapter2.
     */
    public void createWindow(InfectiousDictBean listBean) {
        dictList.clear();
        if (!showFirst) {
            dictList.add(dictListBean);
        }
        dictList.addAll(listBean.getDictList());
        DropDownDictAdapter11 adapter = new DropDownDictAdapter11(context, dictList);
        view1.setAdapter(adapter);

        // Preselection shows the last category and fills the second spinner with its children
        // directly; dictList holds no placeholder in this mode, so the dictionary must contain at
        // least one category.
        if (showFirst) {
            view1.setText("丙类");
            childList.clear();
            childList.addAll(dictList.get(dictList.size() - 1).getChildren());
            view2.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();
            view2.setText("手足口病");
            // This handler only records the chosen child, without calling the listener or toggling
            // refreshData, and it stays in place until a category is picked.
            view2.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<InfectiousDictBean.DictListBean.ChildrenBean>() {
                @Override
                public void onItemSelected(MaterialSpinner view, int position, long id, InfectiousDictBean.DictListBean.ChildrenBean item) {
                    dictModel.diseaseName.set(item.getDictName());
                    dictModel.nameId = String.valueOf(item.getId());
                    dictModel.nameDefault = String.valueOf(item.getId());
                    view.setText(item.getDictName());
                    view.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                }
            });
        } else {
            view1.setText("请选择分类一");
            view2.setText("请选择分类二");
            view1.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
            view2.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
        }
        // The listener is called before the position check, so it also hears about placeholder
        // selections.
        view1.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<InfectiousDictBean.DictListBean>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, InfectiousDictBean.DictListBean item) {
                KLog.json("DictListBean", item.toString());
                if (listener != null) {
                    listener.clickItemOne(item.getDictStat(), item.getDictName());
                }

                // With categories [A, B] and no preselection the list is [placeholder, A, B]:
                // position 0 clears the selection state in the view model, while position 1
                // selects A.
                if (position == 0 && !showFirst) {
                    view1.setText("请选择分类一");
                    view1.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                    view2.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                    dictModel.nameId = null;
                    dictModel.nameDefault = null;
                    dictModel.categoryId = null;
                    dictModel.nameDefault = null;
                    dictModel.diseaseType.set("");
                    dictModel.diseaseName.set("");
                    view2.setText("请选择分类二");
                    // Setting the negation of the current value guarantees a change, so observers
                    // of refreshData fire on every selection.
                    dictModel.refreshData.set(!dictModel.refreshData.get());
                } else {
                    dictModel.diseaseType.set(item.getDictName());
                    dictModel.diseaseName.set("");
                    view.setText(item.getDictName());
                    dictModel.categoryId = String.valueOf(item.getId());
                    dictModel.categoryDefault = String.valueOf(item.getId());
                    // A new category invalidates any child chosen earlier, so the name ids are
                    // cleared while the category ids are replaced.
                    dictModel.nameId=null;
                    dictModel.nameDefault=null;
                    view.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                    childList.clear();
                    if (!showFirst) {
                        childList.add(childrenBean);
                    }
                  // optionally leave out the "AEFI图片" entry
                  if (removeAefi){for (int i=0;i<item.getChildren().size();i++){
                      if (!item.getChildren().get(i).getDictName().equals("AEFI图片")){
                          childList.add(item.getChildren().get(i));
                      }
                  }} else {

                      childList.addAll(item.getChildren());}
                    view2.setAdapter(adapter2);
                    adapter2.notifyDataSetChanged();
                    view2.setText("请选择分类二");
                    view2.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                    dictModel.refreshData.set(!dictModel.refreshData.get());
                    // Replaced on every category selection so that it serves the refilled
                    // childList; position 0 is the placeholder only when showFirst is false.
                    view2.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<InfectiousDictBean.DictListBean.ChildrenBean>() {
                        @Override
                        public void onItemSelected(MaterialSpinner view, int position, long id, InfectiousDictBean.DictListBean.ChildrenBean item) {

                            KLog.json("DictListBean2", item.toString());
                            if (listener != null) {
                                listener.clickItemTwo(item.getDictStat(), item.getDictName());
                            }
                            if (position == 0 && !showFirst) {
                                view.setText("请选择分类二");
                                view.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                                dictModel.nameId = null;
                                dictModel.nameDefault = null;
                                // Here diseaseName takes the placeholder's name, whereas the first
                                // spinner's reset sets it to an empty string.
                                dictModel.diseaseName.set(item.getDictName());
                                dictModel.refreshData.set(!dictModel.refreshData.get());
                            } else {
                                dictModel.diseaseName.set(item.getDictName());
                                dictModel.nameId = String.valueOf(item.getId());
                                dictModel.nameDefault = String.valueOf(item.getId());
                                view.setText(item.getDictName());
                                view.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                                dictModel.refreshData.set(!dictModel.refreshData.get());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Call once the views exist; the observer is bound to lifecycle, so createWindow runs for each
     * dictData value delivered while the owner is active.
     */
    public void initView() {
        view1.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));
        view2.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));

        dictModel.dictData.observe(lifecycle, new Observer<InfectiousDictBean>() {
            @Override
            public void onChanged(@NonNull InfectiousDictBean listBean) {
                createWindow(listBean);
            }
        });

    }

    public void setItemSelectListener(SelectItemListener l) {
        listener = l;
    }

    /**
     * Called from the category handler and from the child handler it installs, including for
     * placeholder rows, whose stat is null.
     */
    public interface SelectItemListener {
        void clickItemOne(Integer stat, String name);

        void clickItemTwo(Integer stat, String name);
    }

    /**
     * Must be set before dictData emits, because createWindow decides from it whether to add
     * placeholders and preselect.
     */
    public void setShowFirst(boolean showFirst) {
        this.showFirst = showFirst;
    }
}
