/*
 * Checks the Plan and My tabs of MainActivity and the screens the My tab opens. tab() builds a
 * fresh MainActivity, clicks a bottom-bar child by index and returns the binding of the first
 * attached fragment of the asked type. It keeps the controller so that login() can pause and
 * resume the activity and next() can read started intents. Plan tests compare the fill colours of
 * the day cards and the meal texts, while My tests write values through SharedPrefUtil and cycle
 * the lifecycle so that the fragment shows them. Expected page URLs are built from the server's
 * base URL.
 */
package com.vellebex.yj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.vellebex.yj.databinding.ActivityAboutBinding;
import com.vellebex.yj.databinding.ActivityYhxyFanKuiDetailBinding;
import com.vellebex.yj.databinding.ActivityYhxyWebShowBinding;
import com.vellebex.yj.databinding.FragmentMyBinding;
import com.vellebex.yj.databinding.FragmentPlanBinding;
import com.vellebex.yj.ui.activity.home.AboutActivity;
import com.vellebex.yj.ui.activity.home.MainActivity;
import com.vellebex.yj.ui.activity.home.YhxyFanKuiDetailActivity;
import com.vellebex.yj.ui.activity.home.YhxyWebShowActivity;
import com.vellebex.yj.ui.fragment.MyFragment;
import com.vellebex.yj.ui.fragment.PlanFragment;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The Plan tab, and the My tab with the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanMyTest {

    private String baseUrl;
    /**
     * Set by tab(); next() and login() use it, so they work only after tab() has run.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Besides returning the server, this points the app at it, so baseUrl matches the URLs the
        // screens build.
        baseUrl = TestSupport.server().getBaseUrl();
    }

    private <T> T tab(int index, Class<? extends Fragment> type) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) controller.get().findViewById(R.id.pnv)).getChildAt(index).performClick();
        // The idle lets the tab switch settle before the fragments are searched.
        TestSupport.idleFor(100);
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of the type; the AssertionError below means the clicked
            // tab never attached it.
            if (type.isInstance(fragment)) {
                return TestSupport.binding(fragment);
            }
        }
        throw new AssertionError("no " + type);
    }

    /**
     * The card background is a GradientDrawable whose colour is a ColorStateList, so its default
     * colour stands for the fill the user sees.
     */
    private static int cardColor(FragmentPlanBinding plan, int day) {
        GradientDrawable card = (GradientDrawable) TestSupport.row(plan.dayView, day)
                .findViewById(R.id.sweat_layout).getBackground();
        return card.getColor().getDefaultColor();
    }

    private Intent next() {
        // Each call takes the next recorded intent off the queue and returns null when none is
        // left, so repeated calls check distinct starts.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void planShowsTheChosenDaysMeals() {
        FragmentPlanBinding plan = tab(2, PlanFragment.class);
        // Seven day cards appear once the plan data has arrived.
        TestSupport.waitFor(() -> plan.dayView.getAdapter().getItemCount() == 7);
        TestSupport.idleFor(100);
        // Day 0 starts out selected, with the darker fill; unselected days use the lighter one.
        assertEquals(Color.parseColor("#9E7EED"), cardColor(plan, 0));
        assertEquals(Color.parseColor("#E5DAFF"), cardColor(plan, 1));
        assertEquals("燕麦粥一碗\n水煮蛋一个", plan.content1.getText().toString());
        assertEquals("糙米饭半碗\n清炒西兰花\n鸡胸肉100克", plan.content2.getText().toString());
        assertEquals("苹果一个", plan.content3.getText().toString());
        assertEquals("蔬菜沙拉\n豆腐汤一碗", plan.content4.getText().toString());

        // Clicking day 1's card moves the darker fill to it and swaps all four meal texts to that
        // day.
        TestSupport.row(plan.dayView, 1).findViewById(R.id.sweat_layout).performClick();
        TestSupport.idleFor(100);
        assertEquals(Color.parseColor("#E5DAFF"), cardColor(plan, 0));
        assertEquals(Color.parseColor("#9E7EED"), cardColor(plan, 1));
        assertEquals("全麦面包两片\n牛奶一杯", plan.content1.getText().toString());
        assertEquals("清蒸鱼\n炒青菜", plan.content4.getText().toString());
    }

    /**
     * Gson accepts the unquoted keys and single-quoted strings in these JSON texts; the pause and
     * resume make the fragment's resume handling read the new preferences.
     */
    private void login(boolean paySwitch, String json) {
        SharedPrefUtil.putBoolean("paySwitch", paySwitch);
        SharedPrefUtil.saveLoginInfo(new Gson().fromJson(json, LoginBean.class));
        controller.pause().resume();
        TestSupport.idleFor(100);
    }

    @Test
    public void myHeaderFollowsPaySwitchAndLogin() {
        FragmentMyBinding my = tab(3, MyFragment.class);
        // The avatar URL points at the server, so the wait below shows that the image really
        // loaded.
        login(true, "{isLogin:true,img:'" + baseUrl + "media/u.png',userName:'小林',userAlia:'100007'}");
        assertEquals("小林", my.tvLogin.getText().toString());
        assertEquals("ID：100007", my.tvUserId.getText().toString());
        assertEquals(View.VISIBLE, my.tvUserId.getVisibility());
        TestSupport.waitFor(() -> my.ivLogin.getDrawable() != null);

        // An empty user name falls back to the app-name text while the ID still shows.
        login(true, "{isLogin:true,img:'',userName:'',userAlia:'100008'}");
        assertEquals("瑜伽", my.tvLogin.getText().toString());
        assertEquals("ID：100008", my.tvUserId.getText().toString());

        // With paySwitch on and no login, the header shows the login prompt and hides the ID.
        login(true, "{isLogin:false,userAlia:'100009'}");
        assertEquals("登录/注册", my.tvLogin.getText().toString());
        assertEquals(View.GONE, my.tvUserId.getVisibility());

        // With paySwitch off, the header shows the app name and the ID even though isLogin is
        // false.
        login(false, "{isLogin:false,userAlia:'100010'}");
        assertEquals("瑜伽", my.tvLogin.getText().toString());
        assertEquals("ID：100010", my.tvUserId.getText().toString());
        assertEquals(View.VISIBLE, my.tvUserId.getVisibility());
    }

    @Test
    public void myEntriesOpenTheirScreensOnceABurst() {
        FragmentMyBinding my = tab(3, MyFragment.class);
        // Three clicks with no clock time between them start one activity only; the null from the
        // second next() shows the other two were dropped.
        for (int i = 0; i < 3; i++) {
            my.animFeedback.performClick();
        }
        assertEquals(YhxyFanKuiDetailActivity.class.getName(), next().getComponent().getClassName());
        assertNull(next());
        // After one second of clock time, a click opens the screen again, so the blocking window
        // is no longer than that.
        TestSupport.idleFor(1_000);
        my.animFeedback.performClick();
        assertEquals(YhxyFanKuiDetailActivity.class.getName(), next().getComponent().getClassName());

        my.aboutLayout.performClick();
        assertEquals(AboutActivity.class.getName(), next().getComponent().getClassName());

        // The agreement entries start the page screen with a title extra and a url extra on the
        // server base.
        my.userAgreement.performClick();
        Intent page = next();
        assertEquals("用户协议", page.getStringExtra("title"));
        assertEquals(baseUrl + "yhxy.html", page.getStringExtra("url"));
        my.privacyPolicy.performClick();
        page = next();
        assertEquals("隐私政策", page.getStringExtra("title"));
        assertEquals(baseUrl + "yszc.html", page.getStringExtra("url"));

        my.advLayout.performClick();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scoreOpensTheMarketOrSaysThereIsNone() {
        FragmentMyBinding my = tab(3, MyFragment.class);
        // By default Robolectric records startActivity without resolving the intent, so the first
        // click records the view intent.
        my.animScore.performClick();
        Intent market = next();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.vellebex.yj", market.getDataString());

        // From here on, startActivity fails when nothing resolves the intent, which drives the
        // branch that shows a toast.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        // Lets the one-second window seen in the burst test pass before the second click.
        TestSupport.idleFor(1_000);
        my.animScore.performClick();
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
        // A failed start records no intent.
        assertNull(next());
    }

    @Test
    public void feedbackNeedsTextThenGoesToAMailApp() {
        YhxyFanKuiDetailActivity activity = Robolectric.buildActivity(YhxyFanKuiDetailActivity.class).setup().get();
        ActivityYhxyFanKuiDetailBinding feedback = TestSupport.binding(activity);
        // With an empty text field, send only shows a toast and starts nothing.
        feedback.btnSend.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        feedback.etContent.setText("很好用");
        feedback.btnSend.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // Feedback goes out as a SENDTO intent with a mailto address as its data; the app name is
        // the subject and the typed text is the body.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
        assertEquals("瑜伽", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("很好用", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The left header button finishes the screen.
        feedback.btnMainLeft.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementPages() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActivityAboutBinding about = TestSupport.binding(activity);
        assertEquals("版本号：1.0.0", about.tvVersionName.getText().toString());
        about.privacyPolicy.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(baseUrl + "yszc.html", intent.getStringExtra("url"));

        // The intent the About screen started is passed to the page screen as is, so the extras it
        // carries are what the page shows.
        Activity web = Robolectric.buildActivity(YhxyWebShowActivity.class, intent).setup().get();
        ActivityYhxyWebShowBinding page = TestSupport.binding(web);
        assertEquals("隐私政策", page.tvTitle.getText().toString());
        // The shadow WebView records the last URL loaded, which must be the privacy page from the
        // extra.
        assertEquals(baseUrl + "yszc.html", shadowOf(page.webView).getLastLoadedUrl());
        page.btnMainLeft.performClick();
        assertTrue(web.isFinishing());
        about.btnMainLeft.performClick();
        assertTrue(activity.isFinishing());
    }
}
