/*
 * Gives typed, final references to six required descendants of one inflated layout with a
 * ScrollView root. inflate produces the view tree and passes its root to bind, which finds each
 * descendant by id in a fixed order and only then calls the private constructor; the first failed
 * lookup ends in a NullPointerException naming that id. Two fields share the
 * ButtonActionSubtleCenter type and two share LinearLayout, so only their ids keep them apart.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.widget.SettingsSwitchView;

/**
 * With no setters and only final fields, a binding stays fixed to the views found at bind time,
 * and a re-inflated layout needs a new bind call.
 */
public final class ActivityGeoLocationValueBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ButtonActionSubtleCenter allowLocation;

  public final LinearLayout geoLocationGroup;

  public final SettingsSwitchView geoLocationSetting;

  public final Text16Center moreMessage;

  public final LinearLayout permissionServiceGroup;

  public final ButtonActionSubtleCenter privacyPolicy;

  private ActivityGeoLocationValueBinding(ScrollView rootView,
      ButtonActionSubtleCenter allowLocation, LinearLayout geoLocationGroup,
      SettingsSwitchView geoLocationSetting, Text16Center moreMessage,
      LinearLayout permissionServiceGroup,
      ButtonActionSubtleCenter privacyPolicy) {
    this.rootView = rootView;
    this.allowLocation = allowLocation;
    this.geoLocationGroup = geoLocationGroup;
    this.geoLocationSetting = geoLocationSetting;
    this.moreMessage = moreMessage;
    this.permissionServiceGroup = permissionServiceGroup;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityGeoLocationValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGeoLocationValueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout root for bind; attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_geo_location_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGeoLocationValueBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.allowLocation;
      ButtonActionSubtleCenter allowLocation = ViewBindings.findChildViewById(rootView, id);
      if (allowLocation == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.geoLocationGroup;
      LinearLayout geoLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (geoLocationGroup == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.geoLocationSetting;
      // SettingsSwitchView is checked by a cast at this assignment, so a view of another class
      // under this id throws ClassCastException before the null check.
      SettingsSwitchView geoLocationSetting = ViewBindings.findChildViewById(rootView, id);
      if (geoLocationSetting == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.moreMessage;
      Text16Center moreMessage = ViewBindings.findChildViewById(rootView, id);
      if (moreMessage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.permissionServiceGroup;
      LinearLayout permissionServiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionServiceGroup == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.privacyPolicy;
      // Same widget class as allowLocation, so swapping the two ids would bind each field to the
      // other view with no error.
      ButtonActionSubtleCenter privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the ScrollView cast on the root is the last
      // possible failure.
      return new ActivityGeoLocationValueBinding((ScrollView) rootView, allowLocation,
          geoLocationGroup, geoLocationSetting, moreMessage, permissionServiceGroup, privacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
