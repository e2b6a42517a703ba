/*
 * Binds the newer account summary layout, where the available-funds area is plain views looked up
 * directly and the three balance rows stay included sub-layouts with their own bindings. inflate
 * loads the layout detached, optionally adds it to a parent, and passes the root to bind. bind
 * searches from the root for the funds amount, label and container, then finds and binds each
 * balance row, then the no-currencies text. Any missing id ends the sequence with an exception
 * naming it, so a returned binding has every field set.
 */
package com.fenletra.netbank.ui.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.accounts.details.ui.api.databinding.ListItemBalanceBinding;
import com.fenletra.honeycomb.textstyle.Text14EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.ui.legacy.LegacyResources.LegacyIds;

public final class ViewAccountSummaryNewBinding implements ViewBinding {
  /**
   * Layout root. bind casts its argument to RelativeLayout, so a root of another type throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final Text14EmphasisRight availableFundsAmount;

  public final Text14SecondaryLeft availableFundsLabel;

  /**
   * Container of the funds views. The amount and label are also exposed directly, so callers need
   * not search inside it.
   */
  public final LinearLayout availableFundsLayout;

  public final ListItemBalanceBinding balanceLayout1;

  public final ListItemBalanceBinding balanceLayout2;

  public final ListItemBalanceBinding balanceLayout3;

  public final TextView balanceNoCurrencies;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ViewAccountSummaryNewBinding(RelativeLayout rootView,
      Text14EmphasisRight availableFundsAmount,
      Text14SecondaryLeft availableFundsLabel,
      LinearLayout availableFundsLayout, ListItemBalanceBinding balanceLayout1,
      ListItemBalanceBinding balanceLayout2,
      ListItemBalanceBinding balanceLayout3, TextView balanceNoCurrencies) {
    this.rootView = rootView;
    this.availableFundsAmount = availableFundsAmount;
    this.availableFundsLabel = availableFundsLabel;
    this.availableFundsLayout = availableFundsLayout;
    this.balanceLayout1 = balanceLayout1;
    this.balanceLayout2 = balanceLayout2;
    this.balanceLayout3 = balanceLayout3;
    this.balanceNoCurrencies = balanceNoCurrencies;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewAccountSummaryNewBinding inflate(LayoutInflater inflater) {
    // Produces a detached root that the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ViewAccountSummaryNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root rather than the parent. A given
    // parent still supplies layout params for the root.
    View root = inflater.inflate(LegacyResources.layout.view_account_summary_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAccountSummaryNewBinding bind(View rootView) {
    // Tracks the id of the current lookup so that, after a break, the error message names the view
    // that was missing.
    int id;
    missingId: {
      id = LegacyIds.available_funds_amount;
      // Found by searching from rootView, not from the funds container, so the lookup does not
      // depend on where in the layout this view sits. A same-id view of another class throws
      // ClassCastException.
      Text14EmphasisRight availableFundsAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableFundsAmount == null) {
        break missingId;
      }

      id = LegacyIds.available_funds_label;
      Text14SecondaryLeft availableFundsLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableFundsLabel == null) {
        break missingId;
      }

      // Looked up after the amount and label, so if all three are absent the amount's id is the
      // one reported.
      id = LegacyIds.available_funds_layout;
      LinearLayout availableFundsLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableFundsLayout == null) {
        break missingId;
      }

      id = LegacyIds.balance_layout_1;
      // Each balance row is first found as a plain View, then wrapped by the nested bind below.
      View balanceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout1 == null) {
        break missingId;
      }
      // The nested bind runs right away, so anything it throws escapes before rows 2 and 3 and the
      // text view are checked.
      ListItemBalanceBinding binding_balanceLayout1 = ListItemBalanceBinding.bind(balanceLayout1);

      id = LegacyIds.balance_layout_2;
      View balanceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout2 == null) {
        break missingId;
      }
      ListItemBalanceBinding binding_balanceLayout2 = ListItemBalanceBinding.bind(balanceLayout2);

      id = LegacyIds.balance_layout_3;
      View balanceLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout3 == null) {
        break missingId;
      }
      ListItemBalanceBinding binding_balanceLayout3 = ListItemBalanceBinding.bind(balanceLayout3);

      // Checked last, so its id is reported only when every earlier lookup and nested bind has
      // succeeded.
      id = LegacyIds.balance_no_currencies;
      TextView balanceNoCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (balanceNoCurrencies == null) {
        break missingId;
      }

      // Reached only when all seven lookups and the three nested binds succeed. The root cast here
      // assumes the layout's root is a RelativeLayout.
      return new ViewAccountSummaryNewBinding((RelativeLayout) rootView, availableFundsAmount,
          availableFundsLabel, availableFundsLayout, binding_balanceLayout1, binding_balanceLayout2,
          binding_balanceLayout3, balanceNoCurrencies);
    }
    // Resolves the numeric id to its package:type/entry name for the message. An id unknown to
    // these resources throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
