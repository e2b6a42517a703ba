/*
 * Wraps the list_item_header_cycle_info_item layout: a ConstraintLayout row with two amount texts,
 * a period text, edit and set budget buttons, a divider, a spacer and three guidelines. Callers
 * inflate or bind it once and then read the public fields to fill in values and attach listeners.
 * bind checks all ten children in alphabetical id order and constructs the holder only if every
 * one resolves. Otherwise the first absent id goes into the error message.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

@SuppressWarnings({"unused", "ConstantConditions"})
public final class ListItemHeaderCycleInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // Each text field is typed as a specific text style class; a view of an unrelated class under
  // its id makes bind throw ClassCastException at the assignment.
  @NonNull
  public final Text20EmphasisLeft amountLeft;

  @NonNull
  public final Text16SecondaryLeft amountSpent;

  // The three Guideline fields hold no content of their own but are still required, so removing
  // any one from the layout makes bind throw.
  @NonNull
  public final Guideline contentGuidelineEnd;

  @NonNull
  public final Guideline contentGuidelineStart;

  @NonNull
  public final Divider divider;

  // Both budget buttons are bound together in every built instance; bind has no path where one
  // exists without the other.
  @NonNull
  public final ButtonActionSmallSubtleLeft editBudgetButton;

  @NonNull
  public final Guideline guidelineActionButtonStart;

  @NonNull
  public final Text16Left period;

  @NonNull
  public final ButtonActionSmallEmphasisCenter setBudgetButton;

  // A Space draws nothing, yet its id must still be present beneath the root for bind to succeed.
  @NonNull
  public final Space spacer;

  private ListItemHeaderCycleInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text20EmphasisLeft amountLeft, @NonNull Text16SecondaryLeft amountSpent,
      @NonNull Guideline contentGuidelineEnd, @NonNull Guideline contentGuidelineStart,
      @NonNull Divider divider, @NonNull ButtonActionSmallSubtleLeft editBudgetButton,
      @NonNull Guideline guidelineActionButtonStart, @NonNull Text16Left period,
      @NonNull ButtonActionSmallEmphasisCenter setBudgetButton, @NonNull Space spacer) {
    this.rootView = rootView;
    this.amountLeft = amountLeft;
    this.amountSpent = amountSpent;
    this.contentGuidelineEnd = contentGuidelineEnd;
    this.contentGuidelineStart = contentGuidelineStart;
    this.divider = divider;
    this.editBudgetButton = editBudgetButton;
    this.guidelineActionButtonStart = guidelineActionButtonStart;
    this.period = period;
    this.setBudgetButton = setBudgetButton;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderCycleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left unattached and gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderCycleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; the add happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_header_cycle_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the add means a failed lookup leaves the root attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderCycleInfoItemBinding bind(@NonNull View rootView) {
    // Every missing view breaks out to one error that names the last looked-up id.
    int id;
    missingId: {
      // Because lookups run in alphabetical id order, if both amountSpent and period are missing
      // the message names amountSpent, which is checked first.
      id = R.id.amountLeft;
      Text20EmphasisLeft amountLeft = ViewBindings.findChildViewById(rootView, id);
      if (amountLeft == null) {
        break missingId;
      }

      id = R.id.amountSpent;
      Text16SecondaryLeft amountSpent = ViewBindings.findChildViewById(rootView, id);
      if (amountSpent == null) {
        break missingId;
      }

      id = R.id.contentGuidelineEnd;
      Guideline contentGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.contentGuidelineStart;
      Guideline contentGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (contentGuidelineStart == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editBudgetButton;
      ButtonActionSmallSubtleLeft editBudgetButton = ViewBindings.findChildViewById(rootView, id);
      if (editBudgetButton == null) {
        break missingId;
      }

      id = R.id.guidelineActionButtonStart;
      Guideline guidelineActionButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineActionButtonStart == null) {
        break missingId;
      }

      id = R.id.period;
      Text16Left period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.setBudgetButton;
      ButtonActionSmallEmphasisCenter setBudgetButton = ViewBindings.findChildViewById(rootView, id);
      if (setBudgetButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Three of them share the Guideline
      // type, so swapping contentGuidelineEnd and contentGuidelineStart would still compile but
      // store the wrong views.
      return new ListItemHeaderCycleInfoItemBinding((ConstraintLayout) rootView, amountLeft,
          amountSpent, contentGuidelineEnd, contentGuidelineStart, divider, editBudgetButton,
          guidelineActionButtonStart, period, setBudgetButton, spacer);
    }
    // id still holds the last assigned value, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
