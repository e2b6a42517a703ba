/*
 * Binds the uplift variant of the repayments empty state, whose only bound child is a ComposeView.
 * Its content is therefore hosted by Compose rather than held in the fixed image and text views of
 * the other empty-state binding. inflate builds the tree and calls bind, which requires that
 * ComposeView and throws with its resource name if it is absent.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;

public final class BuyNowPayLaterViewItemRepaymentsEmptyStateUpliftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up through the snake_case ID empty_repayment_state, while the field name is camel case.
   * A ComposeView shows nothing until content is set on it.
   */
  @NonNull
  public final ComposeView emptyRepaymentState;

  private BuyNowPayLaterViewItemRepaymentsEmptyStateUpliftBinding(
      @NonNull ConstraintLayout rootView, @NonNull ComposeView emptyRepaymentState) {
    this.rootView = rootView;
    this.emptyRepaymentState = emptyRepaymentState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyNowPayLaterViewItemRepaymentsEmptyStateUpliftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyNowPayLaterViewItemRepaymentsEmptyStateUpliftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, attachToRoot is false, so root is the layout root that bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_repayments_empty_state_uplift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyNowPayLaterViewItemRepaymentsEmptyStateUpliftBinding bind(
      @NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // There is only one lookup; if it fails, id already holds this ID when the break leads to
      // the exception.
      id = AppResources.ViewIds.empty_repayment_state;
      ComposeView emptyRepaymentState = ViewBindings.findChildViewById(rootView, id);
      if (emptyRepaymentState == null) {
        break missingId;
      }

      return new BuyNowPayLaterViewItemRepaymentsEmptyStateUpliftBinding((ConstraintLayout) rootView,
          emptyRepaymentState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
