/*
 * Binds the after-hours cell list item, whose ConstraintLayout root holds a LinearLayout
 * container, a description text and a title text. Both inflate overloads inflate detached and then
 * call bind. bind resolves the container, description and title in that order and builds the
 * binding only when all three are found. A missing view ends in a NullPointerException naming its
 * resource. A root that is not a ConstraintLayout ends in a ClassCastException.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.contactus.ui.R;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ListItemPliaAfterHourCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up from the root rather than from this container, so the texts resolve wherever they
   * sit under the root.
   */
  @NonNull
  public final LinearLayout afterHourCellContainer;

  @NonNull
  public final Text16Left afterHourCellDescription;

  @NonNull
  public final Text20EmphasisLeft afterHourCellTitle;

  private ListItemPliaAfterHourCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout afterHourCellContainer,
      @NonNull Text16Left afterHourCellDescription,
      @NonNull Text20EmphasisLeft afterHourCellTitle) {
    this.rootView = rootView;
    this.afterHourCellContainer = afterHourCellContainer;
    this.afterHourCellDescription = afterHourCellDescription;
    this.afterHourCellTitle = afterHourCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPliaAfterHourCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPliaAfterHourCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the view is added once, by addView
    // below. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_plia_after_hour_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPliaAfterHourCellBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.after_hour_cell_container;
      // Checked first, so if the container is absent its ID is the one reported, whatever else is
      // also missing.
      LinearLayout afterHourCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (afterHourCellContainer == null) {
        break missingId;
      }

      id = R.id.after_hour_cell_description;
      Text16Left afterHourCellDescription = ViewBindings.findChildViewById(rootView, id);
      if (afterHourCellDescription == null) {
        break missingId;
      }

      id = R.id.after_hour_cell_title;
      Text20EmphasisLeft afterHourCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (afterHourCellTitle == null) {
        break missingId;
      }

      return new ListItemPliaAfterHourCellBinding((ConstraintLayout) rootView,
          afterHourCellContainer, afterHourCellDescription, afterHourCellTitle);
    }
    // Resources turns the saved id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
