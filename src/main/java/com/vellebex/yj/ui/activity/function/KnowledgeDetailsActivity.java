/*
 * Shows a paged list of knowledge entries and plays the audio of the one the user taps, with a
 * circular progress ring and previous/next buttons. initView creates the single MediaPlayer and
 * the adapter and requests page 1, and each pull-up loads the next page after a one-second delay.
 * getPageData appends every page to the shared list. initData, which relies on the adapter already
 * built in initView, wires the row tap and the previous/next buttons. Those handlers track the
 * playing row in pos and the select flags, and a Timer polls the player every second; onDestroy
 * stops both.
 */
package com.vellebex.yj.ui.activity.function;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.vellebex.yj.R;
import com.vellebex.yj.Utils.satusbar.StatusBarUtil;
import com.vellebex.yj.adapter.KnowledgeListAdapter;
import com.vellebex.yj.bean.KnowledgePageBean;
import com.vellebex.yj.databinding.ActivityKnowledgeDetailsBinding;
import com.vellebex.yj.http.MyHttpRetrofit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class KnowledgeDetailsActivity extends BaseViewBindingActivity<ActivityKnowledgeDetailsBinding> {

    /**
     * One player is reused for every entry; initLongMediaPlayer resets it before each new source.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The timer started for the most recently tapped row; it is replaced on every new tap.
     */
    private Timer timer;
    /**
     * Read by the timer task on each tick; once true, the task cancels its own timer.
     */
    private boolean isProgressStopped;
    /**
     * All entries loaded so far across pages, in server order; its indexes match adapter positions
     * and pos.
     */
    private List<KnowledgePageBean.ListDTO> list = new ArrayList<>();
    private KnowledgeListAdapter adapter;
    /**
     * Set when a page comes back empty; after that, pull-ups only close the indicator.
     */
    private boolean isAllLoaded = false;
    /**
     * Page number of the last request, starting at 1.
     */
    private int pageNum = 1;
    /**
     * Index in list of the row that is playing, or -1 when none is.
     */
    private int pos = -1;


    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        mediaPlayer = new MediaPlayer();

        // A staggered grid with one column lays the rows out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.knowledgeView.setLayoutManager(layoutManager);
        adapter = new KnowledgeListAdapter(mActivity);
        binding.knowledgeView.setAdapter(adapter);
        getPageData();
        // Pull-down refresh is disabled, so only load-more fires, and refresh() below stays empty.
        binding.personalDynamicPullRefresh.setCanRefresh(false);

        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // The handler waits 1000 ms before deciding whether to fetch another page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once everything is loaded, both finish calls close the indicator without
                        // sending any request.
                        if (isAllLoaded) {
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        } else {
                            loadNextPage();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        adapter.setOnCheckClickListener(new KnowledgeListAdapter.OnCheckClickListener() {
            // Clears every select flag so that at most one row is marked. Tapping the playing row
            // stops playback; tapping any other row marks it and starts its audio.
            @Override
            public void onCheckClick(KnowledgePageBean.ListDTO bean, int position) {
                //取消全部选中
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }

                //点击当前播放的
                if (pos == position) {
                    //停止音频
                    mediaPlayer.stop();

                    // pos returns to -1, so tapping the same row again starts it afresh instead of
                    // stopping it.
                    adapter.setList(list);
                    adapter.notifyItemChanged(position);
                    binding.audioLayout.setVisibility(View.GONE);
                    // The timer is not cancelled here; its next tick sees this flag and cancels
                    // itself.
                    isProgressStopped = true;
                    pos = -1;
                }
                //点击未播放的
                else {

                    //播放当前的
                    KnowledgePageBean.ListDTO dto = list.get(position);
                    dto.setSelect(true);
                    list.set(position, dto);
                    adapter.setList(list);
                    adapter.notifyItemChanged(position);
                    // Plays the first audio URL of the tapped bean; the row's other audio entries
                    // are ignored.
                    initLongMediaPlayer(bean.getResourceOut().getAudio().get(0));
                    isProgressStopped = false;
                    // Cancels the previous row's timer, so only one task polls the player.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    // Runs immediately and then every 1000 ms on the timer's own thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            int totalDuration = mediaPlayer.getDuration();
                            if (!isProgressStopped) {
                                // Skips ticks before playback has a duration and a position, which
                                // avoids dividing by zero while the player is still preparing.
                                if (totalDuration != 0 && mediaPlayer.getCurrentPosition() != 0) {
                                    // Converts the position into a percentage; for example, 30000
                                    // ms into a 120000 ms clip gives 25.
                                    int progress = (int) ((double) mediaPlayer.getCurrentPosition() / totalDuration * 100);
                                    binding.circularProgressView.setProgress(progress);
                                }

                            } else {
                                timer.cancel();
                            }
                        }
                    }, 0, 1000);
                    // pos is recorded only after playback starts, so the pos == position test
                    // above compares against the previous row.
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
            public void onClick(View v) {
                // At index 0 only a toast is shown; otherwise pos moves back by one, for example
                // from 3 to 2. The timer from the last row tap keeps polling the same reused
                // player, so the ring follows the new entry.
                if (pos == 0) {
                    ToastUtil.showToast("前面没有了");
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    pos = pos - 1;
                    KnowledgePageBean.ListDTO dto = list.get(pos);
                    dto.setSelect(true);
                    list.set(pos, dto);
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
            public void onClick(View v) {
                // With 30 entries loaded, pos 29 is the last one and only shows a toast; otherwise
                // the next entry is marked and played, as with the previous button.
                if (pos == list.size() - 1) {
                    ToastUtil.showToast("后面没有了");
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    pos = pos + 1;
                    KnowledgePageBean.ListDTO dto = list.get(pos);
                    dto.setSelect(true);
                    list.set(pos, dto);
                    adapter.setList(list);
                    adapter.notifyItemChanged(pos);
                    initLongMediaPlayer(list.get(pos).getResourceOut().getAudio().get(0));
                    Glide.with(mActivity)
                            .load(list.get(pos).getResourceOut().getCoverImg().get(0))
                            .into(binding.ivKnowledge);
                }
            }
        });
    }


    /**
     * 上滑加载更多
     */
    private void loadNextPage() {
        //刷新完毕
        binding.personalDynamicPullRefresh.finishRefresh();
        // The page number is advanced before the request is sent, and moved back if it fails.
        pageNum = pageNum + 1;
        // Requests the page numbered just past the one loaded last.
        getPageData();
    }

    private void getPageData() {
        // Pages are always requested 30 entries at a time.
        MyHttpRetrofit.getKnowledgePage(pageNum, 30, new BaseObserver<KnowledgePageBean>() {
            @Override
            public void onSuccess(KnowledgePageBean bean) {
                // Both branches append the page after the existing entries in order, so earlier
                // rows keep their indexes and pos stays valid.
                if (bean.getList().size() != 0) {
                    if (list.size() == 0) {
                        list.addAll(bean.getList());
                    } else {
                        for (int i = 0; i < bean.getList().size(); i++) {
                            list.add(bean.getList().get(i));
                        }
                    }
                }
                // The adapter always receives the whole accumulated list, not just the new page.
                adapter.setList(list);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // An empty page ends paging. For example, if pages 1 to 3 are full and page 4 is
                // empty, pageNum stays at 4 and isAllLoaded becomes true.
                if (bean.getList().size() == 0) {
                    isAllLoaded = true;
                }
            }

            @Override
            public void onFailure(int code, Throwable throwable) {
                // On failure, the server error message is shown as a toast and the load-more
                // indicator is closed.
                ToastUtil.showToast(throwable.getMessage());
                // The failed page is asked for again on the next pull.
                pageNum--;
                binding.personalDynamicPullRefresh.finishLoadMore();
            }
        });
    }


    /**
     * reset returns the player to its idle state, so a new data source can be set whether it was
     * playing or stopped. prepareAsync returns at once, and playback begins in the prepared
     * callback.
     */
    private void initLongMediaPlayer(String resId) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mActivity, Uri.parse(resId));
            /**
             * 设置为不循环播放
             */
            mediaPlayer.setLooping(false);
            /**
             * 通过异步的方式装载媒体资源
             */
            mediaPlayer.prepareAsync();
            // The listener is set after prepareAsync, but it is still in place in time: the player
            // was created on the main thread, where its callbacks are delivered, so the prepared
            // event cannot arrive until this method has returned.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // 装载完毕回调
                    if (!mediaPlayer.isPlaying()) {
                        // Starts the clip once loading finishes, unless the player is already
                        // playing.
                        mediaPlayer.start();

                    }
                }
            });
        } catch (IOException e) {
            // If the source cannot be set, the error is only logged and nothing plays.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the progress timer first, so no tick reads the player once it is released.
        if (null != timer) {
            timer.cancel();
        }
        // The player is stopped and then released, freeing it once the screen goes away.
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }
}
