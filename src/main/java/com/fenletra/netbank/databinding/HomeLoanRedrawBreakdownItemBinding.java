/*
 * Binds a breakdown item layout merged into a caller-supplied container, exposing amount,
 * description, heading and label views. inflate adds the layout's views to parent and binds
 * parent, so the holder's root is the container itself. bind checks the four children in order,
 * then either builds the holder or throws naming the first missing ID.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class HomeLoanRedrawBreakdownItemBinding implements ViewBinding {
  /**
   * A plain View because it holds the caller's container rather than a root created here.
   */
  private final View rootView;

  public final Text24Left redrawBreakdownItemAmount;

  public final Text16Left redrawBreakdownItemDescription;

  public final LinearLayout redrawBreakdownItemHeading;

  public final Text16Left redrawBreakdownItemLabel;

  private HomeLoanRedrawBreakdownItemBinding(View rootView,
      Text24Left redrawBreakdownItemAmount,
      Text16Left redrawBreakdownItemDescription,
      LinearLayout redrawBreakdownItemHeading,
      Text16Left redrawBreakdownItemLabel) {
    this.rootView = rootView;
    this.redrawBreakdownItemAmount = redrawBreakdownItemAmount;
    this.redrawBreakdownItemDescription = redrawBreakdownItemDescription;
    this.redrawBreakdownItemHeading = redrawBreakdownItemHeading;
    this.redrawBreakdownItemLabel = redrawBreakdownItemLabel;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeLoanRedrawBreakdownItemBinding bind(View rootView) {
    int id;
    // Lookups run amount, description, heading, label, and id is updated before each one, so if
    // description and label are both missing the error names description.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.redrawBreakdownItemAmount;
      Text24Left redrawBreakdownItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (redrawBreakdownItemAmount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redrawBreakdownItemDescription;
      Text16Left redrawBreakdownItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (redrawBreakdownItemDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redrawBreakdownItemHeading;
      LinearLayout redrawBreakdownItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (redrawBreakdownItemHeading == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.redrawBreakdownItemLabel;
      Text16Left redrawBreakdownItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (redrawBreakdownItemLabel == null) {
        break missingId;
      }

      // rootView is not cast, so any container that holds the four children binds.
      return new HomeLoanRedrawBreakdownItemBinding(rootView, redrawBreakdownItemAmount,
          redrawBreakdownItemDescription, redrawBreakdownItemHeading, redrawBreakdownItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomeLoanRedrawBreakdownItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejected up front because the layout's views can only be added into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent since parent is non-null; the result is
    // discarded because bind searches parent directly.
    inflater.inflate(NetbankResourceIds.layout.home_loan_redraw_breakdown_item, parent);
    return bind(parent);
  }
}
