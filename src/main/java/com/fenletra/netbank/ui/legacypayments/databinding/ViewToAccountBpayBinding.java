/*
 * Gives typed access to the BPAY destination layout, whose RelativeLayout root contains a details
 * LinearLayout, a logo ImageView, an edit ButtonRoundDefault and five TextViews: two labels and
 * three value fields. inflate builds the layout and calls bind on its root. bind looks up all
 * eight children by id in a fixed order. It returns a binding only when all eight are found, and
 * otherwise throws a NullPointerException that names the first missing id by resource name.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.round.ButtonRoundDefault;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;

public final class ViewToAccountBpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child of the root found by id. The TextViews below are looked up from the root too, so the
   * binding does not depend on which container holds them.
   */
  @NonNull
  public final LinearLayout bpayDetails;

  @NonNull
  public final ImageView bpayLogo;

  @NonNull
  public final ButtonRoundDefault editButton;

  @NonNull
  public final TextView labelBillerCode;

  @NonNull
  public final TextView labelBillerCrn;

  @NonNull
  public final TextView toBillerCode;

  @NonNull
  public final TextView toBillerCrn;

  @NonNull
  public final TextView toBillerNickname;

  /**
   * Private, so an instance is created only in bind once all eight lookups have produced views.
   */
  private ViewToAccountBpayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bpayDetails, @NonNull ImageView bpayLogo,
      @NonNull ButtonRoundDefault editButton, @NonNull TextView labelBillerCode,
      @NonNull TextView labelBillerCrn, @NonNull TextView toBillerCode,
      @NonNull TextView toBillerCrn, @NonNull TextView toBillerNickname) {
    this.rootView = rootView;
    this.bpayDetails = bpayDetails;
    this.bpayLogo = bpayLogo;
    this.editButton = editButton;
    this.labelBillerCode = labelBillerCode;
    this.labelBillerCrn = labelBillerCrn;
    this.toBillerCode = toBillerCode;
    this.toBillerCrn = toBillerCrn;
    this.toBillerNickname = toBillerNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToAccountBpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToAccountBpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout root. A non-null parent still
    // supplies layout parameters. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LegacyPaymentsResources.layout.view_to_account_bpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bpay_details, bpay_logo, edit_button, the two labels and then the three value fields,
   * in that order. For example, if edit_button and toBillerCrn are both absent, the message names
   * edit_button. The root must be a RelativeLayout. That cast runs only after all lookups succeed,
   * so a wrong root type shows up as a ClassCastException, not as a missing-view message.
   */
  @NonNull
  public static ViewToAccountBpayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block, skipping the return and landing on the throw
    // with id set to that lookup's id.
    missingId: {
      id = LegacyPaymentsResources.ViewIds.bpay_details;
      LinearLayout bpayDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bpayDetails == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.bpay_logo;
      ImageView bpayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bpayLogo == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.edit_button;
      ButtonRoundDefault editButton = (ButtonRoundDefault) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.labelBillerCode;
      TextView labelBillerCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBillerCode == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.labelBillerCrn;
      TextView labelBillerCrn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelBillerCrn == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.toBillerCode;
      TextView toBillerCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toBillerCode == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.toBillerCrn;
      TextView toBillerCrn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toBillerCrn == null) {
        break missingId;
      }

      id = LegacyPaymentsResources.ViewIds.toBillerNickname;
      TextView toBillerNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toBillerNickname == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views, so none of the fields is null.
      return new ViewToAccountBpayBinding((RelativeLayout) rootView, bpayDetails, bpayLogo,
          editButton, labelBillerCode, labelBillerCrn, toBillerCode, toBillerCrn, toBillerNickname);
    }
    // Resolves the failing id to its resource name for the exception message. An id that is not a
    // known resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
