/*
 * Gives typed access to the views of the fragment_geo_location_setting layout: a settings switch,
 * a message text, two buttons and a title under a ScrollView root. Both inflate overloads inflate
 * the layout and send the root to bind, which resolves the five children by id in a fixed order
 * and throws naming the first one not found. bind is the only caller of the private constructor,
 * so an instance exists only with every field set, and the fields never change afterwards.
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
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.widget.SettingsSwitchView;

public final class FragmentGeoLocationSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; the cast that narrows it happens in bind.
   */
  private final ScrollView rootView;

  /**
   * The same SettingsSwitchView class also backs deviceSecuritySwitch in the device security
   * binding; here it is required under the geoLocationSetting id.
   */
  public final SettingsSwitchView geoLocationSetting;

  public final Text16Center moreMessage;

  public final ButtonActionDefaultCenter next;

  public final ButtonActionSubtleCenter privacyPolicy;

  public final Text24Center title;

  private FragmentGeoLocationSettingBinding(ScrollView rootView,
      SettingsSwitchView geoLocationSetting, Text16Center moreMessage,
      ButtonActionDefaultCenter next, ButtonActionSubtleCenter privacyPolicy,
      Text24Center title) {
    this.rootView = rootView;
    this.geoLocationSetting = geoLocationSetting;
    this.moreMessage = moreMessage;
    this.next = next;
    this.privacyPolicy = privacyPolicy;
    this.title = title;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentGeoLocationSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   * attachToRoot stays false so the inflater returns the layout root, not parent.
   */
  public static FragmentGeoLocationSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_geo_location_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGeoLocationSettingBinding bind(View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // Lookups go geoLocationSetting, moreMessage, next, privacyPolicy, title. If moreMessage and
    // title are both missing, the break after the second lookup leaves id at moreMessage, so only
    // that id is reported.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.geoLocationSetting;
      SettingsSwitchView geoLocationSetting = ViewBindings.findChildViewById(rootView, id);
      if (geoLocationSetting == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.moreMessage;
      Text16Center moreMessage = ViewBindings.findChildViewById(rootView, id);
      if (moreMessage == null) {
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
      return new FragmentGeoLocationSettingBinding((ScrollView) rootView, geoLocationSetting,
          moreMessage, next, privacyPolicy, title);
    }
    // Converts the id at which the lookups stopped into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
