/*
 * Binds a placeholder layout whose root is a PlaceholderContainer holding five PlaceholderText
 * children. bind looks them up one by one in a fixed order and returns a binding only if all five
 * exist; at the first absent one it throws, naming that ID. The inflate overloads only create the
 * view tree and pass it to bind.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class ItemAccountsHeaderShimmerBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public final PlaceholderText listInfoShimmer;

  @NonNull
  public final PlaceholderText listInfoShimmerLine1;

  @NonNull
  public final PlaceholderText listInfoShimmerLine2;

  @NonNull
  public final PlaceholderText stepCountShimmer;

  @NonNull
  public final PlaceholderText toolBarTitleShimmer;

  private ItemAccountsHeaderShimmerBinding(@NonNull PlaceholderContainer rootView,
      @NonNull PlaceholderText listInfoShimmer, @NonNull PlaceholderText listInfoShimmerLine1,
      @NonNull PlaceholderText listInfoShimmerLine2, @NonNull PlaceholderText stepCountShimmer,
      @NonNull PlaceholderText toolBarTitleShimmer) {
    this.rootView = rootView;
    this.listInfoShimmer = listInfoShimmer;
    this.listInfoShimmerLine1 = listInfoShimmerLine1;
    this.listInfoShimmerLine2 = listInfoShimmerLine2;
    this.stepCountShimmer = stepCountShimmer;
    this.toolBarTitleShimmer = toolBarTitleShimmer;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountsHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountsHeaderShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but doesn't attach here; addView below
    // attaches only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_accounts_header_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountsHeaderShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and id is overwritten before each one. For example, if
    // list_info_shimmer_line1 is found but list_info_shimmer_line2 is not, the break leaves id at
    // R.id.list_info_shimmer_line2, the exception names it, and later views are never looked up.
    missingId: {
      id = R.id.list_info_shimmer;
      PlaceholderText listInfoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (listInfoShimmer == null) {
        break missingId;
      }

      id = R.id.list_info_shimmer_line1;
      PlaceholderText listInfoShimmerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (listInfoShimmerLine1 == null) {
        break missingId;
      }

      id = R.id.list_info_shimmer_line2;
      PlaceholderText listInfoShimmerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (listInfoShimmerLine2 == null) {
        break missingId;
      }

      id = R.id.stepCountShimmer;
      PlaceholderText stepCountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (stepCountShimmer == null) {
        break missingId;
      }

      id = R.id.toolBarTitleShimmer;
      PlaceholderText toolBarTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleShimmer == null) {
        break missingId;
      }

      // All five references are non-null here; the root cast throws ClassCastException if the
      // layout's root isn't a PlaceholderContainer.
      return new ItemAccountsHeaderShimmerBinding((PlaceholderContainer) rootView,
          listInfoShimmer, listInfoShimmerLine1, listInfoShimmerLine2, stepCountShimmer,
          toolBarTitleShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
