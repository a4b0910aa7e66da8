/*
 * Shows a paged, single-column list of courses that grows each time the user pulls up at the
 * bottom. init builds the list and fetches page 1. Each later pull waits one second, then either
 * reports that everything is loaded or raises pageNum and fetches the next page of 30. Every
 * successful page is appended to the shared list, and the whole list is handed to the adapter
 * again.
 */
package com.vellebex.yj.ui.activity.function;

import android.os.Handler;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.vellebex.yj.R;
import com.vellebex.yj.Utils.satusbar.StatusBarUtil;
import com.vellebex.yj.adapter.SelectedListAdapter;
import com.vellebex.yj.bean.CoursePageBean;
import com.vellebex.yj.databinding.ActivitySelectedCoursesBinding;
import com.vellebex.yj.http.MyHttpRetrofit;

import java.util.ArrayList;
import java.util.List;

public class SelectedCoursesActivity extends BaseViewBindingActivity<ActivitySelectedCoursesBinding> {
    /**
     * Created in init before the first fetch, because onSuccess passes the list to it.
     */
    private SelectedListAdapter adapter;
    /**
     * Set once a fetch returns an empty page and never reset, so after that a pull only shows the
     * toast and sends no request.
     */
    private boolean isAllLoaded = false;
    /**
     * Page index sent with each request. loadNextPage raises it before fetching and onFailure
     * lowers it again, so after page 2 fails it is back at 1.
     */
    private int pageNum = 1;

    /**
     * Holds every item received so far, in page order. The adapter always gets this whole list,
     * not just the newest page.
     */
    private List<CoursePageBean.ListDTO> list = new ArrayList<>();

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

        // One span, so the staggered layout acts as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.selectedView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new SelectedListAdapter(mActivity);
        binding.selectedView.setAdapter(adapter);
        // Page 1 is fetched straight away; later pages come only from pull-ups.
        getPageData();
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // Pull-down refresh is turned off, so refresh stays empty and only loadMore does any work.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // Waits one second before acting. The load-more indicator stays visible until
                // finishLoadMore is called here or in a fetch callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
    }

    private void loadNextPage() {
        // Clears any refresh state before the request. The load-more indicator is cleared later by
        // the fetch callbacks.
        binding.personalDynamicPullRefresh.finishRefresh();
        pageNum++;
        getPageData();
    }

    private void getPageData() {
        // The first argument is fixed at 1 and the page size at 30. The result arrives in
        // onSuccess or onFailure.
        MyHttpRetrofit.getCoursePages(1, pageNum, 30, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean coursePageBean) {
                // Both branches append the page after the items already held, so two full pages of
                // 30 leave 60 items in server order.
                if (coursePageBean.getList().size() != 0) {
                    if (list.size() == 0) {
                        list.addAll(coursePageBean.getList());
                    } else {
                        for (int j = 0; j < coursePageBean.getList().size(); j++) {
                            list.add(coursePageBean.getList().get(j));
                        }
                    }
                }
                // Runs even for an empty page, which leaves the shown list unchanged.
                adapter.setList(list);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // 返回空页时表示数据已全部加载
                if (coursePageBean.getList().size() == 0) {
                    isAllLoaded = true;
                }
            }

            @Override
            public void onFailure(int i, Throwable throwable) {
                // The failed page is asked for again on the next pull.
                pageNum--;
                // Clears the load-more indicator so the user can pull again.
                binding.personalDynamicPullRefresh.finishLoadMore();
            }
        });
    }
}
