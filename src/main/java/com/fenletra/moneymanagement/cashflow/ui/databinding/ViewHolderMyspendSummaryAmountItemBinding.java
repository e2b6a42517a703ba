/*
 * Binds the summary amount list item, a ConstraintLayout root, to typed fields for seven children
 * found by id: two images, a Flow helper, a Guideline, a divider view and two styled texts.
 * inflate inflates the item layout and calls bind, which looks each child up in a fixed order and
 * throws for the first one missing, so every field of a returned instance is set. No public field
 * aliases the root; it is reached only through getRoot.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderMyspendSummaryAmountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsIcon;

  /**
   * Flow and Guideline are ConstraintLayout helpers, yet bind still requires each to exist under
   * the root.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final ImageView icCheveron;

  /**
   * Typed as plain View, so any view with this id satisfies bind.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final Text16Left summaryAmount;

  @NonNull
  public final Text16EmphasisLeft summaryName;

  private ViewHolderMyspendSummaryAmountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsIcon, @NonNull Flow flow, @NonNull Guideline guidelineLeft,
      @NonNull ImageView icCheveron, @NonNull View itemDivider,
      @NonNull Text16Left summaryAmount, @NonNull Text16EmphasisLeft summaryName) {
    this.rootView = rootView;
    this.detailsIcon = detailsIcon;
    this.flow = flow;
    this.guidelineLeft = guidelineLeft;
    this.icCheveron = icCheveron;
    this.itemDivider = itemDivider;
    this.summaryAmount = summaryAmount;
    this.summaryName = summaryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMyspendSummaryAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMyspendSummaryAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout params; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_myspend_summary_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMyspendSummaryAmountItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out before the return; since id was set just before that lookup, the
    // exit reports exactly the view that was missing.
    missingId: {
      id = R.id.detailsIcon;
      ImageView detailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.icCheveron;
      ImageView icCheveron = ViewBindings.findChildViewById(rootView, id);
      if (icCheveron == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.summaryAmount;
      Text16Left summaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (summaryAmount == null) {
        break missingId;
      }

      id = R.id.summaryName;
      Text16EmphasisLeft summaryName = ViewBindings.findChildViewById(rootView, id);
      if (summaryName == null) {
        break missingId;
      }

      // The root is cast only when building the instance, so a non-ConstraintLayout root passes
      // all seven lookups and then throws ClassCastException.
      return new ViewHolderMyspendSummaryAmountItemBinding((ConstraintLayout) rootView, detailsIcon,
          flow, guidelineLeft, icCheveron, itemDivider, summaryAmount, summaryName);
    }
    // Example: with summaryAmount and summaryName both absent, id still holds summaryAmount, so
    // the message ends with id/summaryAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
