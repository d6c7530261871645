/*
 * Shows one text: newInstance puts the source string in the fragment arguments, which survive
 * recreation, and onCreateView reads it back, strips HTML tags with RegexUtil.delHTMLTag and puts
 * it in the layout's text view.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.utils.RegexUtil;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * 课程详情的“资料”页：课程的参考资料（courseSource，去掉 HTML 标签），没有时显示“暂无资料”。
 */
public class DatumFragment extends RxFragment {

    /**
     * Argument key shared by newInstance and onCreateView.
     */
    private static final String ARG_SOURCE = "courseSource";

    public static DatumFragment newInstance(String courseSource) {
        DatumFragment fragment = new DatumFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SOURCE, courseSource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_datum, container, false);
        // A fragment created without arguments is treated like one with no source.
        String source = getArguments() == null ? null : getArguments().getString(ARG_SOURCE);
        TextView tvSource = root.findViewById(R.id.tvCourseSource);
        // TextUtils.isEmpty covers both null and an empty string, so both show the placeholder.
        tvSource.setText(TextUtils.isEmpty(source) ? "暂无资料" : RegexUtil.delHTMLTag(source));
        return root;
    }
}
