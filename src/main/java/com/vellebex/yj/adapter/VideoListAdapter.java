/*
 * Binds course entries into item_video_list rows showing the title and the first inner cover
 * image. Tapping anywhere on a row opens VideoDetailsActivity with the course's title, id and
 * level. Navigation is done inside convert using the adapter's context, so no caller action is
 * needed for a tap.
 */
package com.vellebex.yj.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellebex.yj.R;
import com.vellebex.yj.bean.CoursePageBean;
import com.vellebex.yj.databinding.ItemVideoListBinding;
import com.vellebex.yj.ui.activity.function.VideoDetailsActivity;

public class VideoListAdapter extends BaseQuickAdapter<CoursePageBean.ListDTO, BaseViewHolder> {


    private Activity mActivity;
    ItemVideoListBinding binding;
    private OnCheckClickListener mOnCheckClickListener;


    public VideoListAdapter(Activity activity) {
        super(R.layout.item_video_list);
        this.mActivity = activity;

    }

    public interface OnCheckClickListener {

        void onCheckClick(CoursePageBean.ListDTO coursesBean, int position);


    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.mOnCheckClickListener = onCheckClickListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, CoursePageBean.ListDTO coursesBean) {
        // With recycling off, this holder and its click handler stay bound to this course.
        holder.setIsRecyclable(false);
        binding = ItemVideoListBinding.bind(holder.itemView);

        binding.tvTitle.setText(coursesBean.getTitle());
        // Expects at least one inner cover image; get(0) throws on an empty list.
        Glide.with(getContext()).load(coursesBean.getResourceIn().getCoverImg().get(0)).into(binding.ivVideo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The course is passed as its title, id and level, the three arguments that
                // VideoDetailsActivity.start takes after the context.
                VideoDetailsActivity.start(getContext(),coursesBean.getTitle(),coursesBean.getId(),coursesBean.getLevel());
            }
        });


    }

}
