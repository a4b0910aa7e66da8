/*
 * Binds the courses_v_list_item layout, whose LinearLayout root holds a RoundedImageView and a
 * TextView; inflate builds the tree and defers to bind, which finds both children or fails with
 * the resource name of the one that is absent.
 */
package com.vellebex.yj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellebex.yj.R;
import com.vellebex.yj.Utils.view.Rounded.RoundedImageView;

public final class CoursesVListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivVideo;

  @NonNull
  public final TextView tvTitle;

  private CoursesVListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursesVListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursesVListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding the view is left to the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.courses_v_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursesVListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_video;
      RoundedImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Reached only after iv_video was found; if tv_title is missing, id keeps this value and the
      // thrown message names tv_title rather than iv_video.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CoursesVListItemBinding((LinearLayout) rootView, ivVideo, tvTitle);
    }
    // getResourceName turns the int ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
