/*
 * Builds the course screen: three course-level tabs, each backed by an InformationFragment page in
 * a ViewPager2, plus a featured course card filled from a network request. The tab listener and
 * the page callback drive each other, so tapping a tab moves the pager and swiping the pager
 * selects the matching tab. The featured card's title, id and level are kept in fields once the
 * request succeeds and are handed to VideoDetailsActivity when the card is tapped.
 */
package com.vellebex.yj.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeView;
import com.xdlm.basemodule.BaseFragment;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.vellebex.yj.R;
import com.vellebex.yj.adapter.FragmentAdapter;
import com.vellebex.yj.bean.CoursePageBean;
import com.vellebex.yj.databinding.FragmentCourseBinding;
import com.vellebex.yj.http.MyHttpRetrofit;
import com.vellebex.yj.ui.activity.function.SelectedCoursesActivity;
import com.vellebex.yj.ui.activity.function.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseViewBindingFragment<FragmentCourseBinding> {

    private BaseFragment fragment = new InformationFragment();
    /**
     * Pages in the same order as listTitle, so page i and tab i always refer to the same course
     * level.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();
    private FragmentAdapter tabFragmentAdapter;
    /**
     * Stays at these empty or zero defaults until the featured-course request succeeds with at
     * least one item.
     */
    private String title = "";
    private String id = "";
    private int level = 0;

    public CourseFragment() {
    }

    @Override
    public void init(View view) {
        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles the tab before moving the pager, so the highlight follows the tap even
                // while the page is still scrolling.
                tabLayout(tab, true);

                binding.viewPagerConversion.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //设置取消选中时的字体颜色和指示器
                tabLayout(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Keeps the tab strip in step with swipes; selecting the tab that is already selected only
        // reaches the empty onTabReselected, so the two listeners do not bounce back and forth.
        binding.viewPagerConversion.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayoutConversion.selectTab(binding.tabLayoutConversion.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The order of these titles fixes the tab and page order, and InformationFragment turns
        // each exact title into a course level (first 1, second 2, others 3).
        listTitle.add("入门课程");
        listTitle.add("进阶课程");
        listTitle.add("高级课程");
        // Must run after the titles are added, because initFragment builds one page and one tab
        // per entry in listTitle.
        initFragment();

        MyHttpRetrofit.getCoursePages(1, 1, 30, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean bean) {
                // An empty list leaves the card blank; otherwise only the first course and its
                // first cover image are shown.
                if (bean.getList().size() != 0) {
                    Glide.with(mActivity)
                            .load(bean.getList().get(0).getResourceIn().getCoverImg().get(0))
                            .into(binding.ivCourse);

                    title = bean.getList().get(0).getTitle();
                    id = bean.getList().get(0).getId();
                    level = bean.getList().get(0).getLevel();
                    binding.tvTitle.setText(bean.getList().get(0).getTitle());
                    binding.tvRemark.setText(bean.getList().get(0).getRemark());
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });

        binding.selectedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If tapped before the request succeeds, this opens the details screen with an
                // empty title and id and level 0.
                VideoDetailsActivity.start(getContext(), title, id, level);
            }
        });

        binding.tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SelectedCoursesActivity.class));
            }
        });
    }

    /**
     * Creates one InformationFragment per title, passing the title under the "Information" key
     * that InformationFragment reads, then attaches the pager adapter and builds the matching
     * custom tabs.
     */
    private void initFragment() {
        for (int i = 0; i < listTitle.size(); i++) {
            fragment = new InformationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Information", listTitle.get(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tabFragmentAdapter = new FragmentAdapter(getActivity(), fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);
        // A limit of 3 covers all three pages, so none is destroyed when swiping away, and each
        // loads its data only once.
        binding.viewPagerConversion.setOffscreenPageLimit(3);

        for (int i = 0; i < listTitle.size(); i++) {
            TabLayout.Tab tab = binding.tabLayoutConversion.newTab();
            // The custom layout is required: tabLayout looks up item_tv and viewIndicator inside
            // it, and would fail on a tab without it.
            tab.setCustomView(R.layout.tab_layout_art);
            ((TextView) tab.getCustomView().findViewById(R.id.item_tv)).setText(listTitle.get(i));
            binding.tabLayoutConversion.addTab(tab);

            // Styles each new tab directly so the first appears selected and the rest unselected
            // before any selection event arrives.
            if (i == 0) {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }
    }

    /**
     * Selected and unselected states differ only in text color and indicator visibility; INVISIBLE
     * rather than GONE keeps the indicator's space so the tab does not change size.
     */
    private void tabLayout(TabLayout.Tab tab, boolean selected) {
        TextView text = tab.getCustomView().findViewById(R.id.item_tv);
        ShapeView viewIndicator = tab.getCustomView().findViewById(R.id.viewIndicator);
        if (selected) {
            text.setTextColor(Color.parseColor("#9E7EED"));
            viewIndicator.setVisibility(View.VISIBLE);
            text.setTextSize(17.0f);
        } else {
            text.setTextColor(Color.parseColor("#333333"));
            viewIndicator.setVisibility(View.INVISIBLE);
            text.setTextSize(17.0f);
        }
    }
}
