/*
 * Binds the settings_manage_devices layout: an introduction TextView, a ListView for the device
 * list and a ButtonActionEmphasisCenter, all under a LinearLayout root. inflate creates the tree
 * and calls bind; bind finds the three views in that order and builds the holder only if all
 * exist. Code using the list or the button can rely on the fields being non-null.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class SettingsManageDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introduction;

  /**
   * Bound from the manage_devices_list resource id, whose name differs in style from the field
   * name.
   */
  @NonNull
  public final ListView manageDevicesList;

  @NonNull
  public final ButtonActionEmphasisCenter removeSelectedDevice;

  private SettingsManageDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView introduction, @NonNull ListView manageDevicesList,
      @NonNull ButtonActionEmphasisCenter removeSelectedDevice) {
    this.rootView = rootView;
    this.introduction = introduction;
    this.manageDevicesList = manageDevicesList;
    this.removeSelectedDevice = removeSelectedDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsManageDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsManageDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.settings_manage_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsManageDevicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go introduction, list, button; the id set just before each lookup is the one
      // reported if that lookup returns null.
      id = NetbankResourceIds.ViewIdResources.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.manage_devices_list;
      ListView manageDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (manageDevicesList == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.removeSelectedDevice;
      ButtonActionEmphasisCenter removeSelectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (removeSelectedDevice == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all three views are found.
      return new SettingsManageDevicesBinding((LinearLayout) rootView, introduction,
          manageDevicesList, removeSelectedDevice);
    }
    // The resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
