/*
 * Binds the activity_consented_customer layout, whose root is a ConstraintLayout. inflate builds
 * the tree and calls bind. bind checks four children by id and reuses the root itself as
 * fragmentContainer, so that field and getRoot return the same object. A missing child ends bind
 * with an exception naming it.
 */
package com.fenletra.netbank.ui.homein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.netbank.ui.homein.R;

public final class ActivityConsentedCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter continueButton;

  @NonNull
  public final Text20Center description;

  /**
   * This is the root view, not a separate child, so changes made through it affect the same view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final Text24EmphasisCenter heading;

  @NonNull
  public final AppCompatImageView image;

  private ActivityConsentedCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter continueButton, @NonNull Text20Center description,
      @NonNull ConstraintLayout fragmentContainer, @NonNull Text24EmphasisCenter heading,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.heading = heading;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentedCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentedCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing false makes the inflater return the
    // layout root, which is attached by hand below when asked.
    View root = inflater.inflate(R.layout.activity_consented_customer, parent, false);
    // attachToParent must not be true with a null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a missing child still leaves it added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConsentedCustomerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.continueButton;
      // The checks run in the order continueButton, description, heading, image, and the first one
      // absent is named in the exception.
      ButtonActionDefaultCenter continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.description;
      Text20Center description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // There is no lookup here and id is not updated. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, after continueButton and description were found
      // but before heading and image are checked.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.heading;
      Text24EmphasisCenter heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ActivityConsentedCustomerBinding((ConstraintLayout) rootView, continueButton,
          description, fragmentContainer, heading, image);
    }
    // This line is reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
