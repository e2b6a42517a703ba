/*
 * Binds the manual registration merchant screen: a ConstraintLayout root with continue and not-now
 * buttons, a heading and a description. Both inflate methods end in bind, which looks the four
 * children up by id in order and throws a NullPointerException naming the first one missing.
 * fragmentContainer is assigned the root view rather than a looked-up child, so it aliases
 * getRoot().
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ActivityMerchantManualRegistrationBinding implements ViewBinding {
  /**
   * Set from the view given to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter continueButton;

  @NonNull
  public final Text20Center description;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final Text24EmphasisCenter heading;

  @NonNull
  public final ButtonActionSubtleCenter notNowButton;

  /**
   * Reached only from bind, after the four children are confirmed non-null.
   */
  private ActivityMerchantManualRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter continueButton, @NonNull Text20Center description,
      @NonNull ConstraintLayout fragmentContainer, @NonNull Text24EmphasisCenter heading,
      @NonNull ButtonActionSubtleCenter notNowButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.heading = heading;
    this.notNowButton = notNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantManualRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantManualRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merchant_manual_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantManualRegistrationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Order matters for the error: with heading and notNowButton both absent, the block breaks at
    // heading and reports it.
    missingId: {
      id = R.id.continueButton;
      ButtonActionDefaultCenter continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      Text20Center description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root cast here comes before the heading lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even if later children are missing.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.heading;
      Text24EmphasisCenter heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      ButtonActionSubtleCenter notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      return new ActivityMerchantManualRegistrationBinding((ConstraintLayout) rootView,
          continueButton, description, fragmentContainer, heading, notNowButton);
    }
    // Converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
