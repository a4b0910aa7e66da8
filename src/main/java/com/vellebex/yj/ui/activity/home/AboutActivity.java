/*
 * Shows the installed version name and opens the user agreement or privacy policy in the in-app
 * web screen. init sets a transparent status bar with dark icons and wires back to finish;
 * initView reads the version, and initData wires both links to YhxyWebShowActivity.start with a
 * title and an address from BaseConstants.
 */
package com.vellebex.yj.ui.activity.home;

import android.content.pm.PackageManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.vellebex.yj.R;
import com.vellebex.yj.Utils.satusbar.StatusBarUtil;
import com.vellebex.yj.databinding.ActivityAboutBinding;

/**
 * The app's version and the links to its user agreement and privacy policy.
 */
public class AboutActivity extends BaseViewBindingActivity<ActivityAboutBinding> {

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // getPackageInfo declares NameNotFoundException; if it is thrown, only the stack trace is
        // printed and the version text keeps whatever the layout set.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersionName.setText("版本号：" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        binding.userAgreement.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY()));
        binding.privacyPolicy.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC()));
    }
}
