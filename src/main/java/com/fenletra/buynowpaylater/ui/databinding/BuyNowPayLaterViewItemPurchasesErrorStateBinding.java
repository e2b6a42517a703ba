/*
 * Binds the purchases error-state item layout, exposing its root and one header text view. The
 * code mirrors the empty-state binding but inflates its own layout resource, so the two bindings
 * are not interchangeable even though both hold a field named header.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class BuyNowPayLaterViewItemPurchasesErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14EmphasisLeft header;

  private BuyNowPayLaterViewItemPurchasesErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisLeft header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemPurchasesErrorStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemPurchasesErrorStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from the container. The
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_purchases_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemPurchasesErrorStateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Leaving this block by break skips the constructor and falls through to the exception, with
    // id still holding the header's ID.
    missingId: {
      id = AppResources.ViewIds.header;
      Text14EmphasisLeft header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new BuyNowPayLaterViewItemPurchasesErrorStateBinding((ConstraintLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
