/*
 * Binds one row of the deregistration list layout. It gives access to a delete button image, a
 * device image, and text for the device name, device type, last authentication date and a
 * last-used label. Inflation creates the layout detached and attaches it only when asked. bind
 * checks the six children in order before casting the root to RelativeLayout.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.R;

public final class DeregistrationViewHolderBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns with its RelativeLayout type, so callers need no cast.
   */
  private final RelativeLayout rootView;

  public final ImageView deleteButton;

  public final ImageView deviceImage;

  public final TextView deviceName;

  public final TextView deviceType;

  public final TextView lastAuthenticationDate;

  public final TextView lastUsedLable;

  private DeregistrationViewHolderBinding(RelativeLayout rootView, ImageView deleteButton,
      ImageView deviceImage, TextView deviceName, TextView deviceType,
      TextView lastAuthenticationDate, TextView lastUsedLable) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.deviceType = deviceType;
    this.lastAuthenticationDate = lastAuthenticationDate;
    this.lastUsedLable = lastUsedLable;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DeregistrationViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise it receives the root
   * through addView.
   */
  public static DeregistrationViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.deregistration_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeregistrationViewHolderBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null decides which id is
      // reported.
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.lastAuthenticationDate;
      TextView lastAuthenticationDate = ViewBindings.findChildViewById(rootView, id);
      if (lastAuthenticationDate == null) {
        break missingId;
      }

      id = R.id.lastUsedLable;
      TextView lastUsedLable = ViewBindings.findChildViewById(rootView, id);
      if (lastUsedLable == null) {
        break missingId;
      }

      // Reached only when all six children are present; the root cast then requires a
      // RelativeLayout root or throws ClassCastException.
      return new DeregistrationViewHolderBinding((RelativeLayout) rootView, deleteButton,
          deviceImage, deviceName, deviceType, lastAuthenticationDate, lastUsedLable);
    }
    // For instance, if deviceName and deviceType both exist but lastAuthenticationDate does not,
    // the error names lastAuthenticationDate and lastUsedLable is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
