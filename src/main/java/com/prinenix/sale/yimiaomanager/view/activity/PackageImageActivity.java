/*
 * Shows a vertical, scrolling list of the images passed in the intent's "imageList" parcelable
 * list extra, using PackImageViewBinder as the RecyclerView adapter. The title and toolbar color
 * are applied in onStart rather than onCreate.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.PackImageViewBinder;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

import java.util.ArrayList;

public class PackageImageActivity extends BaseActivity {
    private RecyclerView imageRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageRecycler = findViewById(R.id.imageRecycler);
        imageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list is read as a raw ArrayList of parcelables, and it is null when the extra is
        // absent. It is handed to PackImageViewBinder as it is.
        ArrayList imageList = getIntent().getParcelableArrayListExtra("imageList");
        PackImageViewBinder packImageViewBinder = new PackImageViewBinder(this, imageList);
        imageRecycler.setAdapter(packImageViewBinder);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the title and toolbar color are re-applied each time the
        // activity becomes visible again.
        setTitle("包装照片");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_package_image;
    }

    @Override
    public void initData() {

    }
}
