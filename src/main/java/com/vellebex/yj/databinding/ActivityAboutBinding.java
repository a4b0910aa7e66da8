/*
 * Gives typed access to the views of the activity_about layout, so callers need no lookups of
 * their own. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind finds six child views by ID in a fixed order, and the private constructor stores
 * them with the root in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.vellebex.yj.R;

public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayoutCompat bannerBox;

    @NonNull
    public final ImageView btnMainLeft;

    @NonNull
    public final ShapeRelativeLayout privacyPolicy;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersionName;

    @NonNull
    public final ShapeRelativeLayout userAgreement;

    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat bannerBox,
            @NonNull ImageView btnMainLeft, @NonNull ShapeRelativeLayout privacyPolicy,
            @NonNull TextView tvTitle, @NonNull TextView tvVersionName,
            @NonNull ShapeRelativeLayout userAgreement) {
        this.rootView = rootView;
        this.bannerBox = bannerBox;
        this.btnMainLeft = btnMainLeft;
        this.privacyPolicy = privacyPolicy;
        this.tvTitle = tvTitle;
        this.tvVersionName = tvVersionName;
        this.userAgreement = userAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is inflated detached and without layout
        // parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, and the root is added by hand afterwards, so bind
        // always gets the layout's own root and not the parent. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // id is set before each search, so a break leaves it naming the view that was not found.
        // For example, if bannerBox resolves but btn_main_left does not, the exception names
        // btn_main_left and the last four IDs are never searched.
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

            id = R.id.privacyPolicy;
            ShapeRelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVersionName;
            TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionName == null) {
                break missingId;
            }

            id = R.id.userAgreement;
            ShapeRelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the layout's root to be
            // a LinearLayout, or a ClassCastException is thrown.
            return new ActivityAboutBinding((LinearLayout) rootView, bannerBox, btnMainLeft,
                    privacyPolicy, tvTitle, tvVersionName, userAgreement);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
