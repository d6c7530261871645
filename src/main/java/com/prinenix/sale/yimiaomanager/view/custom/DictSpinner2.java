/*
 * Drives a cascading pair of MaterialSpinners for infectious-disease categories and diseases, fed
 * by the DictSpinnerViewModel's dictData. initView registers an observer that calls createWindow
 * on each emission. Picking a category refills the second spinner with that category's children
 * and installs a fresh handler on it. Selections write category and disease ids and names into the
 * shared view model, with no external listener and no refresh signal. The first spinner always
 * starts with a placeholder row, even when preselection is on.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.dict.DropDownDictAdapter;
import com.prinenix.sale.yimiaomanager.adapter.dict.DropDownDictAdapter2;
import com.prinenix.sale.yimiaomanager.bean.InfectiousDictBean;
import com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel;

import java.util.ArrayList;
import java.util.List;

public class DictSpinner2 {
    private Context context;
    private LifecycleOwner lifecycle;
    private MaterialSpinner view1;
    private MaterialSpinner view2;
    private List<InfectiousDictBean.DictListBean> dictList;
    /**
     * Built once over childList, so the second spinner is updated by mutating that list in place.
     */
    private final DropDownDictAdapter2 adapter2;
    private List<InfectiousDictBean.DictListBean.ChildrenBean> childList;

    // placeholder entries shown as the first item of each spinner
    private final InfectiousDictBean.DictListBean dictListBean;
    private final InfectiousDictBean.DictListBean.ChildrenBean childrenBean;
    private DictSpinnerViewModel dictModel;
    private boolean showFirst = false;

    public DictSpinner2(Context context, LifecycleOwner lifecycle, MaterialSpinner view1, MaterialSpinner view2, DictSpinnerViewModel itemSelectViewModel) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.view1 = view1;
        this.view2 = view2;
        this.dictModel = itemSelectViewModel;
        this.dictList = new ArrayList<>();
        this.childList = new ArrayList<>();
        adapter2 = new DropDownDictAdapter2(context, childList);
        dictListBean = new InfectiousDictBean.DictListBean();
        childrenBean = new InfectiousDictBean.DictListBean.ChildrenBean();
        dictListBean.setDictName("请选择传染病种类");
        // Neither placeholder gets a stat; the handlers recognise the placeholders by position 0
        // instead.
        childrenBean.setDictName("请选择传染病");
    }

    /**
     * The placeholder is re-added after clearing, so each emission rebuilds the first spinner from
     * scratch; with two categories the list becomes [placeholder, A, B].
     */
    public void createWindow(InfectiousDictBean listBean) {
        dictList.clear();
        dictList.add(dictListBean);
        dictList.addAll(listBean.getDictList());
        DropDownDictAdapter adapter = new DropDownDictAdapter(context, dictList);
        view1.setAdapter(adapter);
        // Preselection takes the last entry of dictList, and because the placeholder always comes
        // first, that entry is the last real category whenever the dictionary has one.
        if (showFirst) {
            view1.setText("丙类");
            childList.clear();
            childList.addAll(dictList.get(dictList.size() - 1).getChildren());
            view2.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();
            view2.setText("手足口病");
            // This child list has no placeholder, so every position, including 0, is recorded as a
            // real disease.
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
            view1.setText("请选择传染病种类");
            view1.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
        }

        view1.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<InfectiousDictBean.DictListBean>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, InfectiousDictBean.DictListBean item) {
                // Position 0 is the placeholder in both modes; only the first spinner's text and
                // the name ids are reset, while the category ids and diseaseType keep their
                // previous values.
                if (position == 0) {
                    view1.setText("请选择传染病种类");
                    view1.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                    dictModel.nameId = null;
                    dictModel.nameDefault = null;
                } else {
                    dictModel.diseaseType.set(item.getDictName());

                    view.setText(item.getDictName());
                    dictModel.categoryId = String.valueOf(item.getId());
                    dictModel.categoryDefault = String.valueOf(item.getId());
                    // A new category invalidates any disease chosen earlier, so the name ids stay
                    // cleared until the second spinner is used.
                    dictModel.nameId = null;
                    dictModel.nameDefault = null;


                    view.setTextColor(ContextCompat.getColor(context, R.color.three_black));

                    childList.clear();

                    // The placeholder goes in front of the children, so position 0 in the handler
                    // below always means no disease.
                    childList.add(childrenBean);
                    childList.addAll(item.getChildren());
                    view2.setAdapter(adapter2);
                    adapter2.notifyDataSetChanged();
                    view2.setText("请选择传染病");
                    view2.setTextColor(ContextCompat.getColor(context, R.color.nine_black));

                    // Replaced each time a category is chosen, so it always serves the refilled
                    // childList.
                    view2.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<InfectiousDictBean.DictListBean.ChildrenBean>() {
                        @Override
                        public void onItemSelected(MaterialSpinner view, int position, long id, InfectiousDictBean.DictListBean.ChildrenBean item) {
                            if (position == 0) {
                                view2.setText("请选择传染病");
                                view2.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                                dictModel.nameId = null;
                                dictModel.nameDefault = null;
                            } else {
                                dictModel.diseaseName.set(item.getDictName());
                                dictModel.nameId = String.valueOf(item.getId());
                                dictModel.nameDefault = String.valueOf(item.getId());
                                view.setText(item.getDictName());
                                view.setTextColor(ContextCompat.getColor(context, R.color.three_black));

                            }
                        }


                    });

                }
            }


        });

    }

    /**
     * Registers the lifecycle-bound observer, so createWindow runs for each value dictData
     * delivers while the owner is active.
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

    /**
     * Read by createWindow and the handler it installs, so it only affects dictData values
     * delivered after it is set.
     */
    public void setShowFirst(boolean showFirst) {
        this.showFirst = showFirst;
    }
}
