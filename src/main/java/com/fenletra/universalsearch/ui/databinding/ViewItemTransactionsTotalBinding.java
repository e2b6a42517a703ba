/*
 * Binds the transactions total layout, a divider plus count and total texts, to typed fields.
 * inflate builds AppResources.layout.view_item_transactions_total and always routes the root
 * through bind. bind resolves divider, transactionCount and transactionTotal in that order, then
 * casts the root to LinearLayoutCompat for the constructor. The first child not found stops the
 * chain and is reported by resource name in a NullPointerException.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.universalsearch.ui.AppResources;

public final class ViewItemTransactionsTotalBinding implements ViewBinding {
  /**
   * Private root typed as LinearLayoutCompat; callers reach it only through getRoot.
   */
  private final LinearLayoutCompat rootView;

  public final Divider divider;

  public final Text14EmphasisLeft transactionCount;

  public final Text14Left transactionTotal;

  private ViewItemTransactionsTotalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Divider divider, @NonNull Text14EmphasisLeft transactionCount,
      @NonNull Text14Left transactionTotal) {
    this.rootView = rootView;
    this.divider = divider;
    this.transactionCount = transactionCount;
    this.transactionTotal = transactionTotal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTransactionsTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTransactionsTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs, not the
    // parent.
    View root = inflater.inflate(AppResources.layout.view_item_transactions_total, parent, false);
    // A true attachToParent with a null parent would fail at addView, so parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTransactionsTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order affects only the message: divider is checked first, so a layout missing all three
    // views reports divider.
    missingId: {
      id = AppResources.IdResources.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdResources.transactionCount;
      Text14EmphasisLeft transactionCount = ViewBindings.findChildViewById(rootView, id);
      if (transactionCount == null) {
        break missingId;
      }

      id = AppResources.IdResources.transactionTotal;
      Text14Left transactionTotal = ViewBindings.findChildViewById(rootView, id);
      if (transactionTotal == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is some other view type.
      return new ViewItemTransactionsTotalBinding((LinearLayoutCompat) rootView, divider,
          transactionCount, transactionTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
