/*
 * Collects the six child views of the selected_transactions_card layout, among them a nested
 * ConstraintLayout, a Divider and several ImageViews, into one holder with final fields. Callers
 * either inflate the layout through one of the inflate overloads or hand an existing root to bind,
 * and both routes share the same lookup. bind checks the children one at a time in a fixed order
 * and stops at the first absent one. A binding is therefore returned only when all six exist below
 * the root.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.ceba.R;

public final class SelectedTransactionsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16EmphasisLeft cardHeading;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * A separate ConstraintLayout found by id among the root's descendants, so it is a different
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout chatBubbleSelectedTransactions;

  @NonNull
  public final ImageView controlIcon;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ImageView messageSendError;

  private SelectedTransactionsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16EmphasisLeft cardHeading, @NonNull ImageView categoryIcon,
      @NonNull ConstraintLayout chatBubbleSelectedTransactions, @NonNull ImageView controlIcon,
      @NonNull Divider divider, @NonNull ImageView messageSendError) {
    this.rootView = rootView;
    this.cardHeading = cardHeading;
    this.categoryIcon = categoryIcon;
    this.chatBubbleSelectedTransactions = chatBubbleSelectedTransactions;
    this.controlIcon = controlIcon;
    this.divider = divider;
    this.messageSendError = messageSendError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedTransactionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedTransactionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_transactions_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedTransactionsCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to that view's resource id.
    missingId: {
      id = R.id.cardHeading;
      Text16EmphasisLeft cardHeading = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (cardHeading == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.chat_bubble_selected_transactions;
      ConstraintLayout chatBubbleSelectedTransactions = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleSelectedTransactions == null) {
        break missingId;
      }

      id = R.id.controlIcon;
      ImageView controlIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (controlIcon == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Checked last. If the layout lacks only this view, the five earlier lookups succeed and the
      // exception names message_send_error.
      id = R.id.message_send_error;
      ImageView messageSendError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageSendError == null) {
        break missingId;
      }

      return new SelectedTransactionsCardBinding((ConstraintLayout) rootView, cardHeading,
          categoryIcon, chatBubbleSelectedTransactions, controlIcon, divider, messageSendError);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
