/*
 * Wraps the assets_list_header layout, a LinearLayout root holding one PortfolioHealthChartView.
 * inflate creates the tree and bind resolves the chart view, which must exist or a
 * NullPointerException naming its ID is thrown.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.widget.PortfolioHealthChartView;

public final class AssetsListHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PortfolioHealthChartView portfolioHealthChartView;

  /**
   * Without a parent the root gets no container layout parameters; use the three-argument form to
   * size it against a parent.
   */
  public static AssetsListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetsListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.assets_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private AssetsListHeaderBinding(LinearLayout rootView,
      PortfolioHealthChartView portfolioHealthChartView) {
    this.rootView = rootView;
    this.portfolioHealthChartView = portfolioHealthChartView;
  }

  public static AssetsListHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.portfolioHealthChartView;
      // The cast trusts the layout: a view with this ID but of another type throws
      // ClassCastException rather than the missing-view error.
      PortfolioHealthChartView portfolioHealthChartView = (PortfolioHealthChartView) ViewBindings.findChildViewById(rootView, id);
      if (portfolioHealthChartView == null) {
        break missingId;
      }

      return new AssetsListHeaderBinding((LinearLayout) rootView, portfolioHealthChartView);
    }
    // getResourceName resolves the ID to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
