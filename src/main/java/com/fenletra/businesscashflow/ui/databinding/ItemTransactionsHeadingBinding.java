/*
 * Binds the transaction heading row, exposing its heading text, period, total amount, icon,
 * divider and four guidelines as typed fields. Inflation produces a view tree whose root goes to
 * bind. bind checks nine children in a fixed order, takes the root itself as the heading
 * container, and throws a NullPointerException with the resource name of the first child that is
 * missing. The constructor is private and reached only after every lookup succeeds, so every field
 * of a binding refers to a view that was present.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ItemTransactionsHeadingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as the public heading field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Same view as the root, not a separate child, so changes made through it apply to the whole
   * row.
   */
  @NonNull
  public final ConstraintLayout heading;

  @NonNull
  public final Text16Left headingText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Text14SecondaryLeft period;

  @NonNull
  public final Text20EmphasisLeft totalAmount;

  private ItemTransactionsHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout heading,
      @NonNull Text16Left headingText, @NonNull AppCompatImageView icon,
      @NonNull Text14SecondaryLeft period, @NonNull Text20EmphasisLeft totalAmount) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.heading = heading;
    this.headingText = headingText;
    this.icon = icon;
    this.period = period;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters; addView with a null parent throws a
    // NullPointerException when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_transactions_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsHeadingBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds the first missing view;
    // with divider and all four guidelines present but headingText absent, id stops at
    // headingText.
    missingId: {
      id = AppResources.ViewIds.divider;
      // The search covers descendants of the root only; a match of the wrong class throws
      // ClassCastException at the cast.
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // No lookup is done here because the heading is the root itself; this step cannot trigger
      // the missing-id path and leaves id at guidelineTop until headingText is assigned.
      ConstraintLayout heading = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.headingText;
      Text16Left headingText = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.period;
      Text14SecondaryLeft period = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = AppResources.ViewIds.totalAmount;
      Text20EmphasisLeft totalAmount = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      return new ItemTransactionsHeadingBinding((ConstraintLayout) rootView, divider,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, heading, headingText, icon,
          period, totalAmount);
    }
    // Converts the last id tried into its package-qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
