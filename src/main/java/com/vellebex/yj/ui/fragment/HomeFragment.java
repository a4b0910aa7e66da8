/*
 * Drives the home screen: a list of two knowledge items whose audio can be played one at a time,
 * and a grid of two pose items. The shared player state is the list's selection flags, pos (the
 * playing index, -1 when none), a single MediaPlayer, a Timer that pushes playback progress to a
 * circular view, and isProgressStopped, which tells the timer task to end. Tapping an item, or the
 * previous and next buttons, moves pos and loads a new track through initLongMediaPlayer;
 * getCloseTimer resets all of this state and runs before opening another screen and on each
 * closeTimerEvent.
 */
package com.vellebex.yj.ui.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.vellebex.yj.Event.closeTimerEvent;
import com.vellebex.yj.adapter.KnowledgeListAdapter;
import com.vellebex.yj.adapter.YogaPoseListAdapter;
import com.vellebex.yj.bean.KnowledgePageBean;
import com.vellebex.yj.bean.TishiPageBean;
import com.vellebex.yj.databinding.FragmentHomeBinding;
import com.vellebex.yj.http.MyHttpRetrofit;
import com.vellebex.yj.ui.activity.function.KnowledgeDetailsActivity;
import com.vellebex.yj.ui.activity.function.YogaPoseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> {

    private List<KnowledgePageBean.ListDTO> list = new ArrayList<>();
    private KnowledgeListAdapter adapter;
    private YogaPoseListAdapter yogaPoseListAdapter;
    /**
     * -1 means nothing is playing; otherwise 0 or 1, an index into list.
     */
    private int pos = -1;
    /**
     * Read by the timer task each tick; once true, the task cancels its own timer.
     */
    private boolean isProgressStopped;
    private MediaPlayer mediaPlayer;
    private Timer timer;
    private List<TishiPageBean.ListDTO> listPage = new ArrayList<>();

    @Override
    public void init(View view) {
        // EventBus throws if the same subscriber registers twice, so the check lets init run again
        // on the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // One player is reused for every track; initLongMediaPlayer resets it before each new
        // source.
        mediaPlayer = new MediaPlayer();

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.knowledgeView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new KnowledgeListAdapter(mActivity);
        binding.knowledgeView.setAdapter(adapter);

        MyHttpRetrofit.getKnowledgePage(1, 10, new BaseObserver<KnowledgePageBean>() {
            @Override
            public void onSuccess(KnowledgePageBean bean) {
                // Reads exactly indices 0 and 1 and ignores the rest of the page; the fixed
                // two-pass loops and the 0..1 bounds on pos in the click handlers rely on this
                // size.
                for (int i = 0; i < 2; i++) {
                    list.add(bean.getList().get(i));
                }
                adapter.setList(list);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });

        binding.tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops playback and hides the audio bar before leaving, so audio does not keep
                // playing behind the next screen.
                getCloseTimer();
                startActivity(new Intent(mActivity, YogaPoseActivity.class));
            }
        });

        binding.tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCloseTimer();
                startActivity(new Intent(mActivity, KnowledgeDetailsActivity.class));
            }
        });

        // Tapping the playing item stops it, and tapping any other item switches to it; for
        // example, pos -1, tap row 1 plays row 1 and sets pos to 1, then tapping row 1 again stops
        // it and sets pos back to -1.
        adapter.setOnCheckClickListener(new KnowledgeListAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(KnowledgePageBean.ListDTO s, int position) {
                // Clears every flag first, so at most one row is marked selected after either
                // branch.
                for (int i = 0; i < 2; i++) {
                    list.get(i).setSelect(false);
                }
                if (pos == position) {
                    mediaPlayer.stop();
                    adapter.setList(list);
                    adapter.notifyItemChanged(position);
                    binding.audioLayout.setVisibility(View.GONE);
                    isProgressStopped = true;
                    pos = -1;
                } else {
                    KnowledgePageBean.ListDTO listDTO = list.get(position);
                    listDTO.setSelect(true);
                    list.set(position, listDTO);
                    adapter.setList(list);
                    adapter.notifyItemChanged(position);
                    initLongMediaPlayer(s.getResourceOut().getAudio().get(0));
                    isProgressStopped = false;
                    // Cancels the previous item's timer so only one task is polling the shared
                    // player.
                    if (timer != null)
                        timer.cancel();
                    timer = new Timer();
                    // Runs immediately and then every 1000 ms; progress is a percentage of
                    // duration, e.g. 45000 ms played of 180000 ms gives 25, and ticks are skipped
                    // while duration or position is still 0 because preparation has not finished.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // 每秒按播放进度更新圆形进度条
                            int max = mediaPlayer.getDuration();
                            if (!isProgressStopped) {
                                if (max == 0 || mediaPlayer.getCurrentPosition() == 0) {
                                    return;
                                }
                                int progress = (int) ((double) mediaPlayer.getCurrentPosition() / max * 100);
                                binding.circularProgressView.setProgress(progress);
                            } else {
                                // Cancels the timer from inside its own task once playback has
                                // been stopped elsewhere.
                                timer.cancel();
                            }
                        }
                    }, 0, 1000);
                    pos = position;
                    binding.audioLayout.setVisibility(View.VISIBLE);

                    Glide.with(mActivity)
                            .load(list.get(position).getResourceOut().getCoverImg().get(0))
                            .into(binding.ivKnowledge);
                }
            }
        });

        binding.ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At index 0 there is no earlier item; otherwise it steps back one row and loads
                // that track, and any timer already running goes on polling the player, which now
                // holds the new track.
                if (pos == 0) {
                    ToastUtil.showToast("前面没有了");
                } else {
                    for (int i = 0; i < 2; i++) {
                        list.get(i).setSelect(false);
                    }
                    pos = pos - 1;
                    KnowledgePageBean.ListDTO listDTO = list.get(pos);
                    listDTO.setSelect(true);
                    list.set(pos, listDTO);
                    adapter.setList(list);
                    adapter.notifyItemChanged(pos);
                    initLongMediaPlayer(list.get(pos).getResourceOut().getAudio().get(0));

                    Glide.with(mActivity)
                            .load(list.get(pos).getResourceOut().getCoverImg().get(0))
                            .into(binding.ivKnowledge);
                }
            }
        });

        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 1 is the last of the two items, so the button only advances from pos 0 (or
                // from -1 to 0).
                if (pos == 1) {
                    ToastUtil.showToast("后面没有了");
                } else {
                    for (int i = 0; i < 2; i++) {
                        list.get(i).setSelect(false);
                    }
                    pos = pos + 1;
                    KnowledgePageBean.ListDTO listDTO = list.get(pos);
                    listDTO.setSelect(true);
                    list.set(pos, listDTO);
                    adapter.setList(list);
                    adapter.notifyItemChanged(pos);
                    initLongMediaPlayer(list.get(pos).getResourceOut().getAudio().get(0));

                    Glide.with(mActivity)
                            .load(list.get(pos).getResourceOut().getCoverImg().get(0))
                            .into(binding.ivKnowledge);
                }
            }
        });

        // Two-column grid for the pose items, unlike the single-column knowledge list.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.poseView.setLayoutManager(staggeredGridLayoutManager1);
        yogaPoseListAdapter = new YogaPoseListAdapter(mActivity);
        binding.poseView.setAdapter(yogaPoseListAdapter);
        getPoseData();
    }

    /**
     * Lets other screens stop this fragment's playback by posting closeTimerEvent; it is handled
     * on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(closeTimerEvent event) {
        getCloseTimer();
    }

    /**
     * Loads page 1 of 10 pose items and keeps only the first two, in the same way as the knowledge
     * list.
     */
    private void getPoseData() {
        MyHttpRetrofit.getTishiPage(1, 10, new BaseObserver<TishiPageBean>() {
            @Override
            public void onSuccess(TishiPageBean bean) {
                for (int i = 0; i < 2; i++) {
                    listPage.add(bean.getList().get(i));
                }
                yogaPoseListAdapter.setList(listPage);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * Resets all playback state; notifyItemChanged runs while pos still holds the last playing
     * index, before it is set to -1, so that row redraws unselected.
     */
    private void getCloseTimer() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        mediaPlayer.stop();
        adapter.setList(list);
        adapter.notifyItemChanged(pos);
        binding.audioLayout.setVisibility(View.GONE);
        isProgressStopped = true;
        if (timer != null)
            timer.cancel();
        pos = -1;
        binding.audioLayout.setVisibility(View.GONE);
    }

    /**
     * reset returns the player to its idle state, which setDataSource requires; prepareAsync
     * returns at once and playback starts from onPrepared. An IOException is only printed, leaving
     * the player silent.
     */
    private void initLongMediaPlayer(String url) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mActivity, Uri.parse(url));
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer before releasing the player, so no later tick polls a released player.
        if (timer != null)
            timer.cancel();
        if (mediaPlayer != null)
            mediaPlayer.release();
    }
}
