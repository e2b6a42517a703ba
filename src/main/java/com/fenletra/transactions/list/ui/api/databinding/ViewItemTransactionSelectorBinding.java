/*
 * Inflates a selectable transaction row and holds typed references to its ConstraintLayout root
 * and seven children: a checkbox, the description, a divider, an amount container and three styled
 * amount views for negative, pending and positive values. inflate delegates to bind, which
 * searches for the seven by resource ID in declaration order and throws with the first missing
 * one's resource name. The root is exposed again as transactionsItemView, so only seven of the
 * eight view fields come from a search.
 */
package com.fenletra.transactions.list.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.selection.Checkbox;
import com.fenletra.honeycomb.textstyle.Text14MediumPositiveRight;
import com.fenletra.honeycomb.textstyle.Text14MediumRight;
import com.fenletra.honeycomb.textstyle.Text14MediumSecondaryRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.transactions.list.ui.api.R;

public final class ViewItemTransactionSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout amountContainer;

  @NonNull
  public final Checkbox checkboxView;

  @NonNull
  public final Text14SecondaryLeft descriptionText;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text14MediumRight negativeAmountText;

  @NonNull
  public final Text14MediumSecondaryRight pendingAmountText;

  @NonNull
  public final Text14MediumPositiveRight positiveAmountText;

  /**
   * Same object as rootView; since it is never searched for, its presence cannot make bind fail.
   */
  @NonNull
  public final ConstraintLayout transactionsItemView;

  @NonNull
  public static ViewItemTransactionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTransactionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only provides layout params and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.view_item_transaction_selector, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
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

  private ViewItemTransactionSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout amountContainer, @NonNull Checkbox checkboxView,
      @NonNull Text14SecondaryLeft descriptionText, @NonNull Divider divider,
      @NonNull Text14MediumRight negativeAmountText,
      @NonNull Text14MediumSecondaryRight pendingAmountText,
      @NonNull Text14MediumPositiveRight positiveAmountText,
      @NonNull ConstraintLayout transactionsItemView) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.checkboxView = checkboxView;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.negativeAmountText = negativeAmountText;
    this.pendingAmountText = pendingAmountText;
    this.positiveAmountText = positiveAmountText;
    this.transactionsItemView = transactionsItemView;
  }

  @NonNull
  public static ViewItemTransactionSelectorBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource ID.
    int id;
    // Each search first stores its ID in id, so a break leaves id naming the absent view, and only
    // the return inside the block avoids the throw. If checkboxView and divider are both absent,
    // checkboxView is reported since it is searched earlier.
    missingId: {
      id = R.id.amountContainer;
      FrameLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.checkboxView;
      Checkbox checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      Text14SecondaryLeft descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.negativeAmountText;
      Text14MediumRight negativeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (negativeAmountText == null) {
        break missingId;
      }

      id = R.id.pendingAmountText;
      Text14MediumSecondaryRight pendingAmountText = ViewBindings.findChildViewById(rootView, id);
      if (pendingAmountText == null) {
        break missingId;
      }

      id = R.id.positiveAmountText;
      Text14MediumPositiveRight positiveAmountText = ViewBindings.findChildViewById(rootView, id);
      if (positiveAmountText == null) {
        break missingId;
      }

      // Taken from the root rather than searched for; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout transactionsItemView = (ConstraintLayout) rootView;

      // rootView and transactionsItemView get the same reference, so getRoot() returns the same
      // object as transactionsItemView.
      return new ViewItemTransactionSelectorBinding((ConstraintLayout) rootView, amountContainer,
          checkboxView, descriptionText, divider, negativeAmountText, pendingAmountText,
          positiveAmountText, transactionsItemView);
    }
    // getResourceName gives the qualified package:id/entry name, which makes the message identify
    // the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
