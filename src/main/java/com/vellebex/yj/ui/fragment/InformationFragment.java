/*
 * Shows the course videos for one level as a two-column grid: the tab title passed in its
 * arguments picks the level, and getPageData requests that level's courses and appends them to the
 * list shown by the adapter.
 */
package com.vellebex.yj.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.vellebex.yj.adapter.VideoListAdapter;
import com.vellebex.yj.bean.CoursePageBean;
import com.vellebex.yj.databinding.FragmentInformationBinding;
import com.vellebex.yj.http.MyHttpRetrofit;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseViewBindingFragment<FragmentInformationBinding> {

    private String title = "";
    private VideoListAdapter adapter;
    private int level = -1;
    private boolean isAllLoaded = false;
    private int pageNum = 1;
    private List<CoursePageBean.ListDTO> list = new ArrayList<>();

    @Override
    public void init(View view) {
        // CourseFragment stores the tab title under the "Information" key; the page reads it in
        // init, and trim drops surrounding whitespace before the exact-match checks.
        title = getArguments().getString("Information").trim();

        // First title gives level 1 and second gives level 2; any other title, including an
        // unexpected one, falls through to level 3.
        if (title.equals("入门课程")) {
            level = 1;
        } else if (title.equals("进阶课程")) {
            level = 2;
        } else {
            level = 3;
        }

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.informationView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new VideoListAdapter(mActivity);
        binding.informationView.setAdapter(adapter);
        getPageData();
    }

    private void getPageData() {
        // Requests page pageNum, with 30 items, for this level; the other arguments stay fixed.
        MyHttpRetrofit.getCoursePage(0, level, "0", pageNum, 30, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean bean) {
                // An empty response leaves the list unchanged; otherwise both branches append the
                // new items after any already loaded, and the adapter is refreshed either way.
                if (bean.getList().size() != 0) {
                    if (list.size() == 0) {
                        list.addAll(bean.getList());
                    } else {
                        for (int i = 0; i < bean.getList().size(); i++) {
                            list.add(bean.getList().get(i));
                        }
                    }
                }
                adapter.setList(list);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

}
