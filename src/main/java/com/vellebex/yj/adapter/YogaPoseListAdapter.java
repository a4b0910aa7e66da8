/*
 * Binds yoga pose entries into item_yoga_pose_list rows that show only the title. On a tap, the
 * pose's content lines are joined into one newline-separated string. That string, the first inner
 * content image and the title are passed to PoseDetailsActivity, so the text is built only when a
 * row is opened.
 */
package com.vellebex.yj.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellebex.yj.R;
import com.vellebex.yj.bean.TishiPageBean;
import com.vellebex.yj.databinding.ItemYogaPoseListBinding;
import com.vellebex.yj.ui.activity.function.PoseDetailsActivity;

public class YogaPoseListAdapter extends BaseQuickAdapter<TishiPageBean.ListDTO, BaseViewHolder> {


    private Activity mActivity;
    ItemYogaPoseListBinding binding;
    private OnCheckClickListener mOnCheckClickListener;


    public YogaPoseListAdapter(Activity activity) {
        super(R.layout.item_yoga_pose_list);
        this.mActivity = activity;

    }

    public interface OnCheckClickListener {

        void onCheckClick(TishiPageBean.ListDTO poseBean, int position);


    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.mOnCheckClickListener = onCheckClickListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, TishiPageBean.ListDTO poseBean) {
        // With recycling off, the title and tap handler set here stay with this pose.
        holder.setIsRecyclable(false);
        binding = ItemYogaPoseListBinding.bind(holder.itemView);

        binding.tvTitle.setText(poseBean.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every line gets a trailing newline, so content ["Breathe","Hold"] yields
                // "Breathe\nHold\n". The empty-string check makes no difference to the result,
                // since appending to an empty string gives the same value as the first branch.
                String content="";
                for(int i=0;i<poseBean.getContent().size();i++){
                    if(content.equals("")){
                        content=poseBean.getContent().get(i)+"\n";
                    }else{
                        content=content+poseBean.getContent().get(i)+"\n";
                    }
                }

                // Expects at least one inner content image; get(0) throws on an empty list.
                PoseDetailsActivity.start(getContext(),poseBean.getResourceIn().getContentImg().get(0),poseBean.getTitle(),content);

            }
        });


    }

}
