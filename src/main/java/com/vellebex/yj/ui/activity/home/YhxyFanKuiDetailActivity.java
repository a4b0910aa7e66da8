/*
 * Checks the typed feedback and, when there is some, builds a mailto intent with the app name as
 * subject and the text as body. Sending is left to whichever mail app takes the intent; this
 * screen stores and sends nothing itself.
 */
package com.vellebex.yj.ui.activity.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.utils.ToastUtil;
import com.vellebex.yj.R;
import com.vellebex.yj.Utils.satusbar.StatusBarUtil;
import com.vellebex.yj.databinding.ActivityYhxyFanKuiDetailBinding;

/**
 * Feedback: the typed text is handed to a mail app, addressed to the app's feedback address.
 */
public class YhxyFanKuiDetailActivity extends BaseViewBindingActivity<ActivityYhxyFanKuiDetailBinding> {

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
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
        binding.btnSend.setOnClickListener(v -> {
            // The text is trimmed, so text made only of spaces counts as empty and is refused with
            // a toast.
            String content = binding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast("请输入反馈内容");
                return;
            }
            // ACTION_SENDTO with a mailto URI limits the apps that can take the intent to those
            // handling email addresses.
            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, content);
            // startActivity throws when no installed app handles mailto. The exception is caught
            // and shown as a toast, so the screen stays open.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtil.showToast("未找到邮件应用");
            }
        });
    }
}
