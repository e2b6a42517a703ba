/*
 * Binds the scene_validate_mobile_stepup layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by ID and passes them to the private
 * constructor. Every field is set once and never reassigned, so a binding stays tied to the one
 * tree it was built from. A tree missing any of the five child IDs produces an exception, never a
 * binding with null fields.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.netbank.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SceneValidateMobileStepupBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoPaymentsHeaderImage;

  @NonNull
  public final Text20Left autoPaymentsTitle;

  @NonNull
  public final TextInputEditText netcode;

  @NonNull
  public final TextInputLayout netcodeInputLayout;

  @NonNull
  public final ButtonActionSmallSubtleLeft resendNetcodeButton;

  /**
   * Reached only from bind, which has already checked that every argument is non-null.
   */
  private SceneValidateMobileStepupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoPaymentsHeaderImage, @NonNull Text20Left autoPaymentsTitle,
      @NonNull TextInputEditText netcode, @NonNull TextInputLayout netcodeInputLayout,
      @NonNull ButtonActionSmallSubtleLeft resendNetcodeButton) {
    this.rootView = rootView;
    this.autoPaymentsHeaderImage = autoPaymentsHeaderImage;
    this.autoPaymentsTitle = autoPaymentsTitle;
    this.netcode = netcode;
    this.netcodeInputLayout = netcodeInputLayout;
    this.resendNetcodeButton = resendNetcodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false mean the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static SceneValidateMobileStepupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that the inflater returns the layout's own root rather than
   * parent, which is what bind expects; parent still supplies layout params. If attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static SceneValidateMobileStepupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_validate_mobile_stepup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneValidateMobileStepupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labelled block leaves
    // id naming the first missing view; views after it are not checked.
    missingId: {
      id = R.id.auto_payments_header_image;
      ImageView autoPaymentsHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentsHeaderImage == null) {
        break missingId;
      }

      id = R.id.auto_payments_title;
      Text20Left autoPaymentsTitle = (Text20Left) ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.netcode;
      TextInputEditText netcode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (netcode == null) {
        break missingId;
      }

      id = R.id.netcode_input_layout;
      TextInputLayout netcodeInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (netcodeInputLayout == null) {
        break missingId;
      }

      id = R.id.resend_netcode_button;
      ButtonActionSmallSubtleLeft resendNetcodeButton = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (resendNetcodeButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new SceneValidateMobileStepupBinding((LinearLayout) rootView, autoPaymentsHeaderImage,
          autoPaymentsTitle, netcode, netcodeInputLayout, resendNetcodeButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
