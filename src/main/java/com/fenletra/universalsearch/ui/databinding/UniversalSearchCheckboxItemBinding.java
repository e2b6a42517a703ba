/*
 * Binds a checkbox row: a ConstraintLayout root holding a TileCheckbox and an ImageView named
 * pictogram. bind looks up both children and casts the root inside the constructor call, so the
 * root is held only by the private rootView field and exposed through getRoot.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.tile.TileCheckbox;
import com.fenletra.universalsearch.ui.AppResources;

public final class UniversalSearchCheckboxItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TileCheckbox checkbox;

  public final ImageView pictogram;

  /**
   * The root, checkbox and pictogram are three distinct views.
   */
  private UniversalSearchCheckboxItemBinding(ConstraintLayout rootView,
      TileCheckbox checkbox, ImageView pictogram) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.pictogram = pictogram;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UniversalSearchCheckboxItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UniversalSearchCheckboxItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root for bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.universal_search_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UniversalSearchCheckboxItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // checkbox is resolved first, so if both children are absent only the checkbox ID is
      // reported.
      id = AppResources.IdResources.checkbox;
      TileCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = AppResources.IdResources.pictogram;
      ImageView pictogram = ViewBindings.findChildViewById(rootView, id);
      if (pictogram == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens inside the constructor call after both lookups; a root
      // of another type throws ClassCastException there.
      return new UniversalSearchCheckboxItemBinding((ConstraintLayout) rootView, checkbox,
          pictogram);
    }
    // Builds the message from the resource name of whichever of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
