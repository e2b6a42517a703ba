/*
 * Inflates or wraps the activity_credit_spend_limit layout, a ScrollView root, and holds typed
 * references to eight views beneath it. These include a TextInputLayout, an AmountEditText, a
 * Switch and several text views. Both inflate overloads go through bind, which checks every child
 * before the constructor runs, so the public fields are never null once an instance exists. The
 * binding only looks views up; reading the amount or the switch state is left to the caller
 * holding these references.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.payments.widget.AmountEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCreditSpendLimitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AmountEditText spendAmountText;

  @NonNull
  public final Text24Center spendLimitHeader;

  @NonNull
  public final Text16Center spendLimitSubHeading;

  /**
   * This Switch is com.fenletra.honeycomb.selection.Switch as imported above, not
   * android.widget.Switch.
   */
  @NonNull
  public final Switch spendLimitSwitch;

  @NonNull
  public final Text16Left spendLimitTitle;

  @NonNull
  public final ImageView topImage;

  private ActivityCreditSpendLimitBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout amountLayout, @NonNull View divider,
      @NonNull AmountEditText spendAmountText, @NonNull Text24Center spendLimitHeader,
      @NonNull Text16Center spendLimitSubHeading, @NonNull Switch spendLimitSwitch,
      @NonNull Text16Left spendLimitTitle, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.divider = divider;
    this.spendAmountText = spendAmountText;
    this.spendLimitHeader = spendLimitHeader;
    this.spendLimitSubHeading = spendLimitSubHeading;
    this.spendLimitSwitch = spendLimitSwitch;
    this.spendLimitTitle = spendLimitTitle;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditSpendLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditSpendLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params keeps root as the returned view. Attaching afterwards
    // by hand needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_credit_spend_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditSpendLimitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // amount_layout is checked first, so if the root has none of its children, the message names
      // amount_layout and no further lookups run.
      id = R.id.amount_layout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      // The same R.id.divider is typed as Divider in the findus binding but as a plain View here,
      // so each binding's assignment casts it only to its own field type.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.spend_amount_text;
      // The assignment casts the found view to AmountEditText. A view of another type under this
      // ID throws ClassCastException instead of breaking out.
      AmountEditText spendAmountText = ViewBindings.findChildViewById(rootView, id);
      if (spendAmountText == null) {
        break missingId;
      }

      id = R.id.spend_limit_header;
      Text24Center spendLimitHeader = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitHeader == null) {
        break missingId;
      }

      id = R.id.spend_limit_sub_heading;
      Text16Center spendLimitSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitSubHeading == null) {
        break missingId;
      }

      id = R.id.spend_limit_switch;
      Switch spendLimitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitSwitch == null) {
        break missingId;
      }

      id = R.id.spend_limit_title;
      Text16Left spendLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (spendLimitTitle == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all eight
      // lookups succeeded.
      return new ActivityCreditSpendLimitBinding((ScrollView) rootView, amountLayout, divider,
          spendAmountText, spendLimitHeader, spendLimitSubHeading, spendLimitSwitch,
          spendLimitTitle, topImage);
    }
    // getResourceName returns the package:type/entry form, so a missing switch gives a message
    // ending in ":id/spend_limit_switch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
