/*
 * Connects the scene_validate_mobile_stepup_success layout to fields for its account view, done
 * button and three text views. inflate creates the tree and delegates to bind, which resolves the
 * five child IDs in a fixed order and builds the binding only when all of them are present. The
 * root is held as a RelativeLayout, so the layout's top element must be of that type. Callers
 * reach the views through the public final fields and the tree itself through getRoot.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.AccountItemView;

public final class SceneValidateMobileStepupSuccessBinding implements ViewBinding {
  /**
   * Held as RelativeLayout, so getRoot returns that type without the caller casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AccountItemView ddaAccountView;

  @NonNull
  public final ButtonActionEmphasisCenter doneButton;

  @NonNull
  public final Text16Left validateMobileSuccessDescription;

  @NonNull
  public final Text16Left validateMobileSuccessMessage;

  @NonNull
  public final Text20Left validateMobileSuccessTitle;

  /**
   * Two parameters share the type Text16Left (description, then message), so swapping them at the
   * call in bind still compiles but binds each field to the other view.
   */
  private SceneValidateMobileStepupSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountItemView ddaAccountView, @NonNull ButtonActionEmphasisCenter doneButton,
      @NonNull Text16Left validateMobileSuccessDescription,
      @NonNull Text16Left validateMobileSuccessMessage,
      @NonNull Text20Left validateMobileSuccessTitle) {
    this.rootView = rootView;
    this.ddaAccountView = ddaAccountView;
    this.doneButton = doneButton;
    this.validateMobileSuccessDescription = validateMobileSuccessDescription;
    this.validateMobileSuccessMessage = validateMobileSuccessMessage;
    this.validateMobileSuccessTitle = validateMobileSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, any layout params declared on the layout's root element are dropped by the
   * inflater.
   */
  @NonNull
  public static SceneValidateMobileStepupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view equal to the layout root even when
   * parent is given, since attaching there would make inflate return parent instead. Attachment is
   * then done by hand, which needs a non-null parent.
   */
  @NonNull
  public static SceneValidateMobileStepupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_validate_mobile_stepup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneValidateMobileStepupSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left either by returning a binding or by a break; only the break path
    // reaches the exception below.
    missingId: {
      id = R.id.dda_account_view;
      // findChildViewById searches the descendants of rootView, not rootView itself; each cast
      // throws ClassCastException if the found view has another class.
      AccountItemView ddaAccountView = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (ddaAccountView == null) {
        break missingId;
      }

      id = R.id.done_button;
      ButtonActionEmphasisCenter doneButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.validate_mobile_success_description;
      Text16Left validateMobileSuccessDescription = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (validateMobileSuccessDescription == null) {
        break missingId;
      }

      id = R.id.validate_mobile_success_message;
      Text16Left validateMobileSuccessMessage = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (validateMobileSuccessMessage == null) {
        break missingId;
      }

      id = R.id.validate_mobile_success_title;
      Text20Left validateMobileSuccessTitle = (Text20Left) ViewBindings.findChildViewById(rootView, id);
      if (validateMobileSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new SceneValidateMobileStepupSuccessBinding((RelativeLayout) rootView, ddaAccountView,
          doneButton, validateMobileSuccessDescription, validateMobileSuccessMessage,
          validateMobileSuccessTitle);
    }
    // id still holds the ID whose lookup failed, for example R.id.done_button when the account
    // view was found but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
