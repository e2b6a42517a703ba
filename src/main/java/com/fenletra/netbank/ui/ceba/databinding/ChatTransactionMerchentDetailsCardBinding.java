/*
 * Binds the merchant-style transaction details card, whose ConstraintLayout root contains a
 * heading, a category image, a LinearLayout of past transactions and a Barrier. Callers reach bind
 * either through inflate, which inflates detached and then optionally attaches to the parent, or
 * directly with a root they inflated themselves. bind checks the four children in declaration
 * order and stops at the first gap, throwing with that ID. The private constructor therefore only
 * ever receives non-null views.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.ceba.R;

public final class ChatTransactionMerchentDetailsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Left cardHeading;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final LinearLayout pastTransactions;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget, yet it is still required.
   * A layout without this ID fails in bind just like one missing a visible child.
   */
  @NonNull
  public final Barrier transactionListBarrier;

  @NonNull
  public static ChatTransactionMerchentDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTransactionMerchentDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_transaction_merchent_details_card, parent, false);
    // With attachToParent true the root is added to the parent here. With it false, the caller is
    // responsible for adding the returned root to a hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ChatTransactionMerchentDetailsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Left cardHeading, @NonNull ImageView categoryImage,
      @NonNull LinearLayout pastTransactions, @NonNull Barrier transactionListBarrier) {
    this.rootView = rootView;
    this.cardHeading = cardHeading;
    this.categoryImage = categoryImage;
    this.pastTransactions = pastTransactions;
    this.transactionListBarrier = transactionListBarrier;
  }

  @NonNull
  public static ChatTransactionMerchentDetailsCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cardHeading;
      Text16Left cardHeading = ViewBindings.findChildViewById(rootView, id);
      if (cardHeading == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.pastTransactions;
      LinearLayout pastTransactions = ViewBindings.findChildViewById(rootView, id);
      if (pastTransactions == null) {
        break missingId;
      }

      // Being the last lookup, the barrier is only searched once the three other views were found.
      id = R.id.transactionListBarrier;
      Barrier transactionListBarrier = ViewBindings.findChildViewById(rootView, id);
      if (transactionListBarrier == null) {
        break missingId;
      }

      return new ChatTransactionMerchentDetailsCardBinding((ConstraintLayout) rootView,
          cardHeading, categoryImage, pastTransactions, transactionListBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
