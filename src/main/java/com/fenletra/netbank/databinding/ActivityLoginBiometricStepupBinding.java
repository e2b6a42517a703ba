/*
 * Binds the views of the biometric step-up login layout to typed fields so callers can reach them
 * without looking up ids. Either inflate overload inflates the layout detached and hands the new
 * root to bind. bind looks up each required child by id, wraps the included PIN entry view in its
 * own binding, and builds the instance. A missing child makes bind throw instead of returning a
 * partial binding, and all fields are set once in the private constructor and never change.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityLoginBiometricStepupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleCenter loginBiometricStepupForgot;

  @NonNull
  public final TextView loginBiometricStepupMessage;

  @NonNull
  public final EditText password;

  /**
   * Holds the binding of the included PIN entry layout, not a raw view, so its children are
   * reached through that nested binding.
   */
  @NonNull
  public final IncludePinEntryBinding pinWrapper;

  private ActivityLoginBiometricStepupBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleCenter loginBiometricStepupForgot,
      @NonNull TextView loginBiometricStepupMessage, @NonNull EditText password,
      @NonNull IncludePinEntryBinding pinWrapper) {
    this.rootView = rootView;
    this.loginBiometricStepupForgot = loginBiometricStepupForgot;
    this.loginBiometricStepupMessage = loginBiometricStepupMessage;
    this.password = password;
    this.pinWrapper = pinWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBiometricStepupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params; the root is then added by hand when asked, which means parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityLoginBiometricStepupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.activity_login_biometric_stepup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBiometricStepupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.login_biometric_stepup_forgot;
      ButtonActionSubtleCenter loginBiometricStepupForgot = ViewBindings.findChildViewById(rootView, id);
      if (loginBiometricStepupForgot == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.login_biometric_stepup_message;
      TextView loginBiometricStepupMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginBiometricStepupMessage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.pinWrapper;
      // Looked up as a plain View because the included layout's root is handed to
      // IncludePinEntryBinding.bind, which builds the nested binding before this one is
      // constructed.
      View pinWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pinWrapper == null) {
        break missingId;
      }
      IncludePinEntryBinding binding_pinWrapper = IncludePinEntryBinding.bind(pinWrapper);

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityLoginBiometricStepupBinding((LinearLayout) rootView,
          loginBiometricStepupForgot, loginBiometricStepupMessage, password, binding_pinWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
