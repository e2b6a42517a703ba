/*
 * Binds the scheduled payments header layout, a LinearLayout root holding three ImageViews and two
 * TextViews. Both inflate overloads pass the inflated root to bind. bind requires each of the five
 * children in a fixed order and throws with the resource name of the first one missing. The root
 * itself is also exposed as scheduledPaymentsSection.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemAccountsScheduledPaymentsHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView scheduledPaymentsImage;

  public final ImageView scheduledPaymentsLess;

  public final ImageView scheduledPaymentsMore;

  public final TextView scheduledPaymentsNumTransactions;

  public final TextView scheduledPaymentsPeriod;

  /**
   * Not looked up by id: bind fills it with the root, so it and getRoot() are the same
   * LinearLayout.
   */
  public final LinearLayout scheduledPaymentsSection;

  private ListItemAccountsScheduledPaymentsHeaderBinding(LinearLayout rootView,
      ImageView scheduledPaymentsImage, ImageView scheduledPaymentsLess,
      ImageView scheduledPaymentsMore, TextView scheduledPaymentsNumTransactions,
      TextView scheduledPaymentsPeriod, LinearLayout scheduledPaymentsSection) {
    this.rootView = rootView;
    this.scheduledPaymentsImage = scheduledPaymentsImage;
    this.scheduledPaymentsLess = scheduledPaymentsLess;
    this.scheduledPaymentsMore = scheduledPaymentsMore;
    this.scheduledPaymentsNumTransactions = scheduledPaymentsNumTransactions;
    this.scheduledPaymentsPeriod = scheduledPaymentsPeriod;
    this.scheduledPaymentsSection = scheduledPaymentsSection;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemAccountsScheduledPaymentsHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemAccountsScheduledPaymentsHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params and the addView below
    // attaches the header when asked, which needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_accounts_scheduled_payments_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemAccountsScheduledPaymentsHeaderBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The five lookups run image, less, more, num_transactions, period. If both
      // scheduled_payments_less and scheduled_payments_period are missing, the block is left at
      // less and the error names only that id.
      id = NetbankResourceIds.ViewIdResources.scheduled_payments_image;
      ImageView scheduledPaymentsImage = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payments_less;
      ImageView scheduledPaymentsLess = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsLess == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payments_more;
      ImageView scheduledPaymentsMore = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsMore == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payments_num_transactions;
      // Assigning to TextView casts the found view, so a view of another class at this id throws
      // ClassCastException rather than the missing-id error.
      TextView scheduledPaymentsNumTransactions = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsNumTransactions == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.scheduled_payments_period;
      TextView scheduledPaymentsPeriod = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsPeriod == null) {
        break missingId;
      }

      // This cast comes after all five lookups, so a root that is not a LinearLayout is reported
      // only when every child exists, and then as a ClassCastException.
      LinearLayout scheduledPaymentsSection = (LinearLayout) rootView;

      return new ListItemAccountsScheduledPaymentsHeaderBinding((LinearLayout) rootView, scheduledPaymentsImage, scheduledPaymentsLess, scheduledPaymentsMore, scheduledPaymentsNumTransactions, scheduledPaymentsPeriod, scheduledPaymentsSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
