/*
 * Wraps the layout_cash_flow_loading layout, whose only exposed view is its PlaceholderContainer
 * root. No child fields exist, so the binding just gives typed access to that root. bind fails
 * only when the root is null or of another type.
 */
package com.fenletra.businessinsights.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;

public final class LayoutCashFlowLoadingBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  private LayoutCashFlowLoadingBinding(@NonNull PlaceholderContainer rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashFlowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashFlowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done separately so that inflate always returns the inflated root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cash_flow_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashFlowLoadingBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and the binding would return null
    // from getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PlaceholderContainer throws ClassCastException.
    return new LayoutCashFlowLoadingBinding((PlaceholderContainer) rootView);
  }
}
