/*
 * Wraps the spend-control tooltip layout, a LinearLayout root under which bind must find a
 * RecyclerView list, a ScrollView and a toolbar, in one holder whose public fields callers read
 * directly. inflate creates the tree and defers to bind, which throws unless all three children
 * are found, so no holder exists with a null view.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.buynowpaylater.ui.R;

public final class BuyNowPayLaterFragmentSpendControlTooltipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView contentList;

  public final ScrollView toolTipRootLayout;

  public final Toolbar toolbar;

  public static BuyNowPayLaterFragmentSpendControlTooltipBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one until something later attaches it.
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterFragmentSpendControlTooltipBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_now_pay_later_fragment_spend_control_tooltip, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than through inflate, so bind receives root and not parent;
      // a null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterFragmentSpendControlTooltipBinding(LinearLayout rootView,
      RecyclerView contentList, ScrollView toolTipRootLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.toolTipRootLayout = toolTipRootLayout;
    this.toolbar = toolbar;
  }

  public static BuyNowPayLaterFragmentSpendControlTooltipBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.contentList;
      RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.toolTipRootLayout;
      ScrollView toolTipRootLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (toolTipRootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new BuyNowPayLaterFragmentSpendControlTooltipBinding((LinearLayout) rootView,
          contentList, toolTipRootLayout, toolbar);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if the
    // list was found but the ScrollView was not, id is toolTipRootLayout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
