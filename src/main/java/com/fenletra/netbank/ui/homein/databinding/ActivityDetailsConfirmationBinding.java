/*
 * Binds the activity_details_confirmation layout, whose root is a ScrollView. inflate builds the
 * view tree and passes it to bind. bind finds eleven required children by id and hands them with
 * the root to the private constructor, and a missing child stops it with an exception that names
 * the view. Callers then read the views from the final public fields and use getRoot as the screen
 * content.
 */
package com.fenletra.netbank.ui.homein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.homein.R;

public final class ActivityDetailsConfirmationBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonActionSubtleLeft callUsButton;

  @NonNull
  public final ButtonActionDefaultCenter confirmButton;

  @NonNull
  public final Text16SecondaryLeft description;

  @NonNull
  public final AppCompatImageView emailAlertIcon;

  @NonNull
  public final Text16SecondaryLeft emailLabel;

  @NonNull
  public final Text20Left emailValue;

  @NonNull
  public final Text24EmphasisLeft heading;

  @NonNull
  public final AppCompatImageView mobileNumberAlertIcon;

  @NonNull
  public final Text16SecondaryLeft mobileNumberLabel;

  @NonNull
  public final Text20Left mobileNumberValue;

  @NonNull
  public final ButtonActionDefaultCenter updateButton;

  /**
   * Several parameters share a type: two buttons, two alert icons, two value texts and three
   * secondary texts. Only the argument order in bind decides which field gets which view.
   */
  private ActivityDetailsConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull ButtonActionSubtleLeft callUsButton,
      @NonNull ButtonActionDefaultCenter confirmButton, @NonNull Text16SecondaryLeft description,
      @NonNull AppCompatImageView emailAlertIcon, @NonNull Text16SecondaryLeft emailLabel,
      @NonNull Text20Left emailValue, @NonNull Text24EmphasisLeft heading,
      @NonNull AppCompatImageView mobileNumberAlertIcon,
      @NonNull Text16SecondaryLeft mobileNumberLabel, @NonNull Text20Left mobileNumberValue,
      @NonNull ButtonActionDefaultCenter updateButton) {
    this.rootView = rootView;
    this.callUsButton = callUsButton;
    this.confirmButton = confirmButton;
    this.description = description;
    this.emailAlertIcon = emailAlertIcon;
    this.emailLabel = emailLabel;
    this.emailValue = emailValue;
    this.heading = heading;
    this.mobileNumberAlertIcon = mobileNumberAlertIcon;
    this.mobileNumberLabel = mobileNumberLabel;
    this.mobileNumberValue = mobileNumberValue;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not applied against a parent, and
    // the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false so that it returns the layout root. The parent, if any,
    // only supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_details_confirmation, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Only the return at the end of this block avoids the throw after it.
    missingId: {
      id = R.id.callUsButton;
      // The checks run in a fixed order, so the first absent view wins. If emailLabel and
      // updateButton are both missing, the break happens at emailLabel and id holds
      // R.id.emailLabel.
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

      id = R.id.emailAlertIcon;
      AppCompatImageView emailAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailAlertIcon == null) {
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

      id = R.id.mobileNumberAlertIcon;
      AppCompatImageView mobileNumberAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberAlertIcon == null) {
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

      // The root is cast only after all eleven lookups pass. A root that is not a ScrollView
      // throws ClassCastException rather than the missing-view error.
      return new ActivityDetailsConfirmationBinding((ScrollView) rootView, callUsButton,
          confirmButton, description, emailAlertIcon, emailLabel, emailValue, heading,
          mobileNumberAlertIcon, mobileNumberLabel, mobileNumberValue, updateButton);
    }
    // This line is reached only by a break, so id is the lookup that returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
