/*
 * Binds the licence content layout: a ScrollView root with one required text view for the licence.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then passes the root to bind. bind looks the child up by id and either returns a binding holding
 * both views or throws, naming the missing id.
 */
package com.fenletra.helpandsupport.supportlicense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.fenletra.helpandsupport.supportlicense.ui.ResourceIds;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

public final class ActivityOpenSourceLicenseContentBinding implements ViewBinding {
  private final ScrollView rootView;

  public final Text16SecondaryLeft license;

  private ActivityOpenSourceLicenseContentBinding(ScrollView rootView, Text16SecondaryLeft license) {
    this.rootView = rootView;
    this.license = license;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityOpenSourceLicenseContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOpenSourceLicenseContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, not the parent. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(ResourceIds.layout.activity_open_source_license_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOpenSourceLicenseContentBinding bind(View rootView) {
    int id;
    // The labelled block leaves a single failure path after it: success returns from inside, and a
    // null lookup breaks out to build the error.
    missingId: {
      id = ResourceIds.ViewIds.license;
      Text16SecondaryLeft license = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (license == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ScrollView throws
      // ClassCastException here.
      return new ActivityOpenSourceLicenseContentBinding((ScrollView) rootView, license);
    }
    // Turns the numeric id into its resource name, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
