/*
 * Binds the view_tab_layout layout, whose root is itself a TabLayout, so bind needs no child
 * lookups. bind only checks for null and casts the root into both the private root field and the
 * public tabLayout field. The inflate overloads build the view and pass it to bind.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.base.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class.
 */
public final class ViewTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  /**
   * Same object as rootView, because the layout consists of the tab layout alone.
   */
  @NonNull
  public final TabLayout tabLayout;

  private ViewTabLayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.view_tab_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabLayoutBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only null handling: a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TabLayout throws ClassCastException here.
    TabLayout tabLayout = (TabLayout) rootView;
    return new ViewTabLayoutBinding((TabLayout) rootView, tabLayout);
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }
}
