/*
 * Binds the loading placeholder for a transaction row: a placeholder container root with two
 * placeholder text lines and a divider. inflate creates and optionally attaches the view. bind
 * then looks up divider, line1 and line2 by ID in that order, stops at the first that is absent
 * and throws with its resource name. On success the root is cast to the placeholder container and
 * stored alongside the three children.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewTransactionHistoryTransactionShimmerBinding implements ViewBinding {
  /**
   * Typed as the placeholder container so getRoot callers can use its own API without casting.
   */
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final PlaceholderText line1;

  @NonNull
  public final PlaceholderText line2;

  private ViewTransactionHistoryTransactionShimmerBinding(@NonNull PlaceholderContainer rootView,
      @NonNull Divider divider, @NonNull PlaceholderText line1, @NonNull PlaceholderText line2) {
    this.rootView = rootView;
    this.divider = divider;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionHistoryTransactionShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionHistoryTransactionShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching here would make inflate return the
    // parent, not this placeholder.
    View root = inflater.inflate(R.layout.view_transaction_history_transaction_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionHistoryTransactionShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The divider ID is also used by the transaction item row; lookups are scoped to this
      // rootView, so the two rows do not clash.
      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line1;
      PlaceholderText line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // If line1 and line2 were both absent, the break at line1 means only line1's ID appears in
      // the message.
      id = R.id.line2;
      PlaceholderText line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a PlaceholderContainer
      // throws ClassCastException here.
      return new ViewTransactionHistoryTransactionShimmerBinding((PlaceholderContainer) rootView,
          divider, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
