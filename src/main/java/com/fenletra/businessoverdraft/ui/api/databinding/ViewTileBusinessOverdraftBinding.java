/*
 * View binding for the view_tile_business_overdraft layout: a LinearLayout root holding an icon, a
 * description container with main and highlight text, and a ConstraintLayout item area. inflate
 * builds the layout unattached and hands the root to bind. bind resolves every child by ID into
 * final public fields, so callers reach the views without further lookups.
 */
package com.fenletra.businessoverdraft.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessoverdraft.ui.api.R;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewTileBusinessOverdraftBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the root to that type, so a different root
   * type in the layout fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView activityIcon;

  public final LinearLayout descriptionLayout;

  public final Text14Left descriptionText;

  public final Text14SecondaryLeft highLightText;

  public final ConstraintLayout itemLayout;

  private ViewTileBusinessOverdraftBinding(LinearLayout rootView, ImageView activityIcon,
      LinearLayout descriptionLayout, Text14Left descriptionText,
      Text14SecondaryLeft highLightText, ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.highLightText = highLightText;
    this.itemLayout = itemLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewTileBusinessOverdraftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTileBusinessOverdraftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is false here so inflate returns the layout root itself. The manual addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tile_business_overdraft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTileBusinessOverdraftBinding bind(View rootView) {
    // Lookups run in a fixed order and id is updated before each one. When a lookup fails, id
    // still holds the ID of the first missing view, and later views are not checked.
    int id = R.id.activityIcon;
    ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
    if (activityIcon != null) {
      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout != null) {
        id = R.id.descriptionText;
        Text14Left descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText != null) {
          id = R.id.highLightText;
          Text14SecondaryLeft highLightText = ViewBindings.findChildViewById(rootView, id);
          if (highLightText != null) {
            id = R.id.itemLayout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout != null) {
              // Reached only when all five views exist.
              return new ViewTileBusinessOverdraftBinding((LinearLayout) rootView, activityIcon, descriptionLayout, descriptionText, highLightText, itemLayout);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; e.g. a missing descriptionText leaves id at
    // R.id.descriptionText and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
