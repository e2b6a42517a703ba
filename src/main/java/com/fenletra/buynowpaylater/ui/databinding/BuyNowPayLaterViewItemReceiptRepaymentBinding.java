/*
 * Binds the receipt repayment row layout, holding its root and ten children: seven texts (amount,
 * description, due date, paid, title, error message and overdue description), a divider and two
 * Barriers. inflate builds the tree and passes it to bind, which looks up each child by ID in a
 * fixed order and throws naming the first one missing. The root ConstraintLayout is stored twice,
 * as the private rootView behind getRoot and as the public field root, so both always refer to the
 * same view.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryRight;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisRight;

public final class BuyNowPayLaterViewItemReceiptRepaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16EmphasisRight amount;

  /**
   * Barriers are ConstraintLayout helpers positioned from the widgets they reference. Here they
   * are bound like any other child and must exist for bind to succeed.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Text14Left description;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text14SecondaryRight dueDate;

  @NonNull
  public final Text14SecondaryLeft errorMessage;

  @NonNull
  public final Text14SecondaryLeft overdueDescription;

  @NonNull
  public final Text14SecondaryRight paid;

  @NonNull
  public final Barrier rightBarrier;

  /**
   * Never looked up by ID: bind fills it by casting the root view itself, so this field and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Text16EmphasisLeft title;

  private BuyNowPayLaterViewItemReceiptRepaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16EmphasisRight amount, @NonNull Barrier bottomBarrier,
      @NonNull Text14Left description, @NonNull Divider divider, @NonNull Text14SecondaryRight dueDate,
      @NonNull Text14SecondaryLeft errorMessage, @NonNull Text14SecondaryLeft overdueDescription,
      @NonNull Text14SecondaryRight paid, @NonNull Barrier rightBarrier,
      @NonNull ConstraintLayout root, @NonNull Text16EmphasisLeft title) {
    this.rootView = rootView;
    this.amount = amount;
    this.bottomBarrier = bottomBarrier;
    this.description = description;
    this.divider = divider;
    this.dueDate = dueDate;
    this.errorMessage = errorMessage;
    this.overdueDescription = overdueDescription;
    this.paid = paid;
    this.rightBarrier = rightBarrier;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemReceiptRepaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemReceiptRepaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, must come back here, because bind both searches it and
    // casts it to ConstraintLayout. That is why attachToRoot is false.
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_receipt_repayment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemReceiptRepaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The lookup order is amount, bottomBarrier, description, divider, dueDate, errorMessage,
    // overdueDescription, paid, rightBarrier, title. For example, if only paid and title are
    // missing, id holds the paid ID when the block exits, and title is never searched.
    missingId: {
      id = AppResources.ViewIds.amount;
      Text16EmphasisRight amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = AppResources.ViewIds.description;
      Text14Left description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dueDate;
      Text14SecondaryRight dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.errorMessage;
      Text14SecondaryLeft errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.overdueDescription;
      Text14SecondaryLeft overdueDescription = ViewBindings.findChildViewById(rootView, id);
      if (overdueDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paid;
      Text14SecondaryRight paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rightBarrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      // root needs no lookup and cannot be missing, so id is not updated here. A root that is not
      // a ConstraintLayout throws ClassCastException at this point, before title is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.title;
      Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, so every @NonNull field is set to a real view.
      return new BuyNowPayLaterViewItemReceiptRepaymentBinding((ConstraintLayout) rootView, amount,
          bottomBarrier, description, divider, dueDate, errorMessage, overdueDescription, paid,
          rightBarrier, root, title);
    }
    // Builds the message from the resource name of the last ID tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
