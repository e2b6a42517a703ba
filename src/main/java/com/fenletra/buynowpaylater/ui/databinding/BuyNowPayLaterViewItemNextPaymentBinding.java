/*
 * Gives typed access to the next-payment item's views: the amount, due date and its icon, the
 * error and overdue icons, the overdue message, the pay-now button and the title, all inside a
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass it to bind. bind looks
 * each child up by ID in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws with the name of the first missing ID.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class BuyNowPayLaterViewItemNextPaymentBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public root field, since bind passes the one
   * cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16EmphasisLeft amount;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Text14SecondaryLeft dueDate;

  @NonNull
  public final ImageView dueDateIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView overdueIcon;

  @NonNull
  public final Text14SecondaryLeft overdueMessage;

  @NonNull
  public final ButtonActionSmallEmphasisCenter payNowButton;

  /**
   * This is the item's own root view, not a child: bind casts rootView instead of searching for
   * it, so this field and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Text14Left title;

  private BuyNowPayLaterViewItemNextPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16EmphasisLeft amount, @NonNull Barrier barrier,
      @NonNull Text14SecondaryLeft dueDate, @NonNull ImageView dueDateIcon,
      @NonNull ImageView errorIcon, @NonNull ImageView overdueIcon,
      @NonNull Text14SecondaryLeft overdueMessage, @NonNull ButtonActionSmallEmphasisCenter payNowButton,
      @NonNull ConstraintLayout root, @NonNull Text14Left title) {
    this.rootView = rootView;
    this.amount = amount;
    this.barrier = barrier;
    this.dueDate = dueDate;
    this.dueDateIcon = dueDateIcon;
    this.errorIcon = errorIcon;
    this.overdueIcon = overdueIcon;
    this.overdueMessage = overdueMessage;
    this.payNowButton = payNowButton;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static BuyNowPayLaterViewItemNextPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemNextPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater can take layout params from parent without adding
    // the view. The addView below attaches it instead, and that needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.buy_now_pay_later_view_item_next_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemNextPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, so the constructor runs
    // only after all nine children are found. Example: if amount and barrier resolve but dueDate
    // does not, id holds R.id.dueDate at the break and the exception names it; the remaining views
    // are never searched.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. A match of another widget class fails on this assignment with
      // ClassCastException.
      Text16EmphasisLeft amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dueDate;
      Text14SecondaryLeft dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.dueDateIcon;
      ImageView dueDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dueDateIcon == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.overdueIcon;
      ImageView overdueIcon = ViewBindings.findChildViewById(rootView, id);
      if (overdueIcon == null) {
        break missingId;
      }

      id = R.id.overdueMessage;
      Text14SecondaryLeft overdueMessage = ViewBindings.findChildViewById(rootView, id);
      if (overdueMessage == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      ButtonActionSmallEmphasisCenter payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before title is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      Text14Left title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BuyNowPayLaterViewItemNextPaymentBinding((ConstraintLayout) rootView, amount,
          barrier, dueDate, dueDateIcon, errorIcon, overdueIcon, overdueMessage, payNowButton, root,
          title);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
