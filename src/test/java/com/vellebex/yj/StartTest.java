package com.vellebex.yj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.vellebex.yj.databinding.ActivityMainBinding;
import com.vellebex.yj.ui.activity.home.MainActivity;
import com.vellebex.yj.ui.fragment.CourseFragment;
import com.vellebex.yj.ui.fragment.HomeFragment;
import com.vellebex.yj.ui.fragment.MyFragment;
import com.vellebex.yj.ui.fragment.PlanFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void mainScreenShowsTheTabChosenInTheBottomBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding binding = TestSupport.binding(activity);
        assertEquals(Arrays.asList("首页", "课程", "计划", "我的"), TestSupport.texts(binding.pnv));
        assertEquals(4, binding.mainVp.getAdapter().getItemCount());
        Class<?>[] pages = {HomeFragment.class, CourseFragment.class, PlanFragment.class, MyFragment.class};
        for (int i = 3; i >= 0; i--) {
            binding.pnv.getChildAt(i).performClick();
            TestSupport.idleFor(100);
            assertEquals(i, binding.mainVp.getCurrentItem());
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                for (int p = 0; p < pages.length; p++) {
                    if (pages[p].isInstance(page)) {
                        assertEquals(p == i, page.isResumed());
                    }
                }
            }
        }
    }
}
