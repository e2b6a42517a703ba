/*
 * Binds the tile_investing_hub_loading layout, whose only bound view is its ComposeView root.
 * inflate inflates the layout detached, adds the root to the parent only when asked, and then bind
 * null-checks the root and casts it.
 */
package com.fenletra.investinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.fenletra.investinghub.ui.InvestingHubResources;

public final class TileInvestingHubLoadingBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private TileInvestingHubLoadingBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static TileInvestingHubLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileInvestingHubLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(InvestingHubResources.layout.tile_investing_hub_loading, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileInvestingHubLoadingBinding bind(@NonNull View rootView) {
    // The cast below would let a null through, so it is rejected here first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ComposeView; any other type throws ClassCastException.
    return new TileInvestingHubLoadingBinding((ComposeView) rootView);
  }
}
