/*
 * Binds the activity_knowledge_details layout to eleven typed child views plus its LinearLayout
 * root. Both inflate overloads funnel into bind, which is also the entry point for a root inflated
 * elsewhere. bind searches the IDs one at a time, from audio_layout to tv_title, and the private
 * constructor stores them in final fields only if every search succeeds. findChildViewById is
 * generic, so each found view is cast to the type of the variable it is assigned to. A layout
 * element whose type differs from its field type, such as CircularProgressView or
 * PullToRefreshLayout, therefore fails with a ClassCastException during bind.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.vellebex.yj.R;
import com.vellebex.yj.Utils.view.CircularProgressView;
import com.vellebex.yj.Utils.view.Rounded.RoundedImageView;

public final class ActivityKnowledgeDetailsBinding implements ViewBinding {
    /**
     * Holds the layout's root, which doubles as the container every child lookup in bind searches
     * under.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeLinearLayout audioLayout;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final CircularProgressView circularProgressView;

    @NonNull
    public final RoundedImageView ivKnowledge;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final ImageView ivTopImage;

    @NonNull
    public final RecyclerView knowledgeView;

    @NonNull
    public final PullToRefreshLayout personalDynamicPullRefresh;

    @NonNull
    public final TextView tvTitle;

    private ActivityKnowledgeDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeLinearLayout audioLayout, @NonNull LinearLayoutCompat bannerBox,
            @NonNull ImageView btnMainLeft, @NonNull CircularProgressView circularProgressView,
            @NonNull RoundedImageView ivKnowledge, @NonNull ImageView ivNext,
            @NonNull ImageView ivPrevious, @NonNull ImageView ivTopImage,
            @NonNull RecyclerView knowledgeView,
            @NonNull PullToRefreshLayout personalDynamicPullRefresh, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.audioLayout = audioLayout;
        this.bannerBox = bannerBox;
        this.btnMainLeft = btnMainLeft;
        this.circularProgressView = circularProgressView;
        this.ivKnowledge = ivKnowledge;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.ivTopImage = ivTopImage;
        this.knowledgeView = knowledgeView;
        this.personalDynamicPullRefresh = personalDynamicPullRefresh;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut for the common case where the caller sets the result as content itself: no
        // parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, with attaching left to the addView
        // below. This keeps root as the layout's own root, which bind then casts to LinearLayout.
        // Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_knowledge_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKnowledgeDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // Once a lookup returns null, control jumps past the return to the exception code, and id
        // still holds the ID that failed. For example, if audio_layout, bannerBox and
        // btn_main_left resolve but circular_progress_view does not, the message names
        // circular_progress_view and the remaining seven IDs are never searched. Reordering these
        // blocks changes which missing view gets reported when several are absent.
        missingId: {
            id = R.id.audio_layout;
            ShapeLinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
            if (audioLayout == null) {
                break missingId;
            }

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

            id = R.id.circular_progress_view;
            CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressView == null) {
                break missingId;
            }

            id = R.id.iv_knowledge;
            RoundedImageView ivKnowledge = ViewBindings.findChildViewById(rootView, id);
            if (ivKnowledge == null) {
                break missingId;
            }

            id = R.id.iv_next;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_previous;
            ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevious == null) {
                break missingId;
            }

            id = R.id.iv_top_image;
            ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTopImage == null) {
                break missingId;
            }

            id = R.id.knowledgeView;
            RecyclerView knowledgeView = ViewBindings.findChildViewById(rootView, id);
            if (knowledgeView == null) {
                break missingId;
            }

            id = R.id.personal_dynamic_pull_refresh;
            PullToRefreshLayout personalDynamicPullRefresh = ViewBindings.findChildViewById(rootView, id);
            if (personalDynamicPullRefresh == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eleven views are found, so every field of the new binding is
            // non-null. The cast assumes the layout's root element is a LinearLayout.
            return new ActivityKnowledgeDetailsBinding((LinearLayout) rootView, audioLayout,
                    bannerBox, btnMainLeft, circularProgressView, ivKnowledge, ivNext, ivPrevious,
                    ivTopImage, knowledgeView, personalDynamicPullRefresh, tvTitle);
        }
        // Runs only after a break. It converts the int id to its resource name so the exception
        // identifies the absent view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
