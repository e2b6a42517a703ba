/*
 * Binds the licence list layout: a FrameLayout root holding one required RecyclerView. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, and then hands
 * the root to bind. bind finds the list by id and returns a binding holding both views, or throws
 * with the missing id's resource name.
 */
package com.fenletra.helpandsupport.supportlicense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.helpandsupport.supportlicense.ui.ResourceIds;

public final class ActivityOpenSourceLicenseListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView openSourceLicenseList;

  private ActivityOpenSourceLicenseListBinding(FrameLayout rootView, RecyclerView openSourceLicenseList) {
    this.rootView = rootView;
    this.openSourceLicenseList = openSourceLicenseList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityOpenSourceLicenseListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOpenSourceLicenseListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned even when a parent is given. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(ResourceIds.layout.activity_open_source_license_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOpenSourceLicenseListBinding bind(View rootView) {
    int id;
    // Success returns from inside the block; a null lookup breaks out to the shared error path
    // below.
    missingId: {
      id = ResourceIds.ViewIds.openSourceLicenseList;
      RecyclerView openSourceLicenseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (openSourceLicenseList == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ActivityOpenSourceLicenseListBinding((FrameLayout) rootView, openSourceLicenseList);
    }
    // The resource name of the id, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
