/*
 * Binds the fragment_course layout, a LinearLayout root holding seven typed children including a
 * TabLayout and a ViewPager2. inflate creates the view tree from the resource and passes its root
 * to bind. bind resolves every child by ID and gives them, with the root, to the private
 * constructor, so a returned binding never holds a null view. The binding stores references only
 * and links no views to each other.
 */
package com.vellebex.yj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vellebex.yj.R;
import com.vellebex.yj.Utils.view.Rounded.RoundedImageView;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCourse;

  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final RelativeLayout tab1;

  @NonNull
  public final TabLayout tabLayoutConversion;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerConversion;

  private FragmentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCourse, @NonNull LinearLayout selectedLayout,
      @NonNull RelativeLayout tab1, @NonNull TabLayout tabLayoutConversion,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPagerConversion) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.selectedLayout = selectedLayout;
    this.tab1 = tab1;
    this.tabLayoutConversion = tabLayoutConversion;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.viewPagerConversion = viewPagerConversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // without being attached twice. The explicit addView attaches it once when requested and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_course;
      RoundedImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      // Field names differ from the resource IDs, such as tab_1 for tab1 and tabLayout_conversion
      // for tabLayoutConversion, so search for the ID, not the field, when editing the layout.
      id = R.id.tab_1;
      RelativeLayout tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tabLayout_conversion;
      TabLayout tabLayoutConversion = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutConversion == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last of the seven; if only viewPager_conversion is missing, the other six lookups
      // all succeed and the exception still names viewPager_conversion.
      id = R.id.viewPager_conversion;
      ViewPager2 viewPagerConversion = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerConversion == null) {
        break missingId;
      }

      return new FragmentCourseBinding((LinearLayout) rootView, ivCourse, selectedLayout, tab1,
          tabLayoutConversion, tvRemark, tvTitle, viewPagerConversion);
    }
    // Reached only through a break, with id holding the first ID that findChildViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
