/*
 * Binds the retry-config dialog layout, whose LinearLayout root holds an OK button and an
 * automation-mode Switch. The inflate overloads inflate the layout and hand the root to bind,
 * which looks up both children and exposes them as final public fields. The constructor is private
 * and is called only from bind after both checks pass, so a binding exists only with both views
 * present.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.netbank.NetbankResourceIds;

public final class DialogOriginationLoginRetryConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter buttonOK;

  @NonNull
  public final Switch switchAutomationMode;

  private DialogOriginationLoginRetryConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionEmphasisCenter buttonOK, @NonNull Switch switchAutomationMode) {
    this.rootView = rootView;
    this.buttonOK = buttonOK;
    this.switchAutomationMode = switchAutomationMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOriginationLoginRetryConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOriginationLoginRetryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the inflated layout; attaching happens
    // below only on request, and then parent must be non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.dialog_origination_login_retry_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOriginationLoginRetryConfigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup runs buttonOK, then switchAutomationMode; if both are missing, only buttonOK is
    // reported, because the first break ends the block.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.buttonOK;
      ButtonActionEmphasisCenter buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.switchAutomationMode;
      Switch switchAutomationMode = ViewBindings.findChildViewById(rootView, id);
      if (switchAutomationMode == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, the same type getRoot returns.
      return new DialogOriginationLoginRetryConfigBinding((LinearLayout) rootView, buttonOK,
          switchAutomationMode);
    }
    // Only reached on a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
