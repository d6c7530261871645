/*
 * Serves five fixed main-screen fragments to a ViewPager, creating all of them with the adapter
 * and never replacing them. Pages are shown and hidden through the FragmentManager rather than
 * detached. instantiateItem records each fragment's tag by position and shows it, and destroyItem
 * hides it. notifyFragmentByPosition drops a stored tag so the next notifyDataSetChanged reports
 * that fragment as gone through getItemPosition.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinenix.sale.yimiaomanager.view.fragment.HomeFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.MineFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.QuestionAnswerFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.TopicFragment;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class MainFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Maps each page position to the tag the FragmentManager gave that page's fragment, and is
     * filled in instantiateItem.
     */
    protected SparseArray<String> tags = new SparseArray<>();

    private HomeFragment homeFragment = HomeFragment.newInstance();
    private MineFragment mineFragment = MineFragment.newInstance();
    private QuestionAnswerFragment questionFragment = QuestionAnswerFragment.newInstance(0);
    private QuestionAnswerFragment newsFragment = QuestionAnswerFragment.newInstance(1);
    private TopicFragment topicFragment = TopicFragment.newInstance();

    private FragmentManager mFragmentManager;

    public MainFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        mFragmentManager = fm;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        System.out.println("position Destory" + position);
        Fragment fragment = getFragment(position);
        // super is not called, so the fragment stays added and is only hidden.
        // commitAllowingStateLoss lets this run after the state is saved, accepting that the
        // change may then be lost.
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    /**
     * 获取对应位置的fragment实例
     *
     * @param position 当前的位置
     * @return 返回一个fragment
     */
    public Fragment getFragment(int position) {
        // Positions 0 and 1 use the same fragment class, built with 0 and 1. Any position outside
        // 0 to 4 yields null.
        switch (position) {
            case 0:
                return questionFragment;
            case 1:
                return newsFragment;
            case 2:
                return homeFragment;
            case 3:
                return topicFragment;
            case 4:
                return mineFragment;
            default:
                return null;
        }

    }

    public Fragment getFragmentByPosition(int position) {
        return mFragmentManager.findFragmentByTag(tags.get(position));
    }

    public List<Fragment> getFragments() {
        return mFragmentManager.getFragments();
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // requireNonNull turns a position outside 0 to 4 into a NullPointerException.
        return Objects.requireNonNull(getFragment(position));
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions 0 to 3, and every other position, 4 included, maps to 4.
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        Fragment fragment = (Fragment) object;
        // A fragment whose tag is no longer stored is reported as POSITION_NONE, so the ViewPager
        // destroys that page and instantiates it again.
        int index = tags.indexOfValue(fragment.getTag());
        if (index > -1) {
            return super.getItemPosition(object);
        } else {
            return POSITION_NONE;
        }
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {

        // super finds a fragment already in the manager for this item id, or adds the one from
        // getItem. The tag is then recorded and the fragment shown, in case destroyItem hid it
        // earlier.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        tags.put(position, fragment.getTag());
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void notifyDataSetChanged() {

        super.notifyDataSetChanged();
    }

    public void notifyFragmentByPosition(int position) {
        // remove takes the position as a key and does nothing when no tag is stored for it.
        tags.remove(position);
        notifyDataSetChanged();
    }
}
