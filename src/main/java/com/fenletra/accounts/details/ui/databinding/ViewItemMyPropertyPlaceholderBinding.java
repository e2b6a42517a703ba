/*
 * Gives typed access to the root FrameLayout of the view_item_my_property_placeholder layout; no
 * child views are looked up or stored.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.accounts.details.ui.R;

public final class ViewItemMyPropertyPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewItemMyPropertyPlaceholderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMyPropertyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMyPropertyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; any attaching happens through the flag check below, so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.view_item_my_property_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMyPropertyPlaceholderBinding bind(@NonNull View rootView) {
    // With no children to resolve, this check and the cast below are the only validation of the
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new ViewItemMyPropertyPlaceholderBinding((FrameLayout) rootView);
  }
}
