/*
 * Gives typed access to the views of the view_holder_myspend_transaction_hint_detail_cta layout: a
 * LinearLayout root holding a nested LinearLayout container, an ImageView icon and two TextViews
 * for the header and link text. A caller can inflate the layout through inflate, or bind a row
 * view it has already inflated. Either way, bind resolves the four children in a fixed order and
 * returns a fully populated binding or throws naming the first missing id, so no public field is
 * ever null.
 */
package com.fenletra.ui.transactionreceipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.ui.transactionreceipt.R;

public final class ViewHolderMyspendTransactionHintDetailCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transactionHintCtaContainer;

  @NonNull
  public final ImageView transactionHintCtaIcon;

  @NonNull
  public final TextView transactionHintHeader;

  @NonNull
  public final TextView transactionHintLinktext;

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailCtaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so no layout params are derived for the root and attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailCtaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_holder_myspend_transaction_hint_detail_cta, parent, false);
    if (attachToParent) {
      // A view with a parent throws IllegalStateException if it is added to another, so pass false
      // when something else will attach the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewHolderMyspendTransactionHintDetailCtaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout transactionHintCtaContainer, @NonNull ImageView transactionHintCtaIcon,
      @NonNull TextView transactionHintHeader, @NonNull TextView transactionHintLinktext) {
    this.rootView = rootView;
    this.transactionHintCtaContainer = transactionHintCtaContainer;
    this.transactionHintCtaIcon = transactionHintCtaIcon;
    this.transactionHintHeader = transactionHintHeader;
    this.transactionHintLinktext = transactionHintLinktext;
  }

  @NonNull
  public static ViewHolderMyspendTransactionHintDetailCtaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // These lookups run in a fixed order: container, icon, header, then link text. That order
      // decides which id the exception reports when several views are missing.
      id = R.id.transaction_hint_cta_container;
      LinearLayout transactionHintCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionHintCtaContainer == null) {
        break missingId;
      }

      id = R.id.transaction_hint_ctaIcon;
      ImageView transactionHintCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionHintCtaIcon == null) {
        break missingId;
      }

      id = R.id.transaction_hint_header;
      TextView transactionHintHeader = ViewBindings.findChildViewById(rootView, id);
      if (transactionHintHeader == null) {
        break missingId;
      }

      id = R.id.transaction_hint_linktext;
      TextView transactionHintLinktext = ViewBindings.findChildViewById(rootView, id);
      if (transactionHintLinktext == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException rather than
      // the missing-view error.
      return new ViewHolderMyspendTransactionHintDetailCtaBinding((LinearLayout) rootView,
          transactionHintCtaContainer, transactionHintCtaIcon, transactionHintHeader,
          transactionHintLinktext);
    }
    // id holds the lookup that failed, so a missing header gives a message ending in
    // id/transaction_hint_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
