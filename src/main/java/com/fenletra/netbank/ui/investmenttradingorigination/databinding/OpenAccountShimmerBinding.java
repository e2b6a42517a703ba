/*
 * Wraps the open-account shimmer layout, exposing only its PlaceholderContainer root. inflate
 * parses the layout, and bind checks and casts the root without any child lookups.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class OpenAccountShimmerBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public static OpenAccountShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAccountShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; adding by hand afterwards needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.open_account_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  private OpenAccountShimmerBinding(@NonNull PlaceholderContainer rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static OpenAccountShimmerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the cast below would accept null and yield a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a PlaceholderContainer.
    return new OpenAccountShimmerBinding((PlaceholderContainer) rootView);
  }
}
