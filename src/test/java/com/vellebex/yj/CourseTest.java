/*
 * Exercises the course screens against the test server. Each test builds its screen with
 * Robolectric, waits through TestSupport until server data reaches the views, then checks texts,
 * colours and the intents that clicks record. setUp gives ShadowMediaPlayer media info for the two
 * lesson videos so the players can prepare them. Started activities are never launched, only read
 * back from the shadow's queue, so each assertOpensVideos call consumes one recorded intent.
 */
package com.vellebex.yj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.vellebex.yj.databinding.ActivitySelectedCoursesBinding;
import com.vellebex.yj.databinding.ActivityVideoDetailsBinding;
import com.vellebex.yj.databinding.FragmentCourseBinding;
import com.vellebex.yj.databinding.FragmentInformationBinding;
import com.vellebex.yj.standin.StandInServer;
import com.vellebex.yj.ui.activity.function.SelectedCoursesActivity;
import com.vellebex.yj.ui.activity.function.VideoDetailsActivity;
import com.vellebex.yj.ui.activity.home.MainActivity;
import com.vellebex.yj.ui.fragment.CourseFragment;
import com.vellebex.yj.ui.fragment.InformationFragment;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The Course tab, the selected courses and a course's videos.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    private StandInServer server;
    /**
     * Set by shownCourseTab. This is the activity whose started intents the course-list checks
     * read.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.server();
        for (String id : new String[] {"c1-1", "c1-2"}) {
            // MediaInfo takes a duration of 60 000 ms and a preparation delay of 0, so each
            // registered video prepares at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video(id)), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
    }

    private String video(String id) {
        // Lesson URLs are the server's base URL followed by media/<id>.mp4; for example, id c1-1
        // gives base + "media/c1-1.mp4".
        return server.getBaseUrl() + "media/" + id + ".mp4";
    }

    /**
     * Each call builds a fresh MainActivity and replaces main. Intents are then read from the
     * newest activity.
     */
    private <T extends Fragment> List<T> shownCourseTab(Class<T> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.pnv)).getChildAt(1).performClick();
        TestSupport.idleFor(100);
        List<T> found = new ArrayList<>();
        // Only fragments held by the activity's own fragment manager are searched.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found.add(type.cast(fragment));
            }
        }
        return found;
    }

    /**
     * Reads and removes the next recorded intent, then checks its target class and all three
     * extras. A missing level reads as 0, which matches no expected level, since levels start at
     * 1.
     */
    private static void assertOpensVideos(Activity from, String title, String id, int level) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(id, intent.getStringExtra("id"));
        assertEquals(level, intent.getIntExtra("level", 0));
    }

    private static void assertTabSelected(TabLayout tabs, int selected) {
        // Three tabs are checked. The selected one must use #9E7EED with a visible indicator; the
        // others use #333333 with the indicator INVISIBLE, not GONE.
        for (int i = 0; i < 3; i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            assertEquals(Color.parseColor(i == selected ? "#9E7EED" : "#333333"),
                    ((TextView) tab.findViewById(R.id.item_tv)).getCurrentTextColor());
            assertEquals(i == selected ? View.VISIBLE : View.INVISIBLE, tab.findViewById(R.id.viewIndicator).getVisibility());
        }
    }

    @Test
    public void levelTabsStayInStepWithThePagerAndListTheirCourses() {
        // The first level tab is selected by default.
        CourseFragment course = shownCourseTab(CourseFragment.class).get(0);
        FragmentCourseBinding binding = TestSupport.binding(course);
        TabLayout tabs = binding.tabLayoutConversion;
        assertEquals(3, tabs.getTabCount());
        assertEquals("进阶课程", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.item_tv)).getText());
        assertTabSelected(tabs, 0);

        // The sync is checked in both directions: selecting a tab must move the pager, and moving
        // the pager must then select the matching tab.
        tabs.getTabAt(2).select();
        TestSupport.idleFor(100);
        assertEquals(2, binding.viewPagerConversion.getCurrentItem());
        assertTabSelected(tabs, 2);
        // smoothScroll is false, so the page changes at once without an animation to wait for.
        binding.viewPagerConversion.setCurrentItem(1, false);
        TestSupport.idleFor(100);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTabSelected(tabs, 1);

        String[] firstOfLevel = {"晨间唤醒", "流瑜伽串联", "倒立进阶"};
        // This call builds a new MainActivity, and every page of the level pager is checked
        // against it.
        for (InformationFragment page : shownCourseTab(InformationFragment.class)) {
            FragmentInformationBinding list = TestSupport.binding(page);
            // Each level's list is expected to hold 11 courses.
            TestSupport.waitFor(() -> list.informationView.getAdapter().getItemCount() == 11);
            assertEquals(2, ((StaggeredGridLayoutManager) list.informationView.getLayoutManager()).getSpanCount());
            // The level comes from the page's "Information" argument: its index in the list plus
            // 1. For example, the second title gives 1 + 1 = 2, so row 0 must show firstOfLevel[1]
            // and open id "c2".
            int level = List.of("入门课程", "进阶课程", "高级课程").indexOf(page.getArguments().getString("Information")) + 1;
            assertEquals(firstOfLevel[level - 1], TestSupport.texts(TestSupport.row(list.informationView, 0)).get(0));
            TestSupport.row(list.informationView, 0).performClick();
            assertOpensVideos(main, firstOfLevel[level - 1], "c" + level, level);
        }
    }

    @Test
    public void featuredCardShowsTheFirstSelectedCourseAndOpensIt() {
        // The featured card is filled from the first selected course sent by the server.
        FragmentCourseBinding binding = TestSupport.binding(shownCourseTab(CourseFragment.class).get(0));
        TestSupport.waitFor(() -> binding.tvTitle.getText().length() > 0);
        assertEquals("晨间唤醒", binding.tvTitle.getText().toString());
        // The remark is built from the first course's lesson and learner counts.
        assertEquals("共2节 · 107人已学", binding.tvRemark.getText().toString());
        // The cover image loads asynchronously, so the test waits for a drawable before clicking.
        TestSupport.waitFor(() -> binding.ivCourse.getDrawable() != null);
        binding.selectedLayout.performClick();
        assertOpensVideos(main, "晨间唤醒", "c1", 1);

        // tab1 opens the full selected-courses list instead of a single course.
        binding.tab1.performClick();
        assertEquals(SelectedCoursesActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectedCoursesLoadPageByPageAndOpenTheirVideos() {
        SelectedCoursesActivity activity = Robolectric.buildActivity(SelectedCoursesActivity.class).setup().get();
        ActivitySelectedCoursesBinding binding = TestSupport.binding(activity);
        RecyclerView.Adapter<?> adapter = binding.selectedView.getAdapter();
        // The first page brings 30 courses.
        TestSupport.waitFor(() -> adapter.getItemCount() == 30);
        // a failed page ends the pull and is asked for again on the next one
        TestSupport.pullUpOffline(binding.personalDynamicPullRefresh);
        // The retried pull fetches the second page, which adds one course: 30 + 1 = 31.
        TestSupport.pullUp(binding.personalDynamicPullRefresh);
        TestSupport.waitFor(() -> adapter.getItemCount() == 31);
        TestSupport.pullUp(binding.personalDynamicPullRefresh);
        // A further pull makes the activity set its private isAllLoaded flag, which is read by
        // reflection.
        TestSupport.waitFor(() -> (boolean) TestSupport.field(activity, "isAllLoaded"));
        // Once everything is loaded, another pull only shows the toast and makes no request.
        TestSupport.pullUp(binding.personalDynamicPullRefresh);
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());

        // Row 30 is the 31st item, the one the second page brought, and its id is c31.
        View row = TestSupport.row(binding.selectedView, 30);
        assertEquals("轻松燃脂", TestSupport.texts(row).get(0));
        // The click goes to the audio_layout inside the row, not to the row itself.
        row.findViewById(R.id.audio_layout).performClick();
        assertOpensVideos(activity, "轻松燃脂", "c31", 1);
    }

    /**
     * Builds the video screen with the same three extras the course lists send. setup carries it
     * through create, start and resume.
     */
    private static ActivityController<VideoDetailsActivity> videos(String title, String id, int level) {
        Intent intent = new Intent().putExtra("title", title).putExtra("id", id).putExtra("level", level);
        return Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup();
    }

    @Test
    public void courseVideosPlayTheFirstAndSwitchOnTap() {
        ActivityController<VideoDetailsActivity> controller = videos("晨间唤醒", "c1", 1);
        VideoDetailsActivity activity = controller.get();
        ActivityVideoDetailsBinding binding = TestSupport.binding(activity);
        // Course c1 is expected to come back with two lessons.
        TestSupport.waitFor(() -> binding.videoItemView.getAdapter().getItemCount() == 2);
        assertEquals("晨间唤醒", binding.videoName.getText().toString());
        // The first lesson is loaded without a tap: course c1 starts with c1-1.
        assertEquals(video("c1-1"), binding.jzVideo.jzDataSource.getCurrentUrl());
        // Being the same instance as CURRENT_JZVD means this player is the active one.
        assertSame(binding.jzVideo, Jzvd.CURRENT_JZVD);
        assertEquals("第1节 · 约15分钟", binding.tvLearnedNumber.getText().toString());

        // Tapping the second row switches the source to c1-2 and updates both the name and the
        // lesson line.
        TestSupport.row(binding.videoItemView, 1).performClick();
        assertEquals("晨间唤醒 第2节", binding.videoName.getText().toString());
        assertEquals(video("c1-2"), binding.jzVideo.jzDataSource.getCurrentUrl());
        assertEquals("第2节 · 约20分钟", binding.tvLearnedNumber.getText().toString());

        binding.jzVideo.gotoFullscreen();
        // The first Back leaves fullscreen and keeps the activity. The second Back finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(Jzvd.SCREEN_NORMAL, binding.jzVideo.screen);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Pausing the activity releases the player, leaving no current player.
        controller.pause();
        assertNull(Jzvd.CURRENT_JZVD);
    }

    @Test
    public void courseWithoutVideosKeepsItsTitleAndAnEmptyGrid() throws InterruptedException {
        // The request count is taken first, so the wait below notices this screen's own request.
        int before = server.getRequests().size();
        ActivityVideoDetailsBinding binding = TestSupport.binding(videos("大师课", "c33", 3).get());
        TestSupport.waitFor(() -> server.getRequests().size() > before);
        // Time passes for real so the answer to the seen request can come back, then idleFor runs
        // the main-looper work it posts.
        Thread.sleep(300);
        TestSupport.idleFor(100);
        assertEquals(0, binding.videoItemView.getAdapter().getItemCount());
        // With no videos, the title stays the one passed in the intent and no player becomes
        // current.
        assertEquals("大师课", binding.videoName.getText().toString());
        assertNull(Jzvd.CURRENT_JZVD);
    }
}
