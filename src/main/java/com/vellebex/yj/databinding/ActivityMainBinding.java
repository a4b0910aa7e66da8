/*
 * Binds the activity_main layout, giving typed access to its LinearLayout root and three child
 * views: bannerBox, the ViewPager2 mainVp and the PageNavigationView pnv. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves the three IDs in order and throws on
 * the first one that is absent.
 */
package com.vellebex.yj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.vellebex.yj.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ViewPager2 mainVp;

    @NonNull
    public final PageNavigationView pnv;

    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat bannerBox, @NonNull ViewPager2 mainVp,
            @NonNull PageNavigationView pnv) {
        this.rootView = rootView;
        this.bannerBox = bannerBox;
        this.mainVp = mainVp;
        this.pnv = pnv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to take layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView instead of the inflater flag, so bind receives the
        // layout's root in either case. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // If bannerBox is found but main_vp is not, id is still R.id.main_vp at the break, so that
        // name goes into the exception and pnv is never searched.
        missingId: {
            id = R.id.bannerBox;
            LinearLayoutCompat bannerBox = ViewBindings.findChildViewById(rootView, id);
            if (bannerBox == null) {
                break missingId;
            }

            id = R.id.main_vp;
            ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
            if (mainVp == null) {
                break missingId;
            }

            id = R.id.pnv;
            PageNavigationView pnv = ViewBindings.findChildViewById(rootView, id);
            if (pnv == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout. All three views are non-null by this point.
            return new ActivityMainBinding((LinearLayout) rootView, bannerBox, mainVp, pnv);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
