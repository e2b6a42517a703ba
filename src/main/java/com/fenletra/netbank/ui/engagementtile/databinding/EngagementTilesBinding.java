/*
 * Binds the engagement tiles layout, whose root is itself a ComposeView. The binding therefore
 * exposes one view both as its root and as composeView. inflate ends in bind, which does no id
 * lookup: it only null-checks the root and casts it.
 */
package com.fenletra.netbank.ui.engagementtile.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.fenletra.netbank.ui.engagementtile.EngagementTileResources;

public final class EngagementTilesBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private EngagementTilesBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static EngagementTilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngagementTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the ComposeView root and not
    // the parent; any attaching happens afterwards.
    View root = inflater.inflate(EngagementTileResources.layout.engagement_tiles, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EngagementTilesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when given the root of any view that is not a ComposeView.
    ComposeView composeView = (ComposeView) rootView;

    // Both fields end up referring to the same object.
    return new EngagementTilesBinding((ComposeView) rootView, composeView);
  }
}
