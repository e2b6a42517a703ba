/*
 * Binds the views of the large transaction row layout to typed fields, so callers reach the amount
 * text, category button and icon, description, excluded label, divider and four guidelines without
 * searching by id. The inflate methods build the view tree from the layout and hand its root to
 * bind. bind looks up each required child in turn, stops at the first one that is absent and
 * throws a NullPointerException naming its id. A binding is only built once every lookup has
 * succeeded, so each public field refers to a view that was present.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.button.round.ButtonRoundSecondary;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ItemTransactionLargeBinding implements ViewBinding {
  /**
   * Root of the inflated row; getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14Right amount;

  @NonNull
  public final ButtonRoundSecondary categoryButtonRound;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * Child ConstraintLayout found by id below the root, unlike transactionContainer, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Text14SecondaryLeft description;

  @NonNull
  public final Text14SecondaryCenter excludedLabel;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout transactionContainer;

  @NonNull
  public final Divider transactionDivider;

  /**
   * Private, so instances only come from bind, which passes views it has already checked for null.
   */
  private ItemTransactionLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14Right amount, @NonNull ButtonRoundSecondary categoryButtonRound,
      @NonNull ImageView categoryIcon, @NonNull ConstraintLayout container,
      @NonNull Text14SecondaryLeft description, @NonNull Text14SecondaryCenter excludedLabel,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout transactionContainer, @NonNull Divider transactionDivider) {
    this.rootView = rootView;
    this.amount = amount;
    this.categoryButtonRound = categoryButtonRound;
    this.categoryIcon = categoryIcon;
    this.container = container;
    this.description = description;
    this.excludedLabel = excludedLabel;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.transactionContainer = transactionContainer;
    this.transactionDivider = transactionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root;
    // attaching is left to the addView below, and attachToParent set to true with a null parent
    // makes that call throw a NullPointerException.
    View root = inflater.inflate(AppResources.layout.item_transaction_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionLargeBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so after a break it
    // holds the view that failed; for example, if amount exists but categoryButtonRound does not,
    // id stops at categoryButtonRound.
    missingId: {
      id = AppResources.ViewIds.amount;
      // findChildViewById searches the descendants of the root; a view with the right id but a
      // different class fails at the cast with ClassCastException instead of taking the break.
      Text14Right amount = (Text14Right) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.categoryButtonRound;
      ButtonRoundSecondary categoryButtonRound = (ButtonRoundSecondary) ViewBindings.findChildViewById(rootView, id);
      if (categoryButtonRound == null) {
        break missingId;
      }

      id = AppResources.ViewIds.categoryIcon;
      ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.ViewIds.description;
      Text14SecondaryLeft description = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.excludedLabel;
      Text14SecondaryCenter excludedLabel = (Text14SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (excludedLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guidelineBottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = AppResources.ViewIds.guidelineTop;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot cause a break and leaves id
      // unchanged; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout transactionContainer = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.transactionDivider;
      Divider transactionDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (transactionDivider == null) {
        break missingId;
      }

      return new ItemTransactionLargeBinding((ConstraintLayout) rootView, amount,
          categoryButtonRound, categoryIcon, container, description, excludedLabel, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, transactionContainer, transactionDivider);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
