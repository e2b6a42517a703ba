/*
 * Binds the maintenance list item layout to typed view references. It either inflates the layout
 * or takes an existing root, looks up the description text, divider and heading by ID, and keeps
 * them in final fields. Both inflate overloads end in bind. The root must be a ConstraintLayout,
 * and it is stored twice: once as the root and once as the parent field. A missing child aborts
 * binding with a NullPointerException that names the missing resource.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.contactus.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;

public final class ListItemClickToCallV4MaintenanceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft listItemC2cV4menuMaintenanceDescriptionView;

  @NonNull
  public final Divider listItemC2cV4menuMaintenanceDivider;

  @NonNull
  public final Text16Left listItemC2cV4menuMaintenanceHeadingView;

  /**
   * Same object as the root view. bind gets it by casting the root instead of searching, because
   * findChildViewById looks only at the root's children and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout listItemC2cV4menuMaintenanceParent;

  private ListItemClickToCallV4MaintenanceViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft listItemC2cV4menuMaintenanceDescriptionView,
      @NonNull Divider listItemC2cV4menuMaintenanceDivider,
      @NonNull Text16Left listItemC2cV4menuMaintenanceHeadingView,
      @NonNull ConstraintLayout listItemC2cV4menuMaintenanceParent) {
    this.rootView = rootView;
    this.listItemC2cV4menuMaintenanceDescriptionView =
        listItemC2cV4menuMaintenanceDescriptionView;
    this.listItemC2cV4menuMaintenanceDivider = listItemC2cV4menuMaintenanceDivider;
    this.listItemC2cV4menuMaintenanceHeadingView = listItemC2cV4menuMaintenanceHeadingView;
    this.listItemC2cV4menuMaintenanceParent = listItemC2cV4menuMaintenanceParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemClickToCallV4MaintenanceViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemClickToCallV4MaintenanceViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving attachment to the step below. If attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_click_to_call_v4_maintenance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemClickToCallV4MaintenanceViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.list_item_c2c_v4menu_maintenance_description_view;
      Text14SecondaryLeft listItemC2cV4menuMaintenanceDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (listItemC2cV4menuMaintenanceDescriptionView == null) {
        break missingId;
      }

      id = R.id.list_item_c2c_v4menu_maintenance_divider;
      Divider listItemC2cV4menuMaintenanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemC2cV4menuMaintenanceDivider == null) {
        break missingId;
      }

      id = R.id.list_item_c2c_v4menu_maintenance_heading_view;
      Text16Left listItemC2cV4menuMaintenanceHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (listItemC2cV4menuMaintenanceHeadingView == null) {
        break missingId;
      }

      // Reuses the root as the parent field. The cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      ConstraintLayout listItemC2cV4menuMaintenanceParent = (ConstraintLayout) rootView;

      return new ListItemClickToCallV4MaintenanceViewBinding((ConstraintLayout) rootView,
          listItemC2cV4menuMaintenanceDescriptionView, listItemC2cV4menuMaintenanceDivider,
          listItemC2cV4menuMaintenanceHeadingView, listItemC2cV4menuMaintenanceParent);
    }
    // id still holds the ID whose lookup failed. For example, if the description is found but the
    // divider is not, the message names the divider's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
