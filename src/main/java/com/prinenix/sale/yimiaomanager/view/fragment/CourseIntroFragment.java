/*
 * Shows the lecturer and course introduction for one course. newInstance packs a course bean into
 * the fragment arguments, and onCreateView inflates the layout, binds the views and fills them
 * from that bean, loading the lecturer photo with Glide.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CourseInfoBean;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

public class CourseIntroFragment extends RxFragment {

    private static final String ARG_SECTION_NUMBER = "section_number";

    private int sectionNumber;
    //头像
    private YLCircleImageView ivPhoto;
    //姓名
    private TextView tvName;
    private TextView tvHospitalName;
    //讲师介绍
    private TextView tvLecturerIntro;
    //课程介绍
    private TextView tvCourseIntro;
    private CourseInfoBean.CourseBean courseBean;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the
     * arguments set by newInstance survive that recreation.
     */
    public CourseIntroFragment() {
    }

    /**
     * Stores the course under the "courseBean" key, which onCreateView reads back, so the two key
     * strings must match.
     */
    public static CourseIntroFragment newInstance(int sectionNumber, CourseInfoBean.CourseBean courseBean) {
        CourseIntroFragment fragment = new CourseIntroFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putParcelable("courseBean", courseBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_course_intro, container, false);
        ivPhoto = rootView.findViewById(R.id.ivPhoto);
        tvName = rootView.findViewById(R.id.tvName);
        tvHospitalName = rootView.findViewById(R.id.tvHospitalName);
        tvLecturerIntro = rootView.findViewById(R.id.tvLecturerIntro);
        tvCourseIntro = rootView.findViewById(R.id.tvCourseIntro);
        // The views stay empty when the fragment was built with the plain constructor instead of
        // newInstance, since there are then no arguments.
        if (getArguments() != null) {
            courseBean = getArguments().getParcelable("courseBean");
            // Glide fetches the lecturer image asynchronously and sets it on the circular view
            // once it arrives.
            Glide.with(ivPhoto.getContext()).load(courseBean.getTalkerImageUrl())
                    .into(ivPhoto);
            tvName.setText(courseBean.getTalkerName());
            tvHospitalName.setText(courseBean.getTalkerCompany());
            tvLecturerIntro.setText(courseBean.getTalkerDesc());
            tvCourseIntro.setText(courseBean.getCourseDesc());
        }
        return rootView;
    }
}
