/*
 * Gives typed access to the views of the fragment_transaction_receipt layout: a ConstraintLayout
 * root with a ContextualChatView, a TileErrorBanner, a RecyclerView and a Toolbar. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds the binding
 * only when all are present. The root is exposed twice, through getRoot and through the public
 * rootView field, and both refer to the same object.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.tile.TileErrorBanner;
import com.fenletra.ui.transactionreceipt.R;

import netbank.ui.chat.contextual.ContextualChatView;

public final class FragmentTransactionReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ContextualChatView chatContextualView;

  @NonNull
  public final TileErrorBanner errorBannerTile;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind passes in the root view itself, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static FragmentTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_receipt, parent, false);
    // A view added here cannot later be added to another parent without an IllegalStateException,
    // so pass false when something else will attach the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  private FragmentTransactionReceiptBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ContextualChatView chatContextualView, @NonNull TileErrorBanner errorBannerTile,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.chatContextualView = chatContextualView;
    this.errorBannerTile = errorBannerTile;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTransactionReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chatContextualView;
      ContextualChatView chatContextualView = ViewBindings.findChildViewById(rootView, id);
      if (chatContextualView == null) {
        break missingId;
      }

      id = R.id.errorBannerTile;
      TileErrorBanner errorBannerTile = ViewBindings.findChildViewById(rootView, id);
      if (errorBannerTile == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before the toolbar check, so a root that is not a ConstraintLayout fails
      // with ClassCastException even when toolbar is also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTransactionReceiptBinding((ConstraintLayout) rootView, chatContextualView,
          errorBannerTile, recyclerView, rootView_, toolbar);
    }
    // Reached only through a break; getResourceName turns the failed numeric id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
