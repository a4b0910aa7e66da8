/*
 * Binds the fragment_home layout, a RelativeLayout root with nine children: a ShapeLinearLayout, a
 * CircularProgressView, three image views, two RecyclerViews and two RelativeLayouts. inflate
 * builds the tree and always finishes in bind, which searches for each child in a fixed order.
 * bind either returns a binding that holds all nine or throws NullPointerException naming the
 * first ID that is absent. Every field is final and set once in the private constructor.
 */
package com.vellebex.yj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vellebex.yj.R;
import com.vellebex.yj.Utils.view.CircularProgressView;
import com.vellebex.yj.Utils.view.Rounded.RoundedImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout audioLayout;

  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final RoundedImageView ivKnowledge;

  /**
   * ivNext and ivPrevious share the ImageView type, so swapping their IDs in the layout would
   * still bind without error.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * knowledgeView and poseView are both RecyclerViews found by separate IDs. The pose_view ID is
   * also looked up by ActivityYogaPoseBinding, which causes no clash because each bind searches
   * only under its own root.
   */
  @NonNull
  public final RecyclerView knowledgeView;

  @NonNull
  public final RecyclerView poseView;

  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final RelativeLayout tab2;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout audioLayout, @NonNull CircularProgressView circularProgressView,
      @NonNull RoundedImageView ivKnowledge, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull RecyclerView knowledgeView,
      @NonNull RecyclerView poseView, @NonNull RelativeLayout tab1,
      @NonNull RelativeLayout tab2) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.circularProgressView = circularProgressView;
    this.ivKnowledge = ivKnowledge;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.knowledgeView = knowledgeView;
    this.poseView = poseView;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; the view is attached by addView
    // below when attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.audio_layout;
      ShapeLinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLayout == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, so at any break it holds the ID just tried; a
      // layout lacking circular_progress_view reports that ID even though audio_layout was found.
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

      id = R.id.knowledge_view;
      RecyclerView knowledgeView = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeView == null) {
        break missingId;
      }

      id = R.id.pose_view;
      RecyclerView poseView = ViewBindings.findChildViewById(rootView, id);
      if (poseView == null) {
        break missingId;
      }

      // tab_1 and tab_2 are both RelativeLayouts; tab_1 is also an ID in fragment_course, where it
      // binds to another view in another tree.
      id = R.id.tab_1;
      RelativeLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      RelativeLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, audioLayout, circularProgressView,
          ivKnowledge, ivNext, ivPrevious, knowledgeView, poseView, tab1, tab2);
    }
    // Only reached by break; a successful run returns inside the block, so this throw never
    // follows a complete lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
