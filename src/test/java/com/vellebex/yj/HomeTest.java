/*
 * Drives the Home tab of MainActivity and the two full list screens, YogaPoseActivity and
 * KnowledgeDetailsActivity, under Robolectric against the server that TestSupport.server() starts.
 * setUp gives ShadowMediaPlayer a duration for each of the 31 knowledge audio URLs so that the
 * progress ring has a length to measure against. startHome finds the HomeFragment and waits until
 * both of its lists hold two rows. The tests read private state such as mediaPlayer, timer and
 * isAllLoaded through TestSupport.field, and move the main looper's clock with idleFor so that
 * delayed posts and timer-driven progress run.
 */
package com.vellebex.yj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.vellebex.yj.databinding.ActivityKnowledgeDetailsBinding;
import com.vellebex.yj.databinding.ActivityPoseDetailsBinding;
import com.vellebex.yj.databinding.ActivityYogaPoseBinding;
import com.vellebex.yj.databinding.FragmentHomeBinding;
import com.vellebex.yj.ui.activity.function.KnowledgeDetailsActivity;
import com.vellebex.yj.ui.activity.function.PoseDetailsActivity;
import com.vellebex.yj.ui.activity.function.YogaPoseActivity;
import com.vellebex.yj.ui.activity.home.MainActivity;
import com.vellebex.yj.ui.fragment.HomeFragment;
import com.vellebex.yj.standin.StandInServer;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The Home tab, the pose list and details, and the knowledge list with its audio.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Shared for the whole run; setUp points the app at it again before each test, since another
     * test may have switched the app offline.
     */
    private StandInServer server;
    private MainActivity main;
    /**
     * Set only by startHome; tests that build a list activity directly leave these null.
     */
    private HomeFragment home;
    private FragmentHomeBinding binding;

    @Before
    public void setUp() {
        // Besides returning the server, this resets the app's cached service so that requests go
        // to this server's base URL.
        server = TestSupport.server();
        // knowledge item n lasts n * 10 s
        for (int n = 1; n <= 31; n++) {
            // ShadowMediaPlayer looks media up by the exact data source, so the app must request
            // the same URL string that audio(n) builds; n = 3, for example, registers 30 000 ms
            // with a preparation delay of 0.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio(n)),
                    new ShadowMediaPlayer.MediaInfo(n * 10_000, 0));
        }
    }

    /**
     * Knowledge item n, counted from 1, plays k<n>.mp3, so list position p plays audio(p + 1):
     * position 30 is audio(31).
     */
    private String audio(int n) {
        return server.getBaseUrl() + "media/k" + n + ".mp3";
    }

    private void startHome() {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached by the time the loop looks for them.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Keeps the last HomeFragment found; if none is attached, home stays null and the binding
        // lookup fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                home = (HomeFragment) fragment;
            }
        }
        binding = TestSupport.binding(home);
        // Waiting on both adapters ensures that both list requests have been answered; Home shows
        // only two rows of each, although the server holds more.
        TestSupport.waitFor(() -> binding.knowledgeView.getAdapter().getItemCount() == 2
                && binding.poseView.getAdapter().getItemCount() == 2);
        // The extra 100 ms lets layout and image work posted after the data arrives run before the
        // tests look at rows.
        TestSupport.idleFor(100);
    }

    /**
     * Clicks the row's audio_layout rather than the row itself, then idles so that the work the
     * click posts takes effect.
     */
    private static void tap(RecyclerView list, int position) {
        TestSupport.row(list, position).findViewById(R.id.audio_layout).performClick();
        TestSupport.idleFor(100);
    }

    /**
     * Compares icons by the resource id the drawable was created from, so play_icon and hear_icon
     * can be checked as plain ints.
     */
    private static int icon(RecyclerView list, int position) {
        ImageView icon = TestSupport.row(list, position).findViewById(R.id.iv_audio_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /**
     * Checks both that the player was given this URL and that it is running, since a stopped
     * player keeps its last data source.
     */
    private static void assertPlaying(MediaPlayer player, String audio) {
        assertEquals(DataSource.toDataSource(audio), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
    }

    @Test
    public void homeShowsTheFirstTwoKnowledgeItemsAndPoses() {
        startHome();
        List<String> texts = TestSupport.texts(binding.getRoot());
        // Texts are gathered from the whole Home tree, so this covers titles from both lists.
        assertTrue(texts.containsAll(List.of("瑜伽呼吸入门", "腹式呼吸练习", "山式", "树式")));
        // The third knowledge title must be absent, which shows that Home stops at two items.
        assertFalse(texts.contains("冥想放松引导"));
        // The pose list is laid out in two staggered columns.
        assertEquals(2, ((StaggeredGridLayoutManager) binding.poseView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void tappingAnItemPlaysItAndTappingAgainStops() {
        startHome();
        // Read once; the later assertions rely on the fragment reusing this same MediaPlayer for
        // every play.
        MediaPlayer player = TestSupport.field(home, "mediaPlayer");
        tap(binding.knowledgeView, 0);
        assertPlaying(player, audio(1));
        assertEquals(View.VISIBLE, binding.audioLayout.getVisibility());
        // Only the playing row shows play_icon; the other rows keep hear_icon.
        assertEquals(R.mipmap.play_icon, icon(binding.knowledgeView, 0));
        assertEquals(R.mipmap.hear_icon, icon(binding.knowledgeView, 1));
        TestSupport.waitFor(() -> binding.ivKnowledge.getDrawable() != null);
        // Item 1 lasts 10 000 ms, so 2 500 ms of clock time should bring the ring to 2 500 / 10
        // 000 = 25 %.
        TestSupport.idleFor(2_500);
        TestSupport.waitFor(() -> binding.circularProgressView.getProgress() >= 25);

        // Tapping the row that is playing stops it and hides the audio bar instead of restarting
        // it.
        tap(binding.knowledgeView, 0);
        assertFalse(player.isPlaying());
        assertEquals(View.GONE, binding.audioLayout.getVisibility());
        assertEquals(R.mipmap.hear_icon, icon(binding.knowledgeView, 0));

        // a second play moves the ring again: item 2 lasts 20 s, a second of it is about 5 %
        tap(binding.knowledgeView, 1);
        TestSupport.idleFor(1_000);
        // Staying under 25 % shows that the ring restarted from zero for the new item rather than
        // keeping item 1's value.
        TestSupport.waitFor(() -> binding.circularProgressView.getProgress() < 25);
        assertTrue(binding.circularProgressView.getProgress() > 0);

        // switching items ends the first item's timer
        Timer first = TestSupport.field(home, "timer");
        tap(binding.knowledgeView, 0);
        // After the tap on item 1, the timer captured while item 2 played must refuse new tasks.
        assertCancelled(first);
    }

    /**
     * java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, so a
     * throw proves cancellation; a live timer would simply run the empty task, and the assertion
     * would fail.
     */
    private static void assertCancelled(Timer timer) {
        assertThrows("timer still running", IllegalStateException.class,
                () -> timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                    }
                }, 0));
    }

    @Test
    public void previousAndNextStopAtTheEnds() {
        startHome();
        MediaPlayer player = TestSupport.field(home, "mediaPlayer");
        tap(binding.knowledgeView, 0);
        binding.ivPrevious.performClick();
        // At the first item, previous only shows a toast and leaves item 1 playing.
        assertEquals("前面没有了", ShadowToast.getTextOfLatestToast());
        assertPlaying(player, audio(1));

        // Next moves playback to item 2; the idle lets the posted switch reach the player and the
        // row icons.
        binding.ivNext.performClick();
        TestSupport.idleFor(100);
        assertPlaying(player, audio(2));
        assertEquals(R.mipmap.play_icon, icon(binding.knowledgeView, 1));
        assertEquals(R.mipmap.hear_icon, icon(binding.knowledgeView, 0));
        // The Home list holds only two items, so next from item 2 shows the end toast even though
        // the server has 31.
        binding.ivNext.performClick();
        assertEquals("后面没有了", ShadowToast.getTextOfLatestToast());
        assertPlaying(player, audio(2));

        binding.ivPrevious.performClick();
        TestSupport.idleFor(100);
        assertPlaying(player, audio(1));
    }

    @Test
    public void tabsOpenTheListsAndLeavingHomeStopsTheAudio() {
        startHome();
        MediaPlayer player = TestSupport.field(home, "mediaPlayer");
        tap(binding.knowledgeView, 0);
        // The first tab stops the audio and hides the bar before opening the pose list.
        binding.tab1.performClick();
        assertFalse(player.isPlaying());
        assertEquals(View.GONE, binding.audioLayout.getVisibility());
        assertEquals(YogaPoseActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Plays again on the same player so that the second tab's stop can be seen.
        tap(binding.knowledgeView, 1);
        binding.tab2.performClick();
        assertFalse(player.isPlaying());
        assertEquals(KnowledgeDetailsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the bottom bar leaving Home posts closeTimerEvent
        tap(binding.knowledgeView, 1);
        assertTrue(player.isPlaying());
        ((android.view.ViewGroup) main.findViewById(R.id.pnv)).getChildAt(2).performClick();
        // The idle lets the event posted by the bottom bar reach the fragment before the player is
        // checked.
        TestSupport.idleFor(100);
        assertFalse(player.isPlaying());
        assertEquals(View.GONE, binding.audioLayout.getVisibility());
    }

    @Test
    public void tabsOpenTheListsBeforeTheKnowledgeItemsArrive() {
        // Going offline before the build leaves both Home lists empty; waiting for the error toast
        // shows that the failed requests have come back.
        TestSupport.offline();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The tab must open its list even though no knowledge or pose items were loaded.
        main.findViewById(R.id.tab_1).performClick();
        assertEquals(YogaPoseActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingAPoseOpensItsDetails() {
        startHome();
        // A pose opens through a click on the whole row, unlike knowledge items, which use
        // audio_layout.
        TestSupport.row(binding.poseView, 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PoseDetailsActivity details = Robolectric.buildActivity(PoseDetailsActivity.class, intent).setup().get();
        ActivityPoseDetailsBinding pose = TestSupport.binding(details);
        assertEquals("山式", pose.tvTitle.getText().toString());
        // The details text is the title line followed by the body lines, each line ending in a
        // newline.
        assertEquals("山式：准备\n双脚并拢站立，脊柱向上延展\n吸气时手臂上举，呼气时保持稳定\n保持五次呼吸后缓慢还原\n",
                pose.tvContent.getText().toString());
        // The "path" extra carries the image URL of the first pose, which the details screen then
        // loads.
        assertEquals(server.getBaseUrl() + "media/t1.png", intent.getStringExtra("path"));
        TestSupport.waitFor(() -> pose.ivContentImg.getDrawable() != null);
    }

    @Test
    public void poseListLoadsPagesUntilAnEmptyOne() {
        // The pose list screen fetches its first page on its own, and that page holds 30 items.
        YogaPoseActivity activity = Robolectric.buildActivity(YogaPoseActivity.class).setup().get();
        ActivityYogaPoseBinding pose = TestSupport.binding(activity);
        RecyclerView.Adapter<?> adapter = pose.poseView.getAdapter();
        TestSupport.waitFor(() -> adapter.getItemCount() == 30);
        assertEquals(2, ((StaggeredGridLayoutManager) pose.poseView.getLayoutManager()).getSpanCount());

        // a failed page ends the pull and is asked for again on the next one
        TestSupport.pullUpOffline(pose.personalDynamicPullRefresh);
        // The repeat pull asks for the same page again, and this time the server's single 31st
        // item arrives.
        TestSupport.pullUp(pose.personalDynamicPullRefresh);
        TestSupport.waitFor(() -> adapter.getItemCount() == 31);
        // Position 30 is the 31st item; its first TextView holds the title.
        assertEquals("摊尸式", TestSupport.texts(TestSupport.row(pose.poseView, 30)).get(0));

        // This pull gets an empty page, which sets isAllLoaded; the wait needs both the recorded
        // request and the flag.
        TestSupport.pullUp(pose.personalDynamicPullRefresh);
        TestSupport.waitFor(() -> server.getRequests().contains("api/yoga/getTishiPage")
                && (boolean) TestSupport.field(activity, "isAllLoaded"));
        // Snapshot of the request count: once everything is loaded, another pull must only show a
        // toast and send nothing.
        int requests = server.getRequests().size();
        TestSupport.pullUp(pose.personalDynamicPullRefresh);
        TestSupport.idleFor(500);
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, server.getRequests().size());
        assertEquals(31, adapter.getItemCount());
    }

    @Test
    public void knowledgeListPlaysAcrossLoadedPages() {
        // The knowledge screen pages like the pose list: 30 items, then a failed pull, then a
        // repeat pull that brings the 31st.
        KnowledgeDetailsActivity activity = Robolectric.buildActivity(KnowledgeDetailsActivity.class).setup().get();
        ActivityKnowledgeDetailsBinding knowledge = TestSupport.binding(activity);
        RecyclerView.Adapter<?> adapter = knowledge.knowledgeView.getAdapter();
        TestSupport.waitFor(() -> adapter.getItemCount() == 30);
        TestSupport.pullUpOffline(knowledge.personalDynamicPullRefresh);
        TestSupport.pullUp(knowledge.personalDynamicPullRefresh);
        TestSupport.waitFor(() -> adapter.getItemCount() == 31);

        MediaPlayer player = TestSupport.field(activity, "mediaPlayer");
        // Position 30 is item 31, so audio(31) should play.
        tap(knowledge.knowledgeView, 30);
        assertPlaying(player, audio(31));
        assertEquals(View.VISIBLE, knowledge.audioLayout.getVisibility());
        // Item 31 is the last loaded row, so next shows the end toast instead of moving.
        knowledge.ivNext.performClick();
        assertEquals("后面没有了", ShadowToast.getTextOfLatestToast());
        knowledge.ivPrevious.performClick();
        TestSupport.idleFor(100);
        assertPlaying(player, audio(30));
        // Going back to item 30 moves the play icon to position 29.
        assertEquals(R.mipmap.play_icon, icon(knowledge.knowledgeView, 29));

        tap(knowledge.knowledgeView, 29);
        assertFalse(player.isPlaying());
        assertEquals(View.GONE, knowledge.audioLayout.getVisibility());
        // The icon only has to be something other than play_icon, so the check does not depend on
        // which idle icon the row uses.
        assertNotEquals(R.mipmap.play_icon, icon(knowledge.knowledgeView, 29));

        // a play after a stop moves the ring: 30 s of item 29's 290 s is 10 %
        tap(knowledge.knowledgeView, 28);
        // Position 28 is item 29 at 290 000 ms; 30 000 ms of it is about 10.3 %, so the threshold
        // of 10 holds whether the ring rounds down or to the nearest whole.
        TestSupport.idleFor(30_000);
        TestSupport.waitFor(() -> knowledge.circularProgressView.getProgress() >= 10);
        // Read after the new play so that it holds item 29's timer, which the tap on position 27
        // must cancel.
        Timer first = TestSupport.field(activity, "timer");
        tap(knowledge.knowledgeView, 27);
        assertCancelled(first);
    }
}
