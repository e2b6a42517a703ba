/*
 * Holds the two text views of one tooltip entry, a header and a description, together with their
 * ConstraintLayout root. bind checks the description first and the header second, so when both are
 * absent the error names the description.
 */
package com.fenletra.buynowpaylater.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.buynowpaylater.ui.R;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

public final class BuyNowPayLaterFragmentSpendControlTooltipItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text16SecondaryLeft toolTipDescription;

  public final Text16EmphasisLeft toolTipHeader;

  public static BuyNowPayLaterFragmentSpendControlTooltipItemBinding inflate(
      LayoutInflater inflater) {
    // Inflates detached with no parent, so no LayoutParams are built for the root until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterFragmentSpendControlTooltipItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the LayoutParams while the return value stays
    // the new root.
    View root = inflater.inflate(R.layout.buy_now_pay_later_fragment_spend_control_tooltip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BuyNowPayLaterFragmentSpendControlTooltipItemBinding(ConstraintLayout rootView,
      Text16SecondaryLeft toolTipDescription, Text16EmphasisLeft toolTipHeader) {
    this.rootView = rootView;
    this.toolTipDescription = toolTipDescription;
    this.toolTipHeader = toolTipHeader;
  }

  public static BuyNowPayLaterFragmentSpendControlTooltipItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolTipDescription;
      // findChildViewById returns null when no such view exists. A view with that id but of
      // another type fails the cast with ClassCastException instead.
      Text16SecondaryLeft toolTipDescription = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (toolTipDescription == null) {
        break missingId;
      }

      id = R.id.toolTipHeader;
      Text16EmphasisLeft toolTipHeader = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (toolTipHeader == null) {
        break missingId;
      }

      return new BuyNowPayLaterFragmentSpendControlTooltipItemBinding((ConstraintLayout) rootView,
          toolTipDescription, toolTipHeader);
    }
    // Builds the message from the resource name of the last id tried, then throws
    // NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
