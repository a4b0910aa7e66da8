/*
 * Binds diet plan days into item_plan_day rows. Each row shows the day number and has its
 * background filled with one of two colours by the day's select flag. A tap on the row sends the
 * day and its layout position to the listener set through setOnCheckClickListener, where the
 * selection is expected to change before the list is rebound.
 */
package com.vellebex.yj.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellebex.yj.R;
import com.vellebex.yj.bean.DietPlanBean;
import com.vellebex.yj.databinding.ItemPlanDayBinding;

public class PlanDayListAdapter extends BaseQuickAdapter<DietPlanBean, BaseViewHolder> {


    private Activity mActivity;
    ItemPlanDayBinding binding;
    private OnCheckClickListener mOnCheckClickListener;


    public PlanDayListAdapter(Activity activity) {
        super(R.layout.item_plan_day);
        this.mActivity = activity;

    }

    public interface OnCheckClickListener {

        void onCheckClick(DietPlanBean dayBean, int position);


    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.mOnCheckClickListener = onCheckClickListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, DietPlanBean dayBean) {
        // With recycling off, this holder's colour and click handler are never reused for a
        // different day.
        holder.setIsRecyclable(false);
        binding = ItemPlanDayBinding.bind(holder.itemView);

        // Concatenating with an empty string turns the int into text, because an int passed to
        // setText is read as a string resource id.
        binding.tvNumber.setText(""+dayBean.getDayNum());
        if(dayBean.isSelect()){
            // The shape drawable builder is given a solid fill and applied with intoBackground.
            // The first colour marks the selected day and the second marks all unselected days.
            binding.sweatLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#9E7EED")).intoBackground();
        }else{
            binding.sweatLayout.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#E5DAFF")).intoBackground();
        }
        binding.sweatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               mOnCheckClickListener.onCheckClick(dayBean,holder.getLayoutPosition());
            }
        });



    }

}
