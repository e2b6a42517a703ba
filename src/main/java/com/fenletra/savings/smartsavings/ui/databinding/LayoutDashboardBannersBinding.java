/*
 * Wraps a layout consisting of a single LinearLayout, exposed both as the root and as
 * bannerViewGroup. bind only null-checks and casts the root, with no child lookups.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutDashboardBannersBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns both from one cast.
   */
  public final LinearLayout bannerViewGroup;

  private LayoutDashboardBannersBinding(LinearLayout rootView,
      LinearLayout bannerViewGroup) {
    this.rootView = rootView;
    this.bannerViewGroup = bannerViewGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDashboardBannersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDashboardBannersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDashboardBannersBinding bind(View rootView) {
    // Null is rejected by name before the cast, which would otherwise let a null root through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a LinearLayout.
    LinearLayout bannerViewGroup = (LinearLayout) rootView;

    return new LayoutDashboardBannersBinding((LinearLayout) rootView, bannerViewGroup);
  }
}
