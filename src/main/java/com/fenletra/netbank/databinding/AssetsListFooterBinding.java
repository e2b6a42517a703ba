/*
 * Binds the assets_list_footer layout: a LinearLayout root with a disclaimer text and a news view.
 * Callers inflate through either overload or bind an existing tree. bind finds the disclaimer,
 * then the news view, and throws a NullPointerException naming the first one it cannot find.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.widget.NewsView;

public final class AssetsListFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text14Center TextViewDisclaimer;

  public final NewsView dashboardNewsView;

  public static AssetsListFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached even when a parent is given, then added with addView. This
   * keeps the parent's layout parameters on the root while letting the caller choose whether it
   * joins the parent.
   */
  public static AssetsListFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.assets_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private AssetsListFooterBinding(LinearLayout rootView,
      Text14Center TextViewDisclaimer, NewsView dashboardNewsView) {
    this.rootView = rootView;
    this.TextViewDisclaimer = TextViewDisclaimer;
    this.dashboardNewsView = dashboardNewsView;
  }

  public static AssetsListFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.TextViewDisclaimer;
      Text14Center TextViewDisclaimer = (Text14Center) ViewBindings.findChildViewById(rootView, id);
      if (TextViewDisclaimer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.dashboardNewsView;
      NewsView dashboardNewsView = (NewsView) ViewBindings.findChildViewById(rootView, id);
      if (dashboardNewsView == null) {
        break missingId;
      }

      return new AssetsListFooterBinding((LinearLayout) rootView, TextViewDisclaimer,
          dashboardNewsView);
    }
    // Reached only through a break, so id is the disclaimer's ID if that lookup failed, otherwise
    // the news view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
