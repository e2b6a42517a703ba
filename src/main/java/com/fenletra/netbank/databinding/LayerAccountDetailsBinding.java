/*
 * Binds the account-details layer: a FrameLayout root holding an error view, a details layout, a
 * RecyclerView list, a back-to-top layout and a PullToRefresh container. inflate creates the layer
 * from its resource and calls bind. bind looks up the five children in declaration order, casts
 * the root, and builds the instance. The first missing child ends the search, and its resource
 * name is thrown.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.widget.PullToRefresh;
import com.fenletra.widgets.ErrorView;

public final class LayerAccountDetailsBinding implements ViewBinding {
  /**
   * Backs getRoot(). The trailing underscore keeps it apart from the public rootView field, which
   * refers to the same FrameLayout.
   */
  private final FrameLayout rootView_;

  public final ErrorView accountDetailsErrorView;

  public final RelativeLayout accountDetailsLayout;

  public final RecyclerView accountDetailsList;

  public final LinearLayout backToTopLayout;

  /**
   * Filled from the root cast in bind, so it is the same object that getRoot() returns rather than
   * a separate child.
   */
  public final FrameLayout rootView;

  public final PullToRefresh transactionsListLayout;

  private LayerAccountDetailsBinding(FrameLayout rootView_,
      ErrorView accountDetailsErrorView, RelativeLayout accountDetailsLayout,
      RecyclerView accountDetailsList, LinearLayout backToTopLayout, FrameLayout rootView,
      PullToRefresh transactionsListLayout) {
    this.rootView_ = rootView_;
    this.accountDetailsErrorView = accountDetailsErrorView;
    this.accountDetailsLayout = accountDetailsLayout;
    this.accountDetailsList = accountDetailsList;
    this.backToTopLayout = backToTopLayout;
    this.rootView = rootView;
    this.transactionsListLayout = transactionsListLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView_;
  }

  public static LayerAccountDetailsBinding inflate(LayoutInflater inflater) {
    return LayerAccountDetailsBinding.inflate(inflater, null, false);
  }

  public static LayerAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.layer_account_details, parent, false);
    // parent is used without a null check here, so callers passing true must supply a parent. The
    // one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return LayerAccountDetailsBinding.bind(root);
  }

  public static LayerAccountDetailsBinding bind(View rootView) {
    // A missing child view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.account_details_error_view;
      ErrorView accountDetailsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsErrorView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_details_layout;
      RelativeLayout accountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_details_list;
      RecyclerView accountDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsList == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.back_to_top_layout;
      LinearLayout backToTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToTopLayout == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot leave the block. It throws
      // ClassCastException if rootView is not a FrameLayout.
      FrameLayout rootView1 = (FrameLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.transactions_list_layout;
      // Assigning the generic result to PullToRefresh inserts a cast. A view with this id but of
      // another type therefore throws ClassCastException instead of breaking out.
      PullToRefresh transactionsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionsListLayout == null) {
        break missingId;
      }

      return new LayerAccountDetailsBinding((FrameLayout) rootView, accountDetailsErrorView,
          accountDetailsLayout, accountDetailsList, backToTopLayout, rootView1,
          transactionsListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
