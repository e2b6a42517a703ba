/*
 * Binds the transaction summary layout, a LinearLayout root with one required child,
 * transactionSummaryListContainer, which is another LinearLayout. inflate produces the root and
 * passes it to bind. bind looks the container up by id and throws with its resource name if it is
 * absent.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewTransactionDetailsTransactionSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate view from the root, found by id beneath it; views added here are not direct
   * children of getRoot().
   */
  @NonNull
  public final LinearLayout transactionSummaryListContainer;

  private ViewTransactionDetailsTransactionSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout transactionSummaryListContainer) {
    this.rootView = rootView;
    this.transactionSummaryListContainer = transactionSummaryListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionDetailsTransactionSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionDetailsTransactionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, not parent; parent is only used
    // for layout parameters unless attachToParent asks for addView.
    View root = inflater.inflate(CommSecResources.layout.view_transaction_details_transaction_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionDetailsTransactionSummaryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId:
    {
      // With only one lookup, a break here always means this container's id is the one reported.
      id = CommSecResources.ViewIds.transactionSummaryListContainer;
      LinearLayout transactionSummaryListContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionSummaryListContainer == null) {
        break missingId;
      }

      // The cast requires the summary root to be a LinearLayout.
      return new ViewTransactionDetailsTransactionSummaryBinding((LinearLayout) rootView,
          transactionSummaryListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
