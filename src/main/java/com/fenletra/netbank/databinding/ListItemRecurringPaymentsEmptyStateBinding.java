/*
 * Binds the list_item_recurring_payments_empty_state layout, a ConstraintLayout root holding an
 * icon plus a title and body typed as the honeycomb Text24Left and Text16Left views. Both inflate
 * methods end in bind, which finds the three children by id in body, icon, title order and hands
 * them to the private constructor. A missing child stops construction with a NullPointerException
 * that names its resource.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemRecurringPaymentsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Left recurringPaymentsEmptyBody;

  @NonNull
  public final ImageView recurringPaymentsEmptyIcon;

  @NonNull
  public final Text24Left recurringPaymentsEmptyTitle;

  private ListItemRecurringPaymentsEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Left recurringPaymentsEmptyBody,
      @NonNull ImageView recurringPaymentsEmptyIcon,
      @NonNull Text24Left recurringPaymentsEmptyTitle) {
    this.rootView = rootView;
    this.recurringPaymentsEmptyBody = recurringPaymentsEmptyBody;
    this.recurringPaymentsEmptyIcon = recurringPaymentsEmptyIcon;
    this.recurringPaymentsEmptyTitle = recurringPaymentsEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no container layout parameters.
   */
  @NonNull
  public static ListItemRecurringPaymentsEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach off, then adds the view by hand only when attachToParent
   * is true; parent must be non-null in that case.
   */
  @NonNull
  public static ListItemRecurringPaymentsEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_recurring_payments_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecurringPaymentsEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // The first absent child is reported; with body and title both missing, the body id is named.
    // The icon's id constant uses underscores (recurring_payments_empty_icon), unlike the other
    // two, and an error for it would show that name.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.recurringPaymentsEmptyBody;
      Text16Left recurringPaymentsEmptyBody = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsEmptyBody == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.recurring_payments_empty_icon;
      ImageView recurringPaymentsEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsEmptyIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.recurringPaymentsEmptyTitle;
      Text24Left recurringPaymentsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsEmptyTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ListItemRecurringPaymentsEmptyStateBinding((ConstraintLayout) rootView,
          recurringPaymentsEmptyBody, recurringPaymentsEmptyIcon, recurringPaymentsEmptyTitle);
    }
    // Runs only after a break; getResourceName expands the failing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
