/*
 * Binds the views of the transaction result row layout to typed fields. The inflate overloads
 * build AppResources.layout.view_item_transaction_result and hand its root to bind. bind resolves
 * ten child views by id in a fixed order and passes them, with the root, to the private
 * constructor. The root must be a ConstraintLayout, and it serves both as getRoot's value and as
 * transactionContainer. Any child lookup that returns null stops the chain and becomes a
 * NullPointerException naming that view's resource id.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14MediumPositiveRight;
import com.fenletra.honeycomb.textstyle.Text14MediumRight;
import com.fenletra.honeycomb.textstyle.Text14MediumSecondaryRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.universalsearch.ui.AppResources;

public final class ViewItemTransactionResultBinding implements ViewBinding {
  /**
   * Root of the inflated row, reachable only through getRoot. After bind it is the same object as
   * transactionContainer.
   */
  private final ConstraintLayout rootView;

  public final Text12SecondaryLeft accountNickname;

  public final FrameLayout amountContainer;

  public final ImageView categoryIcon;

  public final Text14EmphasisLeft dateText;

  public final Text14Left daysAgoText;

  public final Text14SecondaryLeft descriptionText;

  public final Divider divider;

  public final Text14MediumRight negativeAmountText;

  public final Text14MediumSecondaryRight pendingAmountText;

  public final Text14MediumPositiveRight positiveAmountText;

  /**
   * Not found by id: bind fills this field by casting the root view, so it and getRoot refer to
   * one ConstraintLayout.
   */
  public final ConstraintLayout transactionContainer;

  private ViewItemTransactionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text12SecondaryLeft accountNickname, @NonNull FrameLayout amountContainer,
      @NonNull ImageView categoryIcon, @NonNull Text14EmphasisLeft dateText,
      @NonNull Text14Left daysAgoText, @NonNull Text14SecondaryLeft descriptionText,
      @NonNull Divider divider, @NonNull Text14MediumRight negativeAmountText,
      @NonNull Text14MediumSecondaryRight pendingAmountText,
      @NonNull Text14MediumPositiveRight positiveAmountText,
      @NonNull ConstraintLayout transactionContainer) {
    this.rootView = rootView;
    this.accountNickname = accountNickname;
    this.amountContainer = amountContainer;
    this.categoryIcon = categoryIcon;
    this.dateText = dateText;
    this.daysAgoText = daysAgoText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.negativeAmountText = negativeAmountText;
    this.pendingAmountText = pendingAmountText;
    this.positiveAmountText = positiveAmountText;
    this.transactionContainer = transactionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTransactionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTransactionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The return value is then the layout's own root rather than parent,
    // which is what bind expects. Adding the view is done by hand below when asked.
    View root = inflater.inflate(AppResources.layout.view_item_transaction_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTransactionResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a full run returns from inside it, and any break skips past that return to
    // the throw below, with id still holding the view that was not found. Lookups run in the
    // listed order, so if both dateText and divider were absent, the message would name dateText,
    // the first failure reached.
    missingId: {
      id = AppResources.IdResources.accountNickname;
      Text12SecondaryLeft accountNickname = ViewBindings.findChildViewById(rootView, id);
      if (accountNickname == null) {
        break missingId;
      }

      id = AppResources.IdResources.amountContainer;
      FrameLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = AppResources.IdResources.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = AppResources.IdResources.dateText;
      Text14EmphasisLeft dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = AppResources.IdResources.daysAgoText;
      Text14Left daysAgoText = ViewBindings.findChildViewById(rootView, id);
      if (daysAgoText == null) {
        break missingId;
      }

      id = AppResources.IdResources.descriptionText;
      Text14SecondaryLeft descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.IdResources.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdResources.negativeAmountText;
      Text14MediumRight negativeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (negativeAmountText == null) {
        break missingId;
      }

      id = AppResources.IdResources.pendingAmountText;
      Text14MediumSecondaryRight pendingAmountText = ViewBindings.findChildViewById(rootView, id);
      if (pendingAmountText == null) {
        break missingId;
      }

      id = AppResources.IdResources.positiveAmountText;
      Text14MediumPositiveRight positiveAmountText = ViewBindings.findChildViewById(rootView, id);
      if (positiveAmountText == null) {
        break missingId;
      }

      // The root itself becomes transactionContainer by cast rather than by search. A root that is
      // not a ConstraintLayout throws ClassCastException here instead of the missing-view
      // NullPointerException.
      ConstraintLayout transactionContainer = (ConstraintLayout) rootView;

      return new ViewItemTransactionResultBinding((ConstraintLayout) rootView, accountNickname,
          amountContainer, categoryIcon, dateText, daysAgoText, descriptionText, divider,
          negativeAmountText, pendingAmountText, positiveAmountText, transactionContainer);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
