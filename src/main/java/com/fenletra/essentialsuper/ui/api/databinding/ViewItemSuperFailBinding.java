/*
 * Holds typed references to the icon and label in the view_item_super_fail layout, rooted at a
 * ConstraintLayout. inflate() builds the view tree, optionally adds it to a parent, then calls
 * bind(). bind() looks up both children by id and throws, naming the first missing id, if either
 * is absent.
 */
package com.fenletra.essentialsuper.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.essentialsuper.ui.api.AppResources;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ViewItemSuperFailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final Text14Left superFailLabel;

  private ViewItemSuperFailBinding(ConstraintLayout rootView, ImageView icon,
      Text14Left superFailLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.superFailLabel = superFailLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewItemSuperFailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemSuperFailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that bind() gets the layout root,
    // and attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_item_super_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * icon is checked before superFailLabel, so when both are missing the message names icon.
   */
  public static ViewItemSuperFailBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.superFailLabel;
      Text14Left superFailLabel = ViewBindings.findChildViewById(rootView, id);
      if (superFailLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewItemSuperFailBinding((ConstraintLayout) rootView, icon, superFailLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
