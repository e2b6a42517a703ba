/*
 * Binds the device list item layout, whose root is a CheckableRelativeLayout. The layout holds a
 * RadioButton, checked, a device image, and text views for name, status, type and last
 * authentication date. The inflate overloads inflate it, optionally attach it, and pass it to
 * bind. bind finds each of the six children in a fixed order and builds the holder only if all are
 * present. Otherwise it throws a NullPointerException naming the first one that is absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.selection.RadioButton;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.widget.CheckableRelativeLayout;

public final class ListItemDeviceBinding implements ViewBinding {
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final RadioButton checked;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final TextView lastAuthenticationDate;

  /**
   * Private; only bind calls it, after all six lookups return non-null. Four of the arguments are
   * TextViews, so their order must match the fields.
   */
  private ListItemDeviceBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull RadioButton checked, @NonNull ImageView deviceImage,
      @NonNull TextView deviceName, @NonNull TextView deviceStatus,
      @NonNull TextView deviceType, @NonNull TextView lastAuthenticationDate) {
    this.rootView = rootView;
    this.checked = checked;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.deviceType = deviceType;
    this.lastAuthenticationDate = lastAuthenticationDate;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item view. A true attachToParent then adds
    // it through addView and requires a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run from checked to lastAuthenticationDate. With deviceStatus and deviceType both
    // absent, the block breaks at deviceStatus and the message names it.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.checked;
      RadioButton checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.deviceImage;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.deviceStatus;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.deviceType;
      TextView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.lastAuthenticationDate;
      TextView lastAuthenticationDate = ViewBindings.findChildViewById(rootView, id);
      if (lastAuthenticationDate == null) {
        break missingId;
      }

      // The cast to CheckableRelativeLayout happens last, so a missing child is reported before a
      // wrong root type causes ClassCastException.
      return new ListItemDeviceBinding((CheckableRelativeLayout) rootView, checked, deviceImage,
          deviceName, deviceStatus, deviceType, lastAuthenticationDate);
    }
    // The message carries the package:type/entry name for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
