/*
 * Binds course entries into courses_v_list_item rows with a title and the first inner cover image.
 * Row taps go to the listener set through setOnItemClickListener. The tap handler is an
 * OnMultiAdClickListener built with the activity, and its onMultiClick override passes the course
 * and the row's current layout position to that listener.
 */
package com.vellebex.yj.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xdlm.basemodule.widget.OnMultiAdClickListener;
import com.vellebex.yj.R;
import com.vellebex.yj.bean.CoursePageBean;
import com.vellebex.yj.databinding.CoursesVListItemBinding;

public class VideoItemListAdapter extends BaseQuickAdapter<CoursePageBean.ListDTO, BaseViewHolder> {


    private Activity mActivity;
    CoursesVListItemBinding binding;
    private OnItemClickListener mOnItemClickListener;


    public VideoItemListAdapter(Activity activity) {
        super(R.layout.courses_v_list_item);
        this.mActivity = activity;

    }

    public interface OnItemClickListener {

        void onItemClick(CoursePageBean.ListDTO coursesBean, int position);


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, CoursePageBean.ListDTO coursesBean) {

        // Recycling stays on in this adapter, so a reused holder gets a new title, image and click
        // handler every time convert runs.
        binding = CoursesVListItemBinding.bind(holder.itemView);
        binding.tvTitle.setText(coursesBean.getTitle());

        // The inner cover list must hold at least one entry, because get(0) throws when it is
        // empty.
        Glide.with(getContext()).load(coursesBean.getResourceIn().getCoverImg().get(0)).into(binding.ivVideo);

        holder.itemView.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                mOnItemClickListener.onItemClick(coursesBean,holder.getLayoutPosition());
            }
        });


    }

}
