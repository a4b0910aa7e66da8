/*
 * Binds course entries into item_selected_list rows showing the first inner cover image and the
 * title. A tap on the audio area opens VideoDetailsActivity directly with the course's title, id
 * and level, so no callback needs to be registered.
 */
package com.vellebex.yj.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellebex.yj.R;
import com.vellebex.yj.bean.CoursePageBean;
import com.vellebex.yj.databinding.ItemSelectedListBinding;
import com.vellebex.yj.ui.activity.function.VideoDetailsActivity;

public class SelectedListAdapter extends BaseQuickAdapter<CoursePageBean.ListDTO, BaseViewHolder> {


    private Activity mActivity;
    ItemSelectedListBinding binding;



    public SelectedListAdapter(Activity activity) {
        super(R.layout.item_selected_list);
        this.mActivity = activity;

    }


    @Override
    protected void convert(BaseViewHolder holder, CoursePageBean.ListDTO courseBean) {
        // With recycling off, these views and their click handler are never rebound to another
        // course.
        holder.setIsRecyclable(false);
        binding = ItemSelectedListBinding.bind(holder.itemView);

        // Requires at least one image in getResourceIn().getCoverImg(); get(0) throws when the
        // list is empty.
        Glide.with(getContext()).load(courseBean.getResourceIn().getCoverImg().get(0)).into(binding.ivImage);
        binding.tvName.setText(courseBean.getTitle());
        binding.audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VideoDetailsActivity.start(getContext(),courseBean.getTitle(),courseBean.getId(),courseBean.getLevel());
            }
        });



    }

}
