package com.prinenix.sale.yimiaomanager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prinenix.sale.yimiaomanager.adapter.MainFragmentPagerAdapter;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDialogListener;
import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;

/**
 * Main screen: five pages in fragmentViewPager, switched from the bottom bar. Pages follow
 * MainFragmentPagerAdapter: 0 Q&A (itemQA), 1 news (itemNews), 2 home (itemHome), 3 topics
 * (itemVideo), 4 mine (itemMine). The bus value 0 (Home's "more questions") opens the Q&A page;
 * 1008 (the session expired) brings up the log-in prompt while this screen is in front, once until
 * the user taps to log in, and the screen stays open behind it.
 */
public class MainActivity extends AppCompatActivity {
    CustomViewPager fragmentViewPager;
    TextView itemQA;
    TextView itemNews;
    ImageButton itemHome;
    TextView itemVideo;
    TextView itemMine;
    LinearLayout bottomLayout;

    private MainFragmentPagerAdapter adapter;
    private Unbinder unbinder;
    private Disposable mSubscription;
    private View[] tabs;
    private boolean isFront = false;
    private int showCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        tabs = new View[]{itemQA, itemNews, itemHome, itemVideo, itemMine};

        adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragmentViewPager.setAdapter(adapter);
        // Every page stays instantiated; the adapter hides and shows them.
        fragmentViewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        fragmentViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            tabs[i].setOnClickListener(v -> switchPage(position));
        }
        switchPage(2);

        // SplashActivity waits for this screen with request 20 and closes itself on RESULT_OK, so
        // leaving this screen leaves the app.
        setResult(RESULT_OK);
        registerRxBus();
    }

    public void switchPage(int position) {
        fragmentViewPager.setCurrentItem(position, false);
        selectTab(position);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }

    private void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // 0: Home's "more questions" opens the Q&A page.
                        if (integer == 0) {
                            runOnUiThread(() -> switchPage(0));
                        } else if (integer == 1008 && isFront) {
                            runOnUiThread(() -> showLoginPrompt());
                        }
                    }
                });
    }

    private void showLoginPrompt() {
        if (showCount == 0) {
            DialogUtils.showLoginDialog(this, new RefreshDialogListener() {
                @Override
                public void refresh() {
                    showCount = 0;
                }
            });
        }
        showCount++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
