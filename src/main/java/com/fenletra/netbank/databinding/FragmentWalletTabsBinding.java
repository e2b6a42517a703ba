/*
 * Builds a typed holder for the wallet tabs layout, exposing its divider, pager and toolbar along
 * with the root layout. Both inflate overloads hand the inflated tree to bind. bind checks each
 * required child in turn, then either constructs the holder or throws an exception that names the
 * first absent ID.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.SmoothScrollViewPager;

import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentWalletTabsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View divider;

  public final SmoothScrollViewPager pager;

  public final Toolbar toolbar;

  /**
   * Refers to the same object as rootView, because bind casts the root into both fields instead of
   * looking this view up as a child.
   */
  public final RelativeLayout walletContentTab;

  public static FragmentWalletTabsBinding inflate(LayoutInflater inflater) {
    // A null parent means the view gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  public static FragmentWalletTabsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the root take its layout params
    // from the parent while this method controls attachment; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_wallet_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletTabsBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id still holds the ID of
    // the lookup that failed, so the message names that view; lookups run divider, pager, toolbar,
    // so if both pager and toolbar are absent the exception names pager.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.pager;
      SmoothScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // There is no lookup for this view, and the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout walletContentTab = (RelativeLayout) rootView;

      return new FragmentWalletTabsBinding((RelativeLayout) rootView, divider, pager, toolbar,
          walletContentTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentWalletTabsBinding(RelativeLayout rootView, View divider,
      SmoothScrollViewPager pager, Toolbar toolbar,
      RelativeLayout walletContentTab) {
    this.rootView = rootView;
    this.divider = divider;
    this.pager = pager;
    this.toolbar = toolbar;
    this.walletContentTab = walletContentTab;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
