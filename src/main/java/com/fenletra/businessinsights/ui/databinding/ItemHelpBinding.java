/*
 * Holds typed references to the views of the help-item layout so callers reach them without
 * repeated id lookups. The inflate overloads build AppResources.layout.item_help and pass the
 * result to bind, which finds each required child by id and throws if one is absent. The root
 * LinearLayout is stored twice, as rootView behind getRoot and as the public helpTileContainer
 * field. Because the constructor is private, a binding can only be obtained through inflate or
 * bind.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

public final class ItemHelpBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text16Left helpDescription;

  public final ConstraintLayout helpDescriptionContainer;

  public final Divider helpDivider;

  public final Text20EmphasisLeft helpHeader;

  public final ImageView helpPictogram;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for a child.
   */
  public final LinearLayout helpTileContainer;

  private ItemHelpBinding(LinearLayout rootView, Text16Left helpDescription,
      ConstraintLayout helpDescriptionContainer, Divider helpDivider,
      Text20EmphasisLeft helpHeader, ImageView helpPictogram,
      LinearLayout helpTileContainer) {
    this.rootView = rootView;
    this.helpDescription = helpDescription;
    this.helpDescriptionContainer = helpDescriptionContainer;
    this.helpDivider = helpDivider;
    this.helpHeader = helpHeader;
    this.helpPictogram = helpPictogram;
    this.helpTileContainer = helpTileContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemHelpBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflating with true would
    // return parent rather than the new root, and bind needs the root. The view is added by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHelpBinding bind(View rootView) {
    int id;
    // id is set before each lookup so that, when a lookup returns null and breaks out of this
    // labelled block, id still holds the failing identifier. Lookups run in the order shown, so
    // only the first missing view is reported.
    missingId: {
      id = AppResources.ViewIds.helpDescription;
      Text16Left helpDescription = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (helpDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helpDescriptionContainer;
      ConstraintLayout helpDescriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (helpDescriptionContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helpDivider;
      Divider helpDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (helpDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helpHeader;
      Text20EmphasisLeft helpHeader = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (helpHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.helpPictogram;
      ImageView helpPictogram = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpPictogram == null) {
        break missingId;
      }

      LinearLayout helpTileContainer = (LinearLayout) rootView;

      return new ItemHelpBinding((LinearLayout) rootView, helpDescription, helpDescriptionContainer,
          helpDivider, helpHeader, helpPictogram, helpTileContainer);
    }
    // Reached only through a break; getResourceName turns the failing integer id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
