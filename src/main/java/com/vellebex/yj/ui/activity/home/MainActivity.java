/*
 * Hosts four tab fragments in a ViewPager2 driven only by a bottom navigation bar. initView builds
 * the fragment list, the adapter and the bar in the same order, so tab index i and page i are the
 * same fragment. initData must run after initView, because it registers its listener on the
 * controller built there. Leaving tab 0 posts closeTimerEvent on the default EventBus.
 */
package com.vellebex.yj.ui.activity.home;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseFragment;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.vellebex.yj.Event.closeTimerEvent;
import com.vellebex.yj.R;
import com.vellebex.yj.Utils.satusbar.StatusBarUtil;
import com.vellebex.yj.adapter.FragmentAdapter;
import com.vellebex.yj.databinding.ActivityMainBinding;
import com.vellebex.yj.ui.fragment.CourseFragment;
import com.vellebex.yj.ui.fragment.HomeFragment;
import com.vellebex.yj.ui.fragment.MyFragment;
import com.vellebex.yj.ui.fragment.PlanFragment;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;

/**
 * The four tabs: Home, Course, Plan and My, one pager page each, chosen from the bottom bar.
 */
public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {

    /**
     * The adapter gets this same list, so its order fixes the page order: 0 Home, 1 Course, 2
     * Plan, 3 My.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();
    private NavigationController navigationController;

    @Override
    public void init() {
        setStatusBarColor(R.color.white);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        fragments.add(new HomeFragment());
        fragments.add(new CourseFragment());
        fragments.add(new PlanFragment());
        fragments.add(new MyFragment());
        binding.mainVp.setAdapter(new FragmentAdapter(this, fragments));
        // Pages change only from the bar, and all four stay alive, so Home can still be told to
        // stop its audio once it is left.
        binding.mainVp.setUserInputEnabled(false);
        // With four fragments this is 3, enough pages on either side for any current page to keep
        // the other three.
        binding.mainVp.setOffscreenPageLimit(fragments.size() - 1);

        navigationController = binding.pnv.material()
                .addItem(R.mipmap.home_icon, "首页")
                .addItem(R.mipmap.course_icon, "课程")
                .addItem(R.mipmap.plan_icon, "计划")
                .addItem(R.mipmap.my_icon, "我的")
                .build();
    }

    @Override
    protected void initData() {
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Smooth scroll is off, so moving from tab 0 to tab 3 jumps directly without
                // sliding past pages 1 and 2.
                binding.mainVp.setCurrentItem(index, false);
                // old is the tab being left; only leaving Home posts the event, so switching
                // between Course and Plan posts nothing.
                if (old == 0) {
                    EventBus.getDefault().post(new closeTimerEvent());
                }
            }

            // Tapping the current tab again does nothing.
            @Override
            public void onRepeat(int index) {
            }
        });
    }
}
