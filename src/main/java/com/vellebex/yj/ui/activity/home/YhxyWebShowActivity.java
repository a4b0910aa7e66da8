/*
 * start puts the title and URL into intent extras under the keys "title" and "url". initView reads
 * them back under the same keys to fill the header and load the page. Callers that build their own
 * intent must use those keys.
 */
package com.vellebex.yj.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.vellebex.yj.R;
import com.vellebex.yj.Utils.satusbar.StatusBarUtil;
import com.vellebex.yj.databinding.ActivityYhxyWebShowBinding;

/**
 * Shows one web page, such as the user agreement, under its title.
 */
public class YhxyWebShowActivity extends BaseViewBindingActivity<ActivityYhxyWebShowBinding> {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, YhxyWebShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // The header's back button only finishes this screen.
        binding.btnMainLeft.setOnClickListener(view -> finish());
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        // Links inside the page open in this screen, not in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // The URL is loaded once, when the view is set up.
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initData() {
    }
}
