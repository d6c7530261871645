/*
 * Chapter group row of the course tree: it shows the chapter title and builds its child rows from
 * the chapter's section list.
 */
package com.prinenix.sale.yimiaomanager.adapter.course;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CourseInfoBean;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.factory.ItemHelperFactory;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItemGroup;

import java.util.List;

public class CourseNameItem extends TreeItemGroup<CourseInfoBean.ChapterListBean> {


    @Override
    public int getLayoutId() {
        return R.layout.tree_course_name_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        holder.setText(R.id.tvCourseItem, data.getChapterTitle());
    }

    /**
     * Children are created from getCourseSectionList through ItemHelperFactory, with this group
     * passed as the parent of each created item, so section rows can reach their chapter.
     */
    @Nullable
    @Override
    protected List<TreeItem> initChild(CourseInfoBean.ChapterListBean data) {
        //noinspection unchecked
        return ItemHelperFactory.createItems(data.getCourseSectionList(), this);
    }

}
