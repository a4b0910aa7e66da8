/*
 * Collects the plan layout's four content text views and the day RecyclerView under a ScrollView
 * root. bind resolves them in the order content1, content2, content3, content4, day_view; the
 * constructor runs only when all five are found, and otherwise a NullPointerException carries the
 * resource name of the first missing id.
 */
package com.vellebex.yj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellebex.yj.R;

/**
 * Binding for fragment_plan: the plan tab: the day strip and the four meal texts.
 */
public final class FragmentPlanBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns the scroll container itself and callers can scroll it
   * without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final RecyclerView dayView;

  private FragmentPlanBinding(@NonNull ScrollView rootView,
      @NonNull TextView content1,
      @NonNull TextView content2,
      @NonNull TextView content3,
      @NonNull TextView content4,
      @NonNull RecyclerView dayView) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.dayView = dayView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    // When attachToParent is true the parent must not be null; a null parent fails in addView
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block stands in for a chain of nested ifs: any missing view breaks to the error
    // path with id still holding the id just tried, so if content1 to content3 exist but content4
    // doesn't, the message names content4.
    missingId: {
      id = R.id.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.day_view;
      RecyclerView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      return new FragmentPlanBinding((ScrollView) rootView, content1, content2, content3, content4, dayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never get a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
