/*
 * Inflates a transaction row and holds typed references to its ConstraintLayout root and ten
 * children: category icon, description, extra label, action button, extra info container, divider,
 * amount container and three styled amount views for negative, pending and positive values.
 * inflate delegates to bind, which looks the children up by resource ID in declaration order,
 * stops at the first absent one and throws with its resource name. The root is exposed a second
 * time as transactionContainer. The binding holds no logic for which amount view or extra element
 * is shown.
 */
package com.fenletra.transactions.list.ui.api.databinding;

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

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14MediumPositiveRight;
import com.fenletra.honeycomb.textstyle.Text14MediumRight;
import com.fenletra.honeycomb.textstyle.Text14MediumSecondaryRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.transactions.list.ui.api.R;

public final class ViewItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout amountContainer;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final Text14SecondaryLeft descriptionText;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ButtonActionSubtleLeft extraAction;

  @NonNull
  public final FrameLayout extraInfoContainer;

  @NonNull
  public final Text12SecondaryLeft extraLabel;

  /**
   * Negative, pending and positive amounts each have their own styled view, and all three must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final Text14MediumRight negativeAmountText;

  @NonNull
  public final Text14MediumSecondaryRight pendingAmountText;

  @NonNull
  public final Text14MediumPositiveRight positiveAmountText;

  /**
   * Same object as rootView, not a separate child; bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout transactionContainer;

  @NonNull
  public static ViewItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the check below, while the parent, when given, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_item_transaction, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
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

  private ViewItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout amountContainer, @NonNull ImageView categoryIcon,
      @NonNull Text14SecondaryLeft descriptionText, @NonNull Divider divider,
      @NonNull ButtonActionSubtleLeft extraAction, @NonNull FrameLayout extraInfoContainer,
      @NonNull Text12SecondaryLeft extraLabel, @NonNull Text14MediumRight negativeAmountText,
      @NonNull Text14MediumSecondaryRight pendingAmountText,
      @NonNull Text14MediumPositiveRight positiveAmountText,
      @NonNull ConstraintLayout transactionContainer) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.categoryIcon = categoryIcon;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.extraAction = extraAction;
    this.extraInfoContainer = extraInfoContainer;
    this.extraLabel = extraLabel;
    this.negativeAmountText = negativeAmountText;
    this.pendingAmountText = pendingAmountText;
    this.positiveAmountText = positiveAmountText;
    this.transactionContainer = transactionContainer;
  }

  @NonNull
  public static ViewItemTransactionBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource ID.
    int id;
    // id is set before each search, so on a break it still names the view that failed, and the
    // return inside the block is the only path that skips the throw. Example: if extraLabel and
    // positiveAmountText are both absent, extraLabel is reported because it is searched first.
    missingId: {
      id = R.id.amountContainer;
      FrameLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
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

      id = R.id.extraAction;
      ButtonActionSubtleLeft extraAction = ViewBindings.findChildViewById(rootView, id);
      if (extraAction == null) {
        break missingId;
      }

      id = R.id.extraInfoContainer;
      FrameLayout extraInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoContainer == null) {
        break missingId;
      }

      id = R.id.extraLabel;
      Text12SecondaryLeft extraLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraLabel == null) {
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

      // No search here: the root itself serves as this view, so it can never be missing. The root
      // must be a ConstraintLayout, though, or this cast throws ClassCastException.
      ConstraintLayout transactionContainer = (ConstraintLayout) rootView;

      // rootView and transactionContainer receive the same reference, so getRoot() and
      // transactionContainer are interchangeable.
      return new ViewItemTransactionBinding((ConstraintLayout) rootView, amountContainer,
          categoryIcon, descriptionText, divider, extraAction, extraInfoContainer, extraLabel,
          negativeAmountText, pendingAmountText, positiveAmountText, transactionContainer);
    }
    // getResourceName returns the full package:id/entry form, so the message shows the qualified
    // ID name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
