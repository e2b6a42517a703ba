/*
 * Binds the fragment_onlinedocs_not_eligible layout, whose only bound view is the root
 * LinearLayout itself. The inflate methods build the hierarchy and call bind. bind performs no
 * child lookups, so it cannot fail for a missing child. Its only failures are a null or wrongly
 * typed root.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentOnlinedocsNotEligibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout noAccountErrorScreen;

  private FragmentOnlinedocsNotEligibleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noAccountErrorScreen) {
    this.rootView = rootView;
    this.noAccountErrorScreen = noAccountErrorScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlinedocsNotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlinedocsNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the LinearLayout root. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_onlinedocs_not_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlinedocsNotEligibleBinding bind(@NonNull View rootView) {
    // The explicit check replaces a later failure inside the cast with a NullPointerException
    // whose message names the rootView parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as noAccountErrorScreen, so both constructor arguments are one object. A
    // root that is not a LinearLayout throws ClassCastException.
    LinearLayout noAccountErrorScreen = (LinearLayout) rootView;

    return new FragmentOnlinedocsNotEligibleBinding((LinearLayout) rootView, noAccountErrorScreen);
  }
}
