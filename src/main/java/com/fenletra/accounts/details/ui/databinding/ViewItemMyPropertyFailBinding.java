/*
 * Wraps the view_item_my_property_fail layout, whose root is a FrameLayout, and binds no children,
 * so getRoot is the only view it exposes.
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

public final class ViewItemMyPropertyFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewItemMyPropertyFailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMyPropertyFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent to shape its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMyPropertyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_my_property_fail, parent, false);
    // A true flag requires a non-null parent, since addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMyPropertyFailBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because there are no child lookups that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ViewItemMyPropertyFailBinding((FrameLayout) rootView);
  }
}
