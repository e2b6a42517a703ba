/*
 * Binds the two required descendants of one inflated layout, a text view and a button, to typed
 * final fields on a LinearLayout root. inflate builds the view tree and calls bind, which looks up
 * both by id and either returns a binding or throws a NullPointerException naming the missing
 * resource.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityFingerprintChangeNotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text16Center fingerprintChangeDescription;

  public final ButtonActionEmphasisCenter loginPinPassword;

  private ActivityFingerprintChangeNotificationBinding(LinearLayout rootView,
      Text16Center fingerprintChangeDescription,
      ButtonActionEmphasisCenter loginPinPassword) {
    this.rootView = rootView;
    this.fingerprintChangeDescription = fingerprintChangeDescription;
    this.loginPinPassword = loginPinPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityFingerprintChangeNotificationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFingerprintChangeNotificationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root, which bind needs. Attaching is
    // done with addView only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_fingerprint_change_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFingerprintChangeNotificationBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource ids here are snake_case while the fields are camelCase, so a field name
      // cannot be used directly to find its id.
      id = NetbankResourceIds.ViewIdResources.fingerprint_change_description;
      Text16Center fingerprintChangeDescription = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintChangeDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.login_pin_password;
      ButtonActionEmphasisCenter loginPinPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPinPassword == null) {
        break missingId;
      }

      return new ActivityFingerprintChangeNotificationBinding((LinearLayout) rootView,
          fingerprintChangeDescription, loginPinPassword);
    }
    // If the description is not found, the login_pin_password lookup never runs, so only the first
    // absent id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
