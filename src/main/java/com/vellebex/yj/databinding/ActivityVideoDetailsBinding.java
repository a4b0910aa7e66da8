/*
 * Binds the activity_video_details layout to a LinearLayout root and seven typed child views,
 * including the JzvdStd jzVideo, the RecyclerView videoItemView and three TextViews. Either
 * inflate overload produces the root and passes it to bind, which can also be called on a root
 * inflated elsewhere. bind searches the IDs in a fixed order from bannerBox to video_name. It
 * constructs the binding only when all seven are present, and otherwise throws an exception naming
 * the first missing ID.
 */
package com.vellebex.yj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.vellebex.yj.R;

public final class ActivityVideoDetailsBinding implements ViewBinding {
    /**
     * Private, with getRoot as its only accessor, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final JzvdStd jzVideo;

    @NonNull
    public final TextView tvLearnedNumber;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView videoItemView;

    @NonNull
    public final TextView videoName;

    private ActivityVideoDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat bannerBox, @NonNull ImageView btnMainLeft,
            @NonNull JzvdStd jzVideo, @NonNull TextView tvLearnedNumber,
            @NonNull TextView tvTitle, @NonNull RecyclerView videoItemView,
            @NonNull TextView videoName) {
        this.rootView = rootView;
        this.bannerBox = bannerBox;
        this.btnMainLeft = btnMainLeft;
        this.jzVideo = jzVideo;
        this.tvLearnedNumber = tvLearnedNumber;
        this.tvTitle = tvTitle;
        this.videoItemView = videoItemView;
        this.videoName = videoName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflate call and done with addView, so bind receives the
        // layout's root rather than the parent. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_video_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id always holds the ID of the search in progress, so a break carries it to the code
        // after the block. For example, if bannerBox, btn_main_left and jz_video resolve but
        // tv_learned_number does not, that ID is reported, and tv_title, videoItemView and
        // video_name are never searched.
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

            id = R.id.jz_video;
            JzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
            if (jzVideo == null) {
                break missingId;
            }

            id = R.id.tv_learned_number;
            TextView tvLearnedNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnedNumber == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.videoItemView;
            RecyclerView videoItemView = ViewBindings.findChildViewById(rootView, id);
            if (videoItemView == null) {
                break missingId;
            }

            id = R.id.video_name;
            TextView videoName = ViewBindings.findChildViewById(rootView, id);
            if (videoName == null) {
                break missingId;
            }

            // Reached only when all seven lookups return non-null views. The cast requires the
            // layout's root to be a LinearLayout.
            return new ActivityVideoDetailsBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
                    jzVideo, tvLearnedNumber, tvTitle, videoItemView, videoName);
        }
        // Turns the failed numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
