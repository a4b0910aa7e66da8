/*
 * Shows a paged two-column grid of pose items fetched with getTishiPage, growing as the user pulls
 * up. init sets up the grid and requests page 1. Each later pull waits a second, then either shows
 * a toast that all data is loaded or raises pageNum and requests the next 30 items. Each
 * successful page is appended to the shared list, which is handed whole to the adapter, and an
 * empty page marks the end.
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
import com.vellebex.yj.adapter.YogaPoseListAdapter;
import com.vellebex.yj.bean.TishiPageBean;
import com.vellebex.yj.databinding.ActivityYogaPoseBinding;
import com.vellebex.yj.http.MyHttpRetrofit;

import java.util.ArrayList;
import java.util.List;

public class YogaPoseActivity extends BaseViewBindingActivity<ActivityYogaPoseBinding> {
    private YogaPoseListAdapter adapter;
    /**
     * Becomes true on the first empty page and stays true, so later pulls make no request.
     */
    private boolean isAllLoaded = false;
    /**
     * Page requested next. onFailure undoes loadNextPage's increment, so a failed page 3 leaves it
     * at 2 and the next pull asks for 3.
     */
    private int pageNum = 1;

    /**
     * All items fetched so far, in page order.
     */
    private List<TishiPageBean.ListDTO> list = new ArrayList<>();

    /**
     * 初始化
     */
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });

        // Two spans lay the poses out in two columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.poseView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new YogaPoseListAdapter(mActivity);
        binding.poseView.setAdapter(adapter);

        // Fetches page 1 at once; later pages come only from pull-ups.
        getPageData();
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // Pull-down refresh is off, leaving refresh empty, so only loadMore does any work.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // After a one-second pause, an exhausted list only shows the toast and clears the
                // indicator; otherwise the next page is loaded.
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
        // Clears refresh state before the request. The load-more indicator is cleared by the fetch
        // callbacks.
        binding.personalDynamicPullRefresh.finishRefresh();
        pageNum++;
        getPageData();
    }

    private void getPageData() {
        // Page size is fixed at 30. The result arrives in onSuccess or onFailure.
        MyHttpRetrofit.getTishiPage(pageNum, 30, new BaseObserver<TishiPageBean>() {

            @Override
            public void onSuccess(TishiPageBean tishiPageBean) {
                // Either branch appends the new items after the old ones, so two full pages leave
                // 60 items.
                if (tishiPageBean.getList().size() != 0) {
                    if (list.size() == 0) {
                        list.addAll(tishiPageBean.getList());
                    } else {
                        for (int j = 0; j < tishiPageBean.getList().size(); j++) {
                            list.add(tishiPageBean.getList().get(j));
                        }
                    }
                }
                // Runs even for an empty page, which leaves the shown list unchanged.
                adapter.setList(list);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // 返回空页时表示数据已全部加载
                if (tishiPageBean.getList().size() == 0) {
                    isAllLoaded = true;
                }
            }

            @Override
            public void onFailure(int i, Throwable throwable) {
                // The failed page is asked for again on the next pull.
                pageNum--;
                // Clears the indicator so the user can pull again after the failure.
                binding.personalDynamicPullRefresh.finishLoadMore();
            }
        });
    }
}
