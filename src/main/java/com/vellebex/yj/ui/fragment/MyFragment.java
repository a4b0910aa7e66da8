/*
 * Builds the "my" page: init wires six clickable rows to feedback, about, the two web documents,
 * the app-store listing and an ad screen, while onResume redraws the header from stored login data
 * whenever the page comes back into view. The header logic reads the stored paySwitch flag first.
 * Only when that flag is set does the login state decide the avatar, name and ID. Otherwise the ID
 * and the app name are shown and the avatar is left untouched.
 */
package com.vellebex.yj.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.xdlm.ad.AdHelp;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.utils.GlideUtils;
import com.xdlm.basemodule.utils.MarketManager;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.widget.OnMultiAdClickListener;
import com.vellebex.yj.R;
import com.vellebex.yj.databinding.FragmentMyBinding;
import com.vellebex.yj.ui.activity.home.AboutActivity;
import com.vellebex.yj.ui.activity.home.YhxyFanKuiDetailActivity;
import com.vellebex.yj.ui.activity.home.YhxyWebShowActivity;

public class MyFragment extends BaseViewBindingFragment<FragmentMyBinding> {

    @Override
    public void init(View rootview) {
        binding.animFeedback.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(mActivity, YhxyFanKuiDetailActivity.class));
            }
        });

        binding.aboutLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(mActivity, AboutActivity.class));
            }
        });

        // The agreement and privacy rows open the same web screen with a title and an address from
        // BaseConstants, and they use plain lambdas rather than OnMultiAdClickListener.
        binding.userAgreement.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY()));

        binding.privacyPolicy.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC()));

        binding.animScore.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // Hands the store helper this app's own package name, so the listing opened is for
                // this app.
                MarketManager.toAutoMarket(mActivity, mActivity.getPackageName());
            }
        });

        binding.advLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                AdHelp.openStyleAdActivity(mContext);
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once in init, so a login or logout made on another
        // screen shows up here on return.
        updateLogin();
    }

    private void updateLogin() {
        // Example: paySwitch true, logged in, empty image and empty user name gives the bundled
        // head_icon, the app name as title and a visible ID line.
        if(SharedPrefUtil.getBoolean("paySwitch")) {
            if(SharedPrefUtil.getLoginInfo().isLogin()){
                // With no stored image URL the bundled head_icon is drawn, so a logged-in user
                // always gets an avatar.
                if(TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getImg())){
                    GlideUtils.loadCircleBitmap(mContext,R.mipmap.head_icon,binding.ivLogin);
                }else {
                    GlideUtils.loadCircleBitmap(mContext,SharedPrefUtil.getLoginInfo().getImg(),binding.ivLogin);
                }

                if(TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserName())){
                    binding.tvLogin.setText(getString(R.string.app_name));
                }else {
                    binding.tvLogin.setText(SharedPrefUtil.getLoginInfo().getUserName());
                }

                binding.tvUserId.setText("ID："+SharedPrefUtil.getLoginInfo().getUserAlia());

                binding.tvUserId.setVisibility(View.VISIBLE);

            }else {
                // In the logged-out branch the avatar and title are reset to defaults and the ID
                // line is hidden.
                GlideUtils.loadCircleBitmap(mContext,R.mipmap.head_icon,binding.ivLogin);

                binding.tvLogin.setText("登录/注册");

                binding.tvUserId.setVisibility(View.GONE);

            }
        }else {

            // With paySwitch off, the ID line is shown from the stored login info whatever the
            // login state, and the avatar keeps whatever it last showed.
            binding.tvUserId.setVisibility(View.VISIBLE);
            binding.tvUserId.setText("ID："+SharedPrefUtil.getLoginInfo().getUserAlia());

            binding.tvLogin.setText(getString(R.string.app_name));
        }
    }
}
