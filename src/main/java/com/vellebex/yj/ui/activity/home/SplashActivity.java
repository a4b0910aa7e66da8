/*
 * On launch a stored flag chooses between the consent dialog and going straight to getConfig. From
 * there the work is a chain of callbacks: getConfig's callback calls login, and login's callback
 * calls openMain, so the steps run in that order and each runs once. A failed request only shows a
 * toast and the chain carries on, so the main screen opens whether or not the server answered. The
 * config's paySwitch and the login info are written to SharedPrefUtil on the way.
 */
package com.vellebex.yj.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;
import com.vellebex.yj.R;
import com.vellebex.yj.databinding.ActivitySplashBinding;
import com.vellebex.yj.databinding.DialogUserLayout1Binding;
import com.vellebex.yj.http.MyHttpRetrofit;

/**
 * The launcher. The first run asks for consent to the user agreement; then the config and the
 * login are fetched and kept, and the main screen opens.
 */
public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {

    /**
     * Set once the user agreed, so later runs skip the dialog.
     */
    private static final String AGREED = "userAgreed";

    @Override
    public void init() {
        setStatusBarColor(R.color.purple);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // A missing key reads as false, so on a fresh install nothing is stored and the dialog is
        // shown.
        if (SharedPrefUtil.getBoolean(AGREED)) {
            getConfig();
        } else {
            showUserDialog();
        }
    }

    private void showUserDialog() {
        Dialog dialog = new Dialog(this);
        DialogUserLayout1Binding dialogBinding = DialogUserLayout1Binding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        // Back and outside taps cannot close the dialog, so the only ways out are its two buttons.
        dialog.setCancelable(false);
        dialogBinding.tvContent.setText(R.string.user_dialog_content);
        dialogBinding.tvUserAgree.setOnClickListener(v -> {
            // The flag is written before any request is made, so the next launch skips the dialog
            // even if this run's requests fail.
            SharedPrefUtil.putBoolean(AGREED, true);
            dialog.dismiss();
            getConfig();
        });
        dialogBinding.tvUserCancel.setOnClickListener(v -> {
            dialog.dismiss();
            // Declining stores nothing, so the dialog appears again on the next launch.
            finish();
        });
        dialog.show();
    }

    private void getConfig() {
        MyHttpRetrofit.getConfigAll(new BaseObserver<BaseSetInfo>() {
            @Override
            public void onSuccess(BaseSetInfo info) {
                SharedPrefUtil.putBoolean("paySwitch", info.isPaySwitch());
                login();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                // A failed config request still goes on to login, and the paySwitch stored earlier
                // is left as it was.
                login();
            }
        });
    }

    private void login() {
        MyHttpRetrofit.userLogin(new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                SharedPrefUtil.saveLoginInfo(loginBean);
                openMain();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                // If the login fails, the saved login is left unchanged. When none was ever saved,
                // getLoginInfo returns a logged-out LoginBean.
                openMain();
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }
}
