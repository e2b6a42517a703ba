/*
 * Holds typed references to the five child views of a dashboard card whose root is a
 * ConstraintLayout: an action button, a dismiss image, a description, an icon and a title. Either
 * inflate overload inflates the layout and passes the root to bind, which can also be called on an
 * already inflated tree. bind checks each child in a fixed order and throws a NullPointerException
 * naming the first missing ID, so a returned instance has every field set.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutDashboardBillCheckBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonActionSubtleLeft billCheckBtn;

  /**
   * A plain ImageView; nothing in this class makes it clickable.
   */
  public final ImageView billCheckDismissBtn;

  public final Text14SecondaryLeft desc;

  public final ImageView moneyOutIcon;

  public final Text16EmphasisLeft title;

  private LayoutDashboardBillCheckBinding(ConstraintLayout rootView,
      ButtonActionSubtleLeft billCheckBtn, ImageView billCheckDismissBtn,
      Text14SecondaryLeft desc, ImageView moneyOutIcon,
      Text16EmphasisLeft title) {
    this.rootView = rootView;
    this.billCheckBtn = billCheckBtn;
    this.billCheckDismissBtn = billCheckDismissBtn;
    this.desc = desc;
    this.moneyOutIcon = moneyOutIcon;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutDashboardBillCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDashboardBillCheckBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_bill_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDashboardBillCheckBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it holding the ID that was not found.
    // For example, if desc is absent, billCheckBtn and billCheckDismissBtn succeed, the third
    // lookup returns null, and the exception names desc.
    missingId: {
      id = R.id.billCheckBtn;
      ButtonActionSubtleLeft billCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (billCheckBtn == null) {
        break missingId;
      }

      id = R.id.billCheckDismissBtn;
      ImageView billCheckDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (billCheckDismissBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      Text14SecondaryLeft desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.moneyOutIcon;
      ImageView moneyOutIcon = ViewBindings.findChildViewById(rootView, id);
      if (moneyOutIcon == null) {
        break missingId;
      }

      // R.id.title is also used by the account selection header. The lookup only searches under
      // this rootView, so the same ID in another layout does not interfere.
      id = R.id.title;
      Text16EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of the wrong type then throws
      // a ClassCastException.
      return new LayoutDashboardBillCheckBinding((ConstraintLayout) rootView, billCheckBtn,
          billCheckDismissBtn, desc, moneyOutIcon, title);
    }
    // Converts the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
