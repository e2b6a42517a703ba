/*
 * Wraps the dashboard tile layout, whose root is itself a ComposeView. rootView and composeView
 * are the same object, so both getRoot and the public field give the one view.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class HomeHubDashboardTileBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView composeView;

  public static HomeHubDashboardTileBinding inflate(LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  public static HomeHubDashboardTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below only on request, and that
    // requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.home_hub_dashboard_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  private HomeHubDashboardTileBinding(ComposeView rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  public static HomeHubDashboardTileBinding bind(View rootView) {
    // A null root fails with the message "rootView"; a root that is not a ComposeView throws
    // ClassCastException at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; the root is the only view this binding exposes.
    ComposeView composeView = (ComposeView) rootView;

    return new HomeHubDashboardTileBinding((ComposeView) rootView, composeView);
  }
}
