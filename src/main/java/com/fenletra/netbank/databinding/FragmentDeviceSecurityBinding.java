/*
 * Gives typed access to the views of the fragment_device_security layout: a settings switch, two
 * buttons and a centred title inside a ScrollView root. Both inflate overloads inflate the layout
 * and pass the root to bind, which resolves the four children by id and fails on the first one
 * that is absent. bind is the only caller of the private constructor, so all fields are non-null
 * once an instance exists.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.widget.SettingsSwitchView;

public final class FragmentDeviceSecurityBinding implements ViewBinding {
  /**
   * A ScrollView accepts only a single direct child, and findChildViewById searches below the
   * root, so all four ids are found inside that child.
   */
  private final ScrollView rootView;

  public final SettingsSwitchView deviceSecuritySwitch;

  public final ButtonActionDefaultCenter next;

  public final ButtonActionSubtleCenter privacyPolicy;

  public final Text24Center title;

  private FragmentDeviceSecurityBinding(ScrollView rootView,
      SettingsSwitchView deviceSecuritySwitch, ButtonActionDefaultCenter next,
      ButtonActionSubtleCenter privacyPolicy, Text24Center title) {
    this.rootView = rootView;
    this.deviceSecuritySwitch = deviceSecuritySwitch;
    this.next = next;
    this.privacyPolicy = privacyPolicy;
    this.title = title;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentDeviceSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The inflater is told not to attach so that
   * it returns the layout root rather than parent; addView then does the attaching.
   */
  public static FragmentDeviceSecurityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_device_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDeviceSecurityBinding bind(View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // Checks run in the order deviceSecuritySwitch, next, privacyPolicy, title, and id is
    // reassigned before each one; the break therefore leaves id at the first missing view.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.deviceSecuritySwitch;
      SettingsSwitchView deviceSecuritySwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecuritySwitch == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.next;
      ButtonActionDefaultCenter next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.privacyPolicy;
      ButtonActionSubtleCenter privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.title;
      Text24Center title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentDeviceSecurityBinding((ScrollView) rootView, deviceSecuritySwitch, next,
          privacyPolicy, title);
    }
    // The message combines the fixed prefix with the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
