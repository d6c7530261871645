/*
 * Onboarding page shown by a view pager. Each instance carries a 1-based page number in its
 * arguments, which onCreate reads. onCreateView then picks that page's background, text and
 * progress images. Only page 3 shows the button; tapping it saves first_open as false in shared
 * preferences and then starts MainActivity.
 */
package com.prinenix.sale.yimiaomanager.view.activity.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.R;

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceholderFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Stays 1 when no arguments were set. Values other than 1 to 3 match no branch in
     * onCreateView, so the images and button keep whatever the inflated layout gives them.
     */
    private int index = 1;

    private void enterMainActivity(View v) {
        // The flag is written before MainActivity is started, and this fragment does not finish
        // its host activity.
        SPUtils.getInstance().put("first_open", false);
        startActivity(new Intent(getActivity(),MainActivity.class));
    }

    public static PlaceholderFragment newInstance(int index) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the full display's height divided by its width in pixels, with system bars included
     * by getRealMetrics; a 2340 by 1080 screen gives about 2.17. It needs an attached activity,
     * since getActivity() is used without a null check.
     */
    public double getDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();

        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        double widthPixels = metrics.widthPixels;
        double heightPixels = metrics.heightPixels;

        return heightPixels/widthPixels;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main, container, false);
        Button btnTaste = root.findViewById(R.id.btnTaste);
        ImageView ivBgr = root.findViewById(R.id.ivBgr);
        ImageView ivWord = root.findViewById(R.id.ivWord);
        ImageView ivProgress = root.findViewById(R.id.ivProgress);
        // Pages 1 and 2 hide the button and page 3 shows it, so the listener set below can only be
        // reached on page 3 or on an unmatched index whose layout leaves the button visible.
        if (index == 1){
            ivBgr.setImageResource(R.drawable.bgr01);
            ivWord.setImageResource(R.drawable.word01);
            ivProgress.setImageResource(R.drawable.progress01);
            btnTaste.setVisibility(View.GONE);
        }else if (index == 2){
            btnTaste.setVisibility(View.GONE);
            ivBgr.setImageResource(R.drawable.bgr02);
            ivWord.setImageResource(R.drawable.word02);
            ivProgress.setImageResource(R.drawable.progress02);
        }else if (index == 3){
            btnTaste.setVisibility(View.VISIBLE);
            ivBgr.setImageResource(R.drawable.bgr03);
            ivWord.setImageResource(R.drawable.word03);
            ivProgress.setImageResource(R.drawable.progress03);
        }
        btnTaste.setOnClickListener(v -> enterMainActivity(v));
        return root;
    }
}
