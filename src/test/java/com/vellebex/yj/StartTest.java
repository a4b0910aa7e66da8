/*
 * Covers SplashActivity's first-run agreement dialog, the four-page tab bar of MainActivity, and
 * the MyHttpRetrofit calls answered by the server, including how errors reach
 * BaseObserver.onFailure. launch() builds a SplashActivity, and waitForMain runs the looper until
 * it finishes and checks that MainActivity was started next. Network tests go through
 * TestSupport.call, which hands an Outcome observer to a request and runs the main looper until
 * onSuccess or onFailure marks it done.
 */
package com.vellebex.yj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pay.wx.utils.WxUserInfo;
import com.vellebex.yj.bean.KnowledgeBean;
import com.vellebex.yj.bean.KnowledgePageBean;
import com.vellebex.yj.databinding.ActivityMainBinding;
import com.vellebex.yj.http.MyHttpRetrofit;
import com.vellebex.yj.http.MyServiceApi;
import com.vellebex.yj.ui.activity.home.MainActivity;
import com.vellebex.yj.ui.activity.home.SplashActivity;
import com.vellebex.yj.ui.fragment.CourseFragment;
import com.vellebex.yj.ui.fragment.HomeFragment;
import com.vellebex.yj.ui.fragment.MyFragment;
import com.vellebex.yj.ui.fragment.PlanFragment;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.request.HttpRetrofit;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launch, the main screen and the public calls, and the network layer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Called for its side effect: the app's requests go to the server for every test.
        TestSupport.server();
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void waitForMain(SplashActivity splash) {
        // Waiting on isFinishing covers a start that the splash screen posts with a delay.
        TestSupport.waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstRunAgreeKeepsConfigAndLoginThenOpensMain() {
        SplashActivity splash = launch();
        // On a first run, the agreement dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_user_agree).performClick();
        waitForMain(splash);
        assertFalse(dialog.isShowing());
        // Agreeing stores paySwitch from the server's config and an anonymous login that already
        // carries an alias.
        assertTrue(SharedPrefUtil.getBoolean("paySwitch"));
        LoginBean login = SharedPrefUtil.getLoginInfo();
        assertFalse(login.isLogin());
        assertNotNull(login.getUserAlia());

        // a later run asks no more
        SplashActivity again = launch();
        // The shown-dialog list covers the whole test, so a count of 1 means the second launch
        // showed no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        waitForMain(again);
    }

    @Test
    public void cancelClosesTheApp() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Cancelling must leave the agreement flag unset, so the next launch asks again.
        assertFalse(SharedPrefUtil.getBoolean("userAgreed"));
    }

    @Test
    public void mainScreenShowsTheTabChosenInTheBottomBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding binding = TestSupport.binding(activity);
        // The bar holds these four labels in this order, one per ViewPager page.
        assertEquals(Arrays.asList("首页", "课程", "计划", "我的"), TestSupport.texts(binding.pnv));
        assertEquals(4, binding.mainVp.getAdapter().getItemCount());
        Class<?>[] pages = {HomeFragment.class, CourseFragment.class, PlanFragment.class, MyFragment.class};
        // Going from the last tab down to the first makes each click a real page change, including
        // the return to page 0, which was current at start.
        for (int i = 3; i >= 0; i--) {
            binding.pnv.getChildAt(i).performClick();
            TestSupport.idleFor(100);
            assertEquals(i, binding.mainVp.getCurrentItem());
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                for (int p = 0; p < pages.length; p++) {
                    if (pages[p].isInstance(page)) {
                        // Of the four page fragments, only the one on screen may be resumed.
                        assertEquals(p == i, page.isResumed());
                    }
                }
            }
        }
    }

    @Test
    public void publicCallsReturnTheServersData() {
        TestSupport.Outcome<Object> config = TestSupport.call(MyHttpRetrofit::getConfigAlls);
        // The config answer is read as a plain map here, and its paySwitch is true, the value the
        // first-run test expects to be stored.
        assertEquals(true, ((Map<?, ?>) config.data).get("paySwitch"));

        List<KnowledgeBean> knowledge = TestSupport.call(MyHttpRetrofit::getKnowledgeList).data;
        assertEquals(31, knowledge.size());
        assertEquals("瑜伽呼吸入门", knowledge.get(0).getTitle());
        // The first audio URL ends in media/k1.mp3, the same path HomeTest's audio(1) registers.
        assertTrue(knowledge.get(0).getResourceOut().getAudio().get(0).endsWith("/media/k1.mp3"));

        WxUserInfo wx = new WxUserInfo("http://img/a.png", "小林", "open-1");
        LoginBean first = TestSupport.call((BaseObserver<LoginBean> o) -> MyHttpRetrofit.wxLogin(wx, o)).data;
        assertTrue(first.isLogin());
        assertEquals("小林", first.getUserName());
        assertEquals("http://img/a.png", first.getImg());
        // A second login with the same open id but empty image and name gets the same alias and
        // keeps the name from the first login.
        LoginBean second = TestSupport.call((BaseObserver<LoginBean> o) -> MyHttpRetrofit.wxLogin(
                new WxUserInfo("", "", "open-1"), o)).data;
        assertEquals(first.getUserAlia(), second.getUserAlia());
        assertEquals("小林", second.getUserName());
    }

    @Test
    public void badAnswersAndRefusedConnectionsReachOnFailure() {
        // pageNum 0 is refused with HTTP 400, and the server's message arrives as the error with
        // no data.
        TestSupport.Outcome<KnowledgePageBean> bad = TestSupport.call(
                (BaseObserver<KnowledgePageBean> o) -> MyHttpRetrofit.getKnowledgePage(0, 10, o));
        assertEquals(400, bad.code);
        assertEquals("pageNum must be a whole number from 1 up", bad.error.getMessage());
        assertNull(bad.data);

        TestSupport.offline();
        TestSupport.Outcome<BaseSetInfo> refused = new TestSupport.Outcome<>();
        // Goes through HttpRetrofit's API directly, bypassing MyHttpRetrofit; a refused connection
        // surfaces as NETWORK_ERROR with an IOException.
        HttpRetrofit.getInstance().getApi(MyServiceApi.class).getConfigAll(new HashMap<>()).subscribe(refused);
        assertEquals(BaseObserver.NETWORK_ERROR, refused.code);
        assertTrue(refused.error instanceof IOException);
    }
}
