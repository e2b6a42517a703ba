/*
 * Binds the biller save row, exposing its single action button as a typed final field. inflate
 * creates the row and hands it to bind, which looks up the button and throws a
 * NullPointerException naming its id if it is absent. Otherwise the root is cast to
 * ConstraintLayout and stored, and getRoot returns it.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;

public final class ListItemBillerSaveBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ButtonActionEmphasisCenter actionButton;

  /**
   * Stores the references without checks; bind has already confirmed the button exists.
   */
  private ListItemBillerSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionEmphasisCenter actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBillerSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBillerSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the row's own root, and the parent only supplies
    // layout params.
    View root = inflater.inflate(ResourceIds.layout.list_item_biller_save, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBillerSaveBinding bind(@NonNull View rootView) {
    // The id is stored first so that a missing view can be named in the exception.
    int id;
    // Even with one lookup, the labeled block routes a null result to the shared throw below.
    missingId: {
      id = ResourceIds.Ids.actionButton;
      ButtonActionEmphasisCenter actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after the button has been found.
      return new ListItemBillerSaveBinding((ConstraintLayout) rootView, actionButton);
    }
    // With only one lookup, this name is always the action button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
