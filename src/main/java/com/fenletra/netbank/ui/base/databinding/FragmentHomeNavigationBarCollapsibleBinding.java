/*
 * Wraps a layout whose root view is itself a HomeCollapsingToolbarLayout, so no child lookup is
 * needed. bind checks for null and then exposes that same view both as the root and as
 * homeNavigationBarCollapsible. inflate loads the layout and delegates to bind.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.toolbar.HomeCollapsingToolbarLayout;
import com.fenletra.netbank.ui.base.R;

public final class FragmentHomeNavigationBarCollapsibleBinding implements ViewBinding {
  /** Root view. */
  @androidx.annotation.NonNull
  private final HomeCollapsingToolbarLayout rootView;

  @androidx.annotation.NonNull
  public final HomeCollapsingToolbarLayout homeNavigationBarCollapsible;

  private FragmentHomeNavigationBarCollapsibleBinding(
      @androidx.annotation.NonNull HomeCollapsingToolbarLayout rootView,
      @androidx.annotation.NonNull HomeCollapsingToolbarLayout homeNavigationBarCollapsible) {
    this.rootView = rootView;
    this.homeNavigationBarCollapsible = homeNavigationBarCollapsible;
  }

  @Override
  @androidx.annotation.NonNull
  public HomeCollapsingToolbarLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentHomeNavigationBarCollapsibleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentHomeNavigationBarCollapsibleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching lets the root take the parent's layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_navigation_bar_collapsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentHomeNavigationBarCollapsibleBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this check turns one into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are one object. The cast throws ClassCastException if the root is not
    // a HomeCollapsingToolbarLayout.
    HomeCollapsingToolbarLayout homeNavigationBarCollapsible = (HomeCollapsingToolbarLayout) rootView;

    return new FragmentHomeNavigationBarCollapsibleBinding((HomeCollapsingToolbarLayout) rootView,
        homeNavigationBarCollapsible);
  }
}
