/*
 * Binds the merchant email confirmation screen: eleven child views under a ScrollView root. They
 * are label and value pairs for address, email and mobile number, plus a heading, a description
 * and three buttons. inflate inflates the layout and delegates to bind, and bind can also take a
 * view inflated elsewhere; either way every public field ends up non-null, or no object is made.
 * The fields are final, so a binding always refers to the views found at bind time, and inflating
 * again yields a new, independent set.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ActivityMerchantEmailConfirmationBinding implements ViewBinding {
  @NonNull
  public final Text16SecondaryLeft addressLabel;

  @NonNull
  public final Text20Left addressValue;

  @NonNull
  public final ButtonActionSubtleLeft callUsButton;

  @NonNull
  public final ButtonActionDefaultCenter confirmButton;

  @NonNull
  public final Text16SecondaryLeft description;

  @NonNull
  public final Text16SecondaryLeft emailLabel;

  @NonNull
  public final Text20Left emailValue;

  @NonNull
  public final Text24EmphasisLeft heading;

  @NonNull
  public final Text16SecondaryLeft mobileNumberLabel;

  @NonNull
  public final Text20Left mobileNumberValue;

  @NonNull
  public final ButtonActionDefaultCenter updateButton;

  /**
   * Returned by getRoot. It is the view given to bind, so its descendants are the ones the public
   * fields point at.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private ActivityMerchantEmailConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull Text16SecondaryLeft addressLabel, @NonNull Text20Left addressValue,
      @NonNull ButtonActionSubtleLeft callUsButton, @NonNull ButtonActionDefaultCenter confirmButton,
      @NonNull Text16SecondaryLeft description, @NonNull Text16SecondaryLeft emailLabel,
      @NonNull Text20Left emailValue, @NonNull Text24EmphasisLeft heading,
      @NonNull Text16SecondaryLeft mobileNumberLabel, @NonNull Text20Left mobileNumberValue,
      @NonNull ButtonActionDefaultCenter updateButton) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.callUsButton = callUsButton;
    this.confirmButton = confirmButton;
    this.description = description;
    this.emailLabel = emailLabel;
    this.emailValue = emailValue;
    this.heading = heading;
    this.mobileNumberLabel = mobileNumberLabel;
    this.mobileNumberValue = mobileNumberValue;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root typed as ScrollView, narrowing the View return type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityMerchantEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that attaching is done by addView below, and only when
    // asked. Passing attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_email_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantEmailConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Lookups run in declaration order, starting with addressLabel. If, say, addressLabel and
    // emailValue are both absent, the block breaks at addressLabel and only that id appears in the
    // exception.
    missingId: {
      id = R.id.addressLabel;
      Text16SecondaryLeft addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressValue;
      Text20Left addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.callUsButton;
      ButtonActionSubtleLeft callUsButton = ViewBindings.findChildViewById(rootView, id);
      if (callUsButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ButtonActionDefaultCenter confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      Text16SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      Text16SecondaryLeft emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailValue;
      Text20Left emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.heading;
      Text24EmphasisLeft heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.mobileNumberLabel;
      Text16SecondaryLeft mobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.mobileNumberValue;
      Text20Left mobileNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberValue == null) {
        break missingId;
      }

      id = R.id.updateButton;
      ButtonActionDefaultCenter updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. The cast to ScrollView comes last, so
      // a root of another type throws ClassCastException rather than the missing-view error.
      return new ActivityMerchantEmailConfirmationBinding((ScrollView) rootView, addressLabel,
          addressValue, callUsButton, confirmButton, description, emailLabel, emailValue, heading,
          mobileNumberLabel, mobileNumberValue, updateButton);
    }
    // The message names the resource entry rather than the raw integer, so the failing child can
    // be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
