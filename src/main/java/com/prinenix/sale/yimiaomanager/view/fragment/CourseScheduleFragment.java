/*
 * Lists a course's chapters and sections and starts playback of a tapped section. Chapter data
 * arrives through the fragment arguments, is read in onCreate, and is flattened by arrangeData
 * into one list of header and section rows shown by a MultiTypeAdapter. A tap goes through
 * checkPaidAndWatch, which checks stored purchase flags, and then watchCourse, which asks the
 * server. On success, watchCourse marks the section as playing and posts its video URL on RxBus.
 * sectionList, items and adapter are shared by these methods, so arrangeData, update and
 * watchCourse need onCreateView to have run first.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.CourseKnobbleViewBinder;
import com.prinenix.sale.yimiaomanager.bean.CourseInfoBean;
import com.prinenix.sale.yimiaomanager.bean.CourseSectionBean;
import com.prinenix.sale.yimiaomanager.service.CourseApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;

public class CourseScheduleFragment extends RxFragment {

    private RecyclerView scheduleRecycler;
    /**
     * Argument keys; the course id read under the first key also forms part of the purchase
     * preference key.
     */
    private static final String ARG_PARAM1 = "courseId";
    private static final String ARG_PARAM2 = "courseTable";

    private int mParam1;
    private MultiTypeAdapter adapter;
    private Items items;
    private List<CourseInfoBean.ChapterListBean> listBeans;
    /**
     * Flattened rows built by arrangeData; their playing flags are what update and watchCourse
     * change.
     */
    private List<CourseSectionBean> sectionList;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param courseId 课程ID
     * @return A new instance of fragment CourseScheduleFragment.
     */
    public static CourseScheduleFragment newInstance(int courseId, List<CourseInfoBean.ChapterListBean> listBeans) {
        CourseScheduleFragment fragment = new CourseScheduleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, courseId);
        args.putParcelableArrayList(ARG_PARAM2, (ArrayList<? extends Parcelable>) listBeans);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds one header row per chapter followed by one row per section, so two chapters with 3
     * and 1 sections give 6 rows in the order H, S, S, S, H, S. Section rows copy the id, title,
     * video URL and watched state. items is cleared first, so calling this again replaces the
     * whole list.
     */
    public void arrangeData(List<CourseInfoBean.ChapterListBean> listBeans) {
        sectionList = new ArrayList<>();
        for (int position=0;position<listBeans.size();position++){
            CourseSectionBean chapterBean = new CourseSectionBean();
            chapterBean.setTitle(true);
            chapterBean.setCourseTitle(listBeans.get(position).getChapterTitle());
            sectionList.add(chapterBean);
            for (int index=0;index<listBeans.get(position).getCourseSectionList().size();index++){
                CourseSectionBean sectionBean = new CourseSectionBean();
                sectionBean.setTitle(false);
                sectionBean.setSectionTitle(listBeans.get(position).getCourseSectionList().get(index).getSectionTitle());
                sectionBean.setId(listBeans.get(position).getCourseSectionList().get(index).getId());
                sectionBean.setVideoUrl(listBeans.get(position).getCourseSectionList().get(index).getVideoUrl());
                sectionBean.setWatched(listBeans.get(position).getCourseSectionList().get(index).isWatched());
                sectionList.add(sectionBean);
            }
        }
        items.clear();
        items.addAll(sectionList);
        adapter.setItems(items);

        adapter.notifyDataSetChanged();
    }

    public CourseScheduleFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParam1 stays 0 and listBeans stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            listBeans = getArguments().getParcelableArrayList(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_course_schedule, container, false);
        scheduleRecycler = rootView.findViewById(R.id.scheduleRecycler);
        scheduleRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new MultiTypeAdapter();
        // Every section row click hands that row's bean to checkPaidAndWatch.
        adapter.register(CourseSectionBean.class, new CourseKnobbleViewBinder(courseKnobble -> checkPaidAndWatch(courseKnobble)));
        items = new Items();
        scheduleRecycler.setAdapter(adapter);
        // This runs only after items and adapter exist, since arrangeData writes to both.
        arrangeData(listBeans);
        return rootView;
    }

    /**
     * Marks the row at index 1 as playing. arrangeData puts the first chapter header at index 0,
     * so this is the first chapter's first section when that chapter has one. Nothing happens with
     * fewer than two rows.
     */
    public void update(){
        if (sectionList!=null&&sectionList.size()>1){
            sectionList.get(1).setPlaying(true);
            adapter.notifyDataSetChanged();
        }
    }

    private void checkPaidAndWatch(CourseSectionBean courseKnobble) {
        // Purchase is stored per course under "paid" plus the course id, e.g. course 42 reads
        // "paid42".
        boolean isPaid = SPUtils.getInstance().getBoolean("paid" + mParam1);
        // isFree is a single key for all courses, and it is passed on so watchCourse can start
        // playback even when the server reply is not a success.
        boolean isFree = SPUtils.getInstance().getBoolean("isFree");
        if (!isPaid && !isFree) {
            new AlertDialog(getContext()).init().setTitle("温馨提示").setMsg("您还未购买课程")
                    .setPositiveButton("", v -> {
                    })
                    .show();
        } else {
            watchCourse(courseKnobble,isFree);
        }
    }

    /**
     * The server call runs asynchronously, and the callback later updates sectionList and adapter,
     * so both must already be set up.
     */
    public void watchCourse(CourseSectionBean courseKnobble,boolean isFree) {
        RetrofitClient.getInstance().create(CourseApiService.class).watchCourse(courseKnobble.getId()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Either a successful reply or a free course starts playback; anything else shows
                // the not-purchased dialog.
                if (CommonUtil.isSuccess(response.body())||isFree){
                    // Clearing every row first leaves at most one row marked as playing.
                    for (int position=0;position<sectionList.size();position++){
                        sectionList.get(position).setPlaying(false);
                    }
                    courseKnobble.setPlaying(true);
                    adapter.notifyDataSetChanged();
                    // Subscribers on the default RxBus receive the section's video URL as a String
                    // event.
                    RxBus.getDefault().post(courseKnobble.getVideoUrl());
                }else {
                    new AlertDialog(getContext()).init().setTitle("温馨提示").setMsg("您还未购买课程")
                            .setPositiveButton("", v -> {
                            })
                            .show();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }
}
