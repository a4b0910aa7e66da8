/*
 * Plays course videos and lists one course's items in a two-column grid. Callers open it through
 * start, which packs the title, course id and level into the intent. init reads these back, shows
 * the title and requests the first page of up to 30 items. When the page arrives, the grid is
 * filled and the first item's first video starts; tapping an item swaps the title, video and
 * remark shown. The Jzvd players are released on pause and destroy, and back presses go to the
 * player first.
 */
package com.vellebex.yj.ui.activity.function;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.Jzvd;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.vellebex.yj.R;
import com.vellebex.yj.Utils.satusbar.StatusBarUtil;
import com.vellebex.yj.adapter.VideoItemListAdapter;
import com.vellebex.yj.bean.CoursePageBean;
import com.vellebex.yj.databinding.ActivityVideoDetailsBinding;
import com.vellebex.yj.http.MyHttpRetrofit;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailsActivity extends BaseViewBindingActivity<ActivityVideoDetailsBinding> {
    private VideoItemListAdapter adapter;
    /**
     * Read from the intent in init; either is null if the activity was launched without these
     * extras.
     */
    private String title, id;
    /**
     * Course level, which falls back to 0 when the intent has no level extra.
     */
    private int level = 0;
    /**
     * Never changed here, so only page 1 is ever requested.
     */
    private int pageNum = 1;

    private List<CoursePageBean.ListDTO> list = new ArrayList<>();

    /**
     * 启动页面，传入标题、课程id和等级
     *
     * @param context 接受上下文
     */
    public static void start(Context context, String title, String id, int level) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        // These keys must match the ones init reads back.
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("level", level);
        context.startActivity(intent);
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        level = getIntent().getIntExtra("level", 0);
        binding.videoName.setText(title);

        // The first argument is fixed at 0; level and id come from the intent.
        MyHttpRetrofit.getCoursePage(0, level, id, pageNum, 30, new BaseObserver<CoursePageBean>() {

            @Override
            public void onSuccess(CoursePageBean coursePageBean) {
                adapter.setList(coursePageBean.getList());
                list = coursePageBean.getList();
                // Returns before indexing item 0, so an empty course leaves the player and remark
                // untouched.
                if (coursePageBean.getList().isEmpty()) {
                    return;
                }
                // Plays the first video URL of the first item. The title keeps the passed-in value
                // until an item is tapped.
                binding.jzVideo.setUp(coursePageBean.getList().get(0).getResourceIn().getVideo().get(0), "");
                binding.jzVideo.startVideo();
                binding.tvLearnedNumber.setText(coursePageBean.getList().get(0).getRemark());
            }

            @Override
            public void onFailure(int i, Throwable throwable) {

            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // Two spans give a two-column grid of course items.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.videoItemView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new VideoItemListAdapter(mActivity);
        binding.videoItemView.setAdapter(adapter);
        adapter.setOnItemClickListener(new VideoItemListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoursePageBean.ListDTO data, int position) {
                binding.videoName.setText(data.getTitle());
                // Uses the tapped item's first video, the same way the initial playback does.
                binding.jzVideo.setUp(data.getResourceIn().getVideo().get(0), "");
                binding.jzVideo.startVideo();
                binding.tvLearnedNumber.setText(data.getRemark());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, such as by leaving full
        // screen. Only when it returns false does the activity handle back.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every Jzvd player when the activity leaves the foreground. Nothing here
        // restarts playback on return.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
