/*
 * Binds one licence list row: a LinearLayout root with one required text view for the project
 * name. inflate inflates without attaching, adds the root to the parent itself when asked, and
 * passes it to bind. bind finds the child by id and returns a binding of both views, or throws
 * naming the missing id.
 */
package com.fenletra.helpandsupport.supportlicense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.helpandsupport.supportlicense.ui.ResourceIds;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

public final class OpenSourceLicenseListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text16SecondaryLeft projectName;

  private OpenSourceLicenseListItemBinding(LinearLayout rootView, Text16SecondaryLeft projectName) {
    this.rootView = rootView;
    this.projectName = projectName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static OpenSourceLicenseListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OpenSourceLicenseListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(ResourceIds.layout.open_source_license_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OpenSourceLicenseListItemBinding bind(View rootView) {
    int id;
    // A found view returns from inside the block; a null lookup breaks out to build the error.
    missingId: {
      id = ResourceIds.ViewIds.projectName;
      Text16SecondaryLeft projectName = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // The root is cast without a check, so a row whose root is not a LinearLayout throws
      // ClassCastException here.
      return new OpenSourceLicenseListItemBinding((LinearLayout) rootView, projectName);
    }
    // Resolves the id to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
