/*
 * Binds the external-link tile row layout to fields for its two dividers, the external link tile
 * and the root container. The inflate overloads create the root and pass it to bind. bind searches
 * for the three children in order and returns a binding only if all exist, otherwise throwing a
 * NullPointerException that names the first absent one.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.tile.TileExternalLink;
import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionReceiptExternalLinkTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Divider divider2;

  @NonNull
  public final TileExternalLink externalLinkClickLoading;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout externalLinkContainer;

  private ViewHolderMyspendTransactionReceiptExternalLinkTileBinding(
      @NonNull ConstraintLayout rootView, @NonNull Divider divider, @NonNull Divider divider2,
      @NonNull TileExternalLink externalLinkClickLoading,
      @NonNull ConstraintLayout externalLinkContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.externalLinkClickLoading = externalLinkClickLoading;
    this.externalLinkContainer = externalLinkContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptExternalLinkTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added by parent.addView rather
   * than by the inflater.
   */
  @NonNull
  public static ViewHolderMyspendTransactionReceiptExternalLinkTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_receipt_external_link_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendTransactionReceiptExternalLinkTileBinding bind(
      @NonNull View rootView) {
    // A missing required view breaks out of the block, leaving its id for the error message.
    int id;
    // With divider present and divider2 absent, control leaves at the second check with id set to
    // divider2's id.
    missingId: {
      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      Divider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.externalLinkClickLoading;
      // A view with this id that is not a TileExternalLink throws ClassCastException here instead
      // of the missing-view exception.
      TileExternalLink externalLinkClickLoading = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkClickLoading == null) {
        break missingId;
      }

      ConstraintLayout externalLinkContainer = (ConstraintLayout) rootView;

      return new ViewHolderMyspendTransactionReceiptExternalLinkTileBinding((ConstraintLayout) rootView,
          divider, divider2, externalLinkClickLoading, externalLinkContainer);
    }
    // Only reached after a break, since the block ends in a return; id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
