/*
 * Binds a layout with a `ScrollView` root holding three `TextView`s and two buttons, one
 * `ButtonActionEmphasisCenter` and one `ButtonActionSecondaryCenter`. `inflate` loads the layout
 * and gives its root to `bind`, which looks up the five children in a fixed order. It builds the
 * binding only when all five exist. Any absent child raises a `NullPointerException` naming its
 * id. Only references are stored, so text and click handling are left entirely to callers.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSecondaryCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class InternationalMobilePaymentsRecipientInvalidBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView message;

  /**
   * Held as a `TextView`, so the view under this id must be a `TextView` or subclass, or `bind`
   * fails with a `ClassCastException`.
   */
  @NonNull
  public final TextView mobileLayout;

  /**
   * The two buttons have different classes, so each id must point at a view of its matching class
   * for the typed assignments in `bind` to succeed.
   */
  @NonNull
  public final ButtonActionEmphasisCenter pingitFailurePrimaryBtn;

  @NonNull
  public final ButtonActionSecondaryCenter pingitFailureSecondaryBtn;

  @NonNull
  public final TextView secondaryMessage;

  /**
   * Private, so every instance comes from `bind` with all five children already checked for null.
   */
  private InternationalMobilePaymentsRecipientInvalidBinding(@NonNull ScrollView rootView,
      @NonNull TextView message, @NonNull TextView mobileLayout,
      @NonNull ButtonActionEmphasisCenter pingitFailurePrimaryBtn,
      @NonNull ButtonActionSecondaryCenter pingitFailureSecondaryBtn,
      @NonNull TextView secondaryMessage) {
    this.rootView = rootView;
    this.message = message;
    this.mobileLayout = mobileLayout;
    this.pingitFailurePrimaryBtn = pingitFailurePrimaryBtn;
    this.pingitFailureSecondaryBtn = pingitFailureSecondaryBtn;
    this.secondaryMessage = secondaryMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalMobilePaymentsRecipientInvalidBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalMobilePaymentsRecipientInvalidBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params while the inflater's attach flag stays
    // false. When `attachToParent` is true, `parent` must be non-null for the next lines.
    View root = inflater.inflate(NetbankResourceIds.layout.international_mobile_payments_recipient_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalMobilePaymentsRecipientInvalidBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with `id` set to the failing id. For example, if `message` and
    // `mobile_layout` are found but `pingit_failure_primary_btn` is not, `id` holds that button's
    // id, the two remaining lookups are skipped, and the exception names the button.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.mobile_layout;
      TextView mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.pingit_failure_primary_btn;
      ButtonActionEmphasisCenter pingitFailurePrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (pingitFailurePrimaryBtn == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.pingit_failure_secondary_btn;
      ButtonActionSecondaryCenter pingitFailureSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (pingitFailureSecondaryBtn == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.secondary_message;
      TextView secondaryMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMessage == null) {
        break missingId;
      }

      // The root must be a `ScrollView` for this cast to succeed. The five children were found
      // beneath it, so none of them is the root itself.
      return new InternationalMobilePaymentsRecipientInvalidBinding((ScrollView) rootView, message,
          mobileLayout, pingitFailurePrimaryBtn, pingitFailureSecondaryBtn, secondaryMessage);
    }
    // Runs only after a break. `getResourceName` turns the failing id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
