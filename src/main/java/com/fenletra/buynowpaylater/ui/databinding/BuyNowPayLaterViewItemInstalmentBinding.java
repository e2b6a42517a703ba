/*
 * Binds the instalment list item layout to typed references for its eight child views, including a
 * pay button, a divider and a barrier. A caller gets an instance either from an inflate overload,
 * which inflates the layout resource and calls bind, or from bind on an existing tree. bind
 * resolves every id in a fixed order and returns only when all of them are present. The fields are
 * final and set once in the private constructor, so a binding stays tied to the tree it was built
 * from.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisSecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14MediumRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class BuyNowPayLaterViewItemInstalmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14SecondaryLeft descriptionLabel;

  public final Divider divider;

  public final Text14EmphasisSecondaryLeft lateFeeLabel;

  public final Text14SecondaryLeft overdueLabel;

  public final ButtonActionSmallDefaultCenter payButton;

  public final Text14EmphasisSecondaryLeft repaymentLabel;

  /**
   * A ConstraintLayout helper that positions other views rather than showing content; bind still
   * refuses a layout without it.
   */
  public final Barrier rightBarrier;

  public final Text14MediumRight rightLabel;

  private BuyNowPayLaterViewItemInstalmentBinding(ConstraintLayout rootView,
      Text14SecondaryLeft descriptionLabel, Divider divider,
      Text14EmphasisSecondaryLeft lateFeeLabel, Text14SecondaryLeft overdueLabel,
      ButtonActionSmallDefaultCenter payButton,
      Text14EmphasisSecondaryLeft repaymentLabel, Barrier rightBarrier,
      Text14MediumRight rightLabel) {
    this.rootView = rootView;
    this.descriptionLabel = descriptionLabel;
    this.divider = divider;
    this.lateFeeLabel = lateFeeLabel;
    this.overdueLabel = overdueLabel;
    this.payButton = payButton;
    this.repaymentLabel = repaymentLabel;
    this.rightBarrier = rightBarrier;
    this.rightLabel = rightLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BuyNowPayLaterViewItemInstalmentBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the item root rather than parent and bind searches
   * the right tree. Attachment follows as a separate addView only when requested.
   */
  public static BuyNowPayLaterViewItemInstalmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.buy_now_pay_later_view_item_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in declaration order, from descriptionLabel to rightLabel, each nested
   * inside the success of the previous one. Any null falls out of every level to the single throw
   * below, with viewId holding the id that failed. For example, a layout lacking payButton reports
   * that name even if repaymentLabel is also absent.
   */
  public static BuyNowPayLaterViewItemInstalmentBinding bind(View rootView) {
    int viewId;
    viewId = AppResources.ViewIds.descriptionLabel;
    Text14SecondaryLeft descriptionLabel = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, viewId);
    if (descriptionLabel != null) {
      viewId = AppResources.ViewIds.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, viewId);
      if (divider != null) {
        viewId = AppResources.ViewIds.lateFeeLabel;
        Text14EmphasisSecondaryLeft lateFeeLabel = (Text14EmphasisSecondaryLeft) ViewBindings.findChildViewById(rootView, viewId);
        if (lateFeeLabel != null) {
          viewId = AppResources.ViewIds.overdueLabel;
          Text14SecondaryLeft overdueLabel = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, viewId);
          if (overdueLabel != null) {
            viewId = AppResources.ViewIds.payButton;
            // The cast depends on the layout declaring this id with the button class; any other
            // class under the same id raises ClassCastException.
            ButtonActionSmallDefaultCenter payButton = (ButtonActionSmallDefaultCenter) ViewBindings.findChildViewById(rootView, viewId);
            if (payButton != null) {
              viewId = AppResources.ViewIds.repaymentLabel;
              Text14EmphasisSecondaryLeft repaymentLabel = (Text14EmphasisSecondaryLeft) ViewBindings.findChildViewById(rootView, viewId);
              if (repaymentLabel != null) {
                viewId = AppResources.ViewIds.rightBarrier;
                Barrier rightBarrier = (Barrier) ViewBindings.findChildViewById(rootView, viewId);
                if (rightBarrier != null) {
                  viewId = AppResources.ViewIds.rightLabel;
                  Text14MediumRight rightLabel = (Text14MediumRight) ViewBindings.findChildViewById(rootView, viewId);
                  if (rightLabel != null) {
                    return new BuyNowPayLaterViewItemInstalmentBinding((ConstraintLayout) rootView, descriptionLabel, divider, lateFeeLabel, overdueLabel, payButton, repaymentLabel, rightBarrier, rightLabel);
                  }
                }
              }
            }
          }
        }
      }
    }

    // getResourceName turns the numeric id into its package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
