/*
 * Binds the existing-customer merchant screen, whose root is a ConstraintLayout holding a continue
 * button, a description, a heading and a merchant image. inflate inflates the layout and hands the
 * root to bind; bind finds the four children by id and wraps them, throwing when one is absent.
 * fragmentContainer is not a separate child: it is the root itself, so it and getRoot() are the
 * same object.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.netbank.ui.merchanttokenisation.R;

public final class ActivityMerchantExistingCustomerBinding implements ViewBinding {
  /**
   * Same object as fragmentContainer once bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter continueButton;

  @NonNull
  public final Text20Center description;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final Text24EmphasisCenter heading;

  @NonNull
  public final ImageView merchantImage;

  private ActivityMerchantExistingCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionEmphasisCenter continueButton, @NonNull Text20Center description,
      @NonNull ConstraintLayout fragmentContainer, @NonNull Text24EmphasisCenter heading,
      @NonNull ImageView merchantImage) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.heading = heading;
    this.merchantImage = merchantImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantExistingCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantExistingCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater. addView below
    // attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_existing_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantExistingCustomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Only the four looked-up children can break out of this block. The root cast inside it throws
    // ClassCastException instead, which is not caught here and propagates past the missing-view
    // message.
    missingId: {
      id = R.id.continueButton;
      ButtonActionEmphasisCenter continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      Text20Center description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Taken from the root directly with no id lookup, so id keeps description's value here and
      // this field can never be the one reported missing. The cast runs before heading and
      // merchantImage are checked, so a root that is not a ConstraintLayout fails here even if
      // those children are also missing.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.heading;
      Text24EmphasisCenter heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.merchantImage;
      ImageView merchantImage = ViewBindings.findChildViewById(rootView, id);
      if (merchantImage == null) {
        break missingId;
      }

      return new ActivityMerchantExistingCustomerBinding((ConstraintLayout) rootView,
          continueButton, description, fragmentContainer, heading, merchantImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
