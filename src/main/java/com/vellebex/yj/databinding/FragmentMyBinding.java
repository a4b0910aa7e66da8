/*
 * Binds the fragment_my layout, a RelativeLayout root holding eleven required children: six
 * RelativeLayouts, one LinearLayout, one RoundedImageView and three TextViews. inflate builds the
 * tree from the resource and hands the root to bind. bind checks the children in a fixed order and
 * stops at the first one missing, throwing NullPointerException with that ID's resource name. A
 * returned binding therefore holds all eleven views, each in a final public field.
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

import com.vellebex.yj.R;
import com.vellebex.yj.Utils.view.Rounded.RoundedImageView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Six fields share the RelativeLayout type, so swapping IDs in the layout between, say,
   * aboutLayout and privacyPolicy would bind without any error.
   */
  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout advLayout;

  @NonNull
  public final RelativeLayout animFeedback;

  @NonNull
  public final RelativeLayout animScore;

  @NonNull
  public final RoundedImageView ivLogin;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final RelativeLayout userAgreement;

  /**
   * Constructor parameters are positional and several share a type, so the argument order in bind
   * must match this list exactly; swapping two RelativeLayout arguments would compile and silently
   * cross the fields.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull RelativeLayout advLayout,
      @NonNull RelativeLayout animFeedback, @NonNull RelativeLayout animScore,
      @NonNull RoundedImageView ivLogin, @NonNull LinearLayout loginLayout,
      @NonNull RelativeLayout privacyPolicy, @NonNull TextView tvLogin, @NonNull TextView tvTitle,
      @NonNull TextView tvUserId, @NonNull RelativeLayout userAgreement) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.advLayout = advLayout;
    this.animFeedback = animFeedback;
    this.animScore = animScore;
    this.ivLogin = ivLogin;
    this.loginLayout = loginLayout;
    this.privacyPolicy = privacyPolicy;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; attaching is done below so the root is added
    // once, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // IDs mix naming styles, such as aboutLayout and adv_layout, and each field name is the ID
      // in camelCase, so both spellings map to fields of the same form.
      id = R.id.aboutLayout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.adv_layout;
      RelativeLayout advLayout = ViewBindings.findChildViewById(rootView, id);
      if (advLayout == null) {
        break missingId;
      }

      id = R.id.animFeedback;
      RelativeLayout animFeedback = ViewBindings.findChildViewById(rootView, id);
      if (animFeedback == null) {
        break missingId;
      }

      id = R.id.anim_score;
      RelativeLayout animScore = ViewBindings.findChildViewById(rootView, id);
      if (animScore == null) {
        break missingId;
      }

      id = R.id.iv_login;
      RoundedImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // If every ID up to privacyPolicy is found but tv_login is missing, id holds R.id.tv_login
      // at the break and the message names it; later IDs are not searched.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      RelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The RelativeLayout cast matches getRoot's type; a root of any other type fails here, after
      // all eleven lookups have succeeded.
      return new FragmentMyBinding((RelativeLayout) rootView, aboutLayout, advLayout, animFeedback,
          animScore, ivLogin, loginLayout, privacyPolicy, tvLogin, tvTitle, tvUserId,
          userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
