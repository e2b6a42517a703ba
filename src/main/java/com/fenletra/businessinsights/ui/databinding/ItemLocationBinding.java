/*
 * Binds a location list row: a ConstraintLayout root with a divider and a title text. bind exposes
 * the root both through getRoot and as container, then requires the divider and searchResultTitle
 * children by id. Callers get either a complete binding or a NullPointerException naming the first
 * missing child.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ItemLocationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final Divider divider;

  public final Text14Left searchResultTitle;

  private ItemLocationBinding(ConstraintLayout rootView, ConstraintLayout container,
      Divider divider, Text14Left searchResultTitle) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.searchResultTitle = searchResultTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row itself; addView attaches it afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLocationBinding bind(View rootView) {
    int id;
    missingId: {
      // container is the root view itself, cast before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The divider is looked up before the title, so when both are missing, the error names the
      // divider.
      id = AppResources.ViewIds.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchResultTitle;
      Text14Left searchResultTitle = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      return new ItemLocationBinding((ConstraintLayout) rootView, container, divider,
          searchResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
