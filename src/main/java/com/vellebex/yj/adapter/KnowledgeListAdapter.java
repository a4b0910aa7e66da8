/*
 * Binds knowledge entries into item_knowledge rows. Each row gets the entry's first outer cover
 * image (loaded with Glide), its title, and an audio icon chosen by the entry's select flag. A tap
 * on the audio area is handed, with the row's layout position, to the listener set through
 * setOnCheckClickListener, and the caller changes the selection from there.
 */
package com.vellebex.yj.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellebex.yj.R;
import com.vellebex.yj.bean.KnowledgePageBean;
import com.vellebex.yj.databinding.ItemKnowledgeBinding;

public class KnowledgeListAdapter extends BaseQuickAdapter<KnowledgePageBean.ListDTO, BaseViewHolder> {


    private Activity mActivity;
    ItemKnowledgeBinding binding;
    private OnCheckClickListener mOnCheckClickListener;


    public KnowledgeListAdapter(Activity activity) {
        super(R.layout.item_knowledge);
        this.mActivity = activity;

    }

    public interface OnCheckClickListener {

        void onCheckClick(KnowledgePageBean.ListDTO knowledgeBean, int position);


    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        this.mOnCheckClickListener = onCheckClickListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, KnowledgePageBean.ListDTO knowledgeBean) {
        // With recycling off, this holder is never rebound to another entry, so the click handler
        // and icon set below stay tied to this entry.
        holder.setIsRecyclable(false);
        binding = ItemKnowledgeBinding.bind(holder.itemView);

        // Expects at least one outer cover image; get(0) throws on an empty list.
        Glide.with(getContext()).load(knowledgeBean.getResourceOut().getCoverImg().get(0)).into(binding.ivImage);
        binding.tvName.setText(knowledgeBean.getTitle());
        binding.audioLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The layout position is read when the tap happens, not when the row is bound.
                mOnCheckClickListener.onCheckClick(knowledgeBean, holder.getLayoutPosition());
            }
        });
        // Both branches set an image, so each bind replaces whatever icon the row showed before.
        if (knowledgeBean.isSelect()) {
            binding.ivAudioIcon.setImageResource(R.mipmap.play_icon);
        } else {
            binding.ivAudioIcon.setImageResource(R.mipmap.hear_icon);
        }


    }

}
