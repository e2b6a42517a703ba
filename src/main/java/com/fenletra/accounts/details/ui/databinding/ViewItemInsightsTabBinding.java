/*
 * Keeps a direct reference to the single TabLayout inside the insights tab item layout, whose root
 * is a FrameLayout. The inflate overloads build the layout and pass its root to bind, which throws
 * if the TabLayout is absent.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.navigationbar.TabLayout;

@SuppressWarnings("all")
public final class ViewItemInsightsTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private ViewItemInsightsTabBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInsightsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInsightsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from the parent; attaching happens only in addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_insights_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInsightsTabBinding bind(@NonNull View rootView) {
    // With a single view to resolve there is no labelled block; the lookup and the exception
    // happen inline.
    int id = R.id.tabLayout;
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast assumes the root is a FrameLayout, and fails with ClassCastException otherwise.
    return new ViewItemInsightsTabBinding((FrameLayout) rootView, tabLayout);
  }
}
