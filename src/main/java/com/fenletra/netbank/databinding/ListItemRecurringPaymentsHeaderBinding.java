/*
 * Binds the recurring-payments header layout, a LinearLayout root with a Text16Left subtitle and a
 * Text24Left title, to typed fields. inflate builds the tree and hands it to bind. bind resolves
 * the subtitle and then the title, and either returns a binding with both set or throws naming the
 * first one missing.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemRecurringPaymentsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text16Left recurringPaymentsHeaderSubtitle;

  @NonNull
  public final Text24Left recurringPaymentsHeaderTitle;

  @NonNull
  public static ListItemRecurringPaymentsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRecurringPaymentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, the view is
    // added below, which requires parent to be non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_recurring_payments_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemRecurringPaymentsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Text16Left recurringPaymentsHeaderSubtitle, @NonNull Text24Left recurringPaymentsHeaderTitle) {
    this.rootView = rootView;
    this.recurringPaymentsHeaderSubtitle = recurringPaymentsHeaderSubtitle;
    this.recurringPaymentsHeaderTitle = recurringPaymentsHeaderTitle;
  }

  @NonNull
  public static ListItemRecurringPaymentsHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so that after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path; the block returns
    // only when both lookups succeed. Example: the subtitle is found and the title is not, so id
    // holds the title's ID at the break and the message names it.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.recurringPaymentsHeaderSubtitle;
      Text16Left recurringPaymentsHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsHeaderSubtitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.recurringPaymentsHeaderTitle;
      Text24Left recurringPaymentsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsHeaderTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ListItemRecurringPaymentsHeaderBinding((LinearLayout) rootView, recurringPaymentsHeaderSubtitle,
          recurringPaymentsHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
