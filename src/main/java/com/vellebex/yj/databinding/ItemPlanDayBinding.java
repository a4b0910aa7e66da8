/*
 * Wraps one day card of the plan strip: a ShapeLinearLayout and a number text. bind checks
 * sweat_layout and then tv_number and, when both exist, wraps them with the root cast to
 * LinearLayout; otherwise it throws naming the missing one.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.vellebex.yj.R;

/**
 * Binding for item_plan_day: one diet-plan day card.
 */
public final class ItemPlanDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeLinearLayout, the exact class in the layout, so callers get its own API without
   * casting.
   */
  @NonNull
  public final ShapeLinearLayout sweatLayout;

  @NonNull
  public final TextView tvNumber;

  private ItemPlanDayBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout sweatLayout,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.sweatLayout = sweatLayout;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the card's root has no layout params
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sweat_layout;
      ShapeLinearLayout sweatLayout = ViewBindings.findChildViewById(rootView, id);
      if (sweatLayout == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemPlanDayBinding((LinearLayout) rootView, sweatLayout, tvNumber);
    }
    // Reached only by a break, so id here is always one of the two ids that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
