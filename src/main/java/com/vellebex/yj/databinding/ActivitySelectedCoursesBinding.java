/*
 * Binds the activity_selected_courses layout, exposing its LinearLayout root, bannerBox,
 * btnMainLeft, a PullToRefreshLayout and the RecyclerView selectedView as final fields. Both
 * inflate overloads route through bind, which resolves the four child IDs in a fixed order. The
 * private constructor runs only when every lookup succeeds, so no field of a returned binding is
 * null.
 */
package com.vellebex.yj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.vellebex.yj.R;

public final class ActivitySelectedCoursesBinding implements ViewBinding {
    /**
     * The root is stored separately from the children and is returned by getRoot with its concrete
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final PullToRefreshLayout personalDynamicPullRefresh;

    @NonNull
    public final RecyclerView selectedView;

    private ActivitySelectedCoursesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
            @NonNull PullToRefreshLayout personalDynamicPullRefresh,
            @NonNull RecyclerView selectedView) {
        this.rootView = rootView;
        this.bannerBox = bannerBox;
        this.btnMainLeft = btnMainLeft;
        this.personalDynamicPullRefresh = personalDynamicPullRefresh;
        this.selectedView = selectedView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectedCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectedCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added to parent afterwards when requested, so
        // bind always sees the layout's root. attachToParent set to true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_selected_courses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectedCoursesBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // A null result breaks out with id still set to the ID just searched. For example, if
        // personal_dynamic_pull_refresh is absent, the exception names it, and selected_view is
        // never looked up.
        missingId: {
            id = R.id.bannerBox;
            LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
            if (bannerBox == null) {
                break missingId;
            }

            id = R.id.btn_main_left;
            ImageView btnMainLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnMainLeft == null) {
                break missingId;
            }

            id = R.id.personal_dynamic_pull_refresh;
            PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
            if (personalDynamicPullRefresh == null) {
                break missingId;
            }

            id = R.id.selected_view;
            RecyclerView selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout.
            return new ActivitySelectedCoursesBinding((LinearLayout) rootView, bannerBox,
                    btnMainLeft, personalDynamicPullRefresh, selectedView);
        }
        // Translates the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
