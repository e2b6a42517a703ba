/*
 * Binds the list_item_recurring_payments_error_state layout: a ConstraintLayout root with an
 * action button of type ButtonActionDefaultCenter, an icon, and title and body text views. Both
 * inflate methods end in bind, which resolves the four children by id in action, body, icon, title
 * order and builds the binding only when all of them are present. The binding only holds these
 * references and sets no text or listeners on them.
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

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemRecurringPaymentsErrorStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind's generic lookup casts to this type on assignment, so a view of another class under this
   * id throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final ButtonActionDefaultCenter recurringPaymentsErrorAction;

  @NonNull
  public final Text16Left recurringPaymentsErrorBody;

  @NonNull
  public final ImageView recurringPaymentsErrorIcon;

  @NonNull
  public final Text24Left recurringPaymentsErrorTitle;

  private ListItemRecurringPaymentsErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter recurringPaymentsErrorAction,
      @NonNull Text16Left recurringPaymentsErrorBody,
      @NonNull ImageView recurringPaymentsErrorIcon,
      @NonNull Text24Left recurringPaymentsErrorTitle) {
    this.rootView = rootView;
    this.recurringPaymentsErrorAction = recurringPaymentsErrorAction;
    this.recurringPaymentsErrorBody = recurringPaymentsErrorBody;
    this.recurringPaymentsErrorIcon = recurringPaymentsErrorIcon;
    this.recurringPaymentsErrorTitle = recurringPaymentsErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root receives no container layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static ListItemRecurringPaymentsErrorStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach off, then adds the view by hand only when attachToParent
   * is true. Parent must be non-null in that case, and the view stays attached even if bind then
   * fails.
   */
  @NonNull
  public static ListItemRecurringPaymentsErrorStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_recurring_payments_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecurringPaymentsErrorStateBinding bind(@NonNull View rootView) {
    int id;
    // Each check updates id before its lookup, so a break leaves id on the failing one. If the
    // action button and icon were both absent, recurringPaymentsErrorAction would be reported.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.recurringPaymentsErrorAction;
      ButtonActionDefaultCenter recurringPaymentsErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsErrorAction == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.recurringPaymentsErrorBody;
      Text16Left recurringPaymentsErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsErrorBody == null) {
        break missingId;
      }

      // This id constant uses underscores, unlike the other three, so an error for the icon shows
      // recurring_payments_error_icon.
      id = NetbankResourceIds.ViewIdResources.recurring_payments_error_icon;
      ImageView recurringPaymentsErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsErrorIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.recurringPaymentsErrorTitle;
      Text24Left recurringPaymentsErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentsErrorTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type fails here with ClassCastException.
      return new ListItemRecurringPaymentsErrorStateBinding((ConstraintLayout) rootView,
          recurringPaymentsErrorAction, recurringPaymentsErrorBody, recurringPaymentsErrorIcon,
          recurringPaymentsErrorTitle);
    }
    // Runs only after a break and converts the numeric id into a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
