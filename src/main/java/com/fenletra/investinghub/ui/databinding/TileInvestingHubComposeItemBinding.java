/*
 * Binds the tile_investing_hub_compose_item layout, whose root is a ComposeView with no bound
 * children. inflate inflates the layout detached, adds the root to the parent only when asked, and
 * passes it to bind, which null-checks the root and casts it.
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

public final class TileInvestingHubComposeItemBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private TileInvestingHubComposeItemBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static TileInvestingHubComposeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileInvestingHubComposeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(InvestingHubResources.layout.tile_investing_hub_compose_item, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileInvestingHubComposeItemBinding bind(@NonNull View rootView) {
    // The check is needed because a null would pass the cast below without an error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new TileInvestingHubComposeItemBinding((ComposeView) rootView);
  }
}
