/*
 * Shows one yoga pose as an image, a title and a body text, all passed in through intent extras.
 * start packs the image path, title and content under the keys "path", "title" and "content", and
 * initView reads the same keys back to fill the views.
 */
package com.vellebex.yj.ui.activity.function;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.vellebex.yj.R;
import com.vellebex.yj.Utils.satusbar.StatusBarUtil;
import com.vellebex.yj.databinding.ActivityPoseDetailsBinding;

public class PoseDetailsActivity extends BaseViewBindingActivity<ActivityPoseDetailsBinding> {

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    /**
     * The extra keys here must match the ones read in initView, or the screen shows nothing.
     */
    public static void start(Context mActivity, String img, String title,String content) {
        Intent intent = new Intent(mActivity, PoseDetailsActivity.class);
        intent.putExtra("path", img);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        mActivity.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initView() {
        // Glide loads the image from the path passed in through start.
        Glide.with(mActivity)
                .load(getIntent().getStringExtra("path"))
                .into(binding.ivContentImg);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.tvContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected void initData() {

    }
}
