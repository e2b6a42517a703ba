/*
 * Binds fragment_profile_header, whose whole tree is a single ProfileHeaderLayout root. bind casts
 * the root to that type and stores it as both the root and the profileHeader field, with no ID
 * lookups.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.profile.ui.R;
import com.fenletra.profile.ui.legacy.view.ProfileHeaderLayout;

public final class FragmentProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ProfileHeaderLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ProfileHeaderLayout profileHeader;

  @NonNull
  public static FragmentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root correct layout params; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ProfileHeaderLayout getRoot() {
    return rootView;
  }

  private FragmentProfileHeaderBinding(@NonNull ProfileHeaderLayout rootView,
      @NonNull ProfileHeaderLayout profileHeader) {
    this.rootView = rootView;
    this.profileHeader = profileHeader;
  }

  @NonNull
  public static FragmentProfileHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is changed to another view type.
    ProfileHeaderLayout profileHeaderLayout = (ProfileHeaderLayout) rootView;

    return new FragmentProfileHeaderBinding((ProfileHeaderLayout) rootView, profileHeaderLayout);
  }
}
