/*
 * Binds the help-actions tile layout to typed fields: an icon, a header and subheader pair, a
 * title and a LinearLayout container. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each required child by id and builds the binding only when all five are
 * found; otherwise it throws, naming the first id that was missing. The fields are final and are
 * set once through the private constructor.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.helpandsupport.help.ui.HelpUiResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewTileHelpActionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView actionIcon;

  public final Text14EmphasisLeft fasterHeader;

  public final Text14SecondaryLeft fasterSubHeader;

  public final LinearLayout helpActionsContainer;

  public final Text14EmphasisLeft title;

  public static ViewTileHelpActionsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout params from the layout file are
    // not applied and the caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ViewTileHelpActionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout root rather
    // than parent, which is the view bind needs; parent still supplies the layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(HelpUiResources.layout.view_tile_help_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTileHelpActionsBinding(ConstraintLayout rootView, ImageView actionIcon,
      Text14EmphasisLeft fasterHeader, Text14SecondaryLeft fasterSubHeader,
      LinearLayout helpActionsContainer, Text14EmphasisLeft title) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.fasterHeader = fasterHeader;
    this.fasterSubHeader = fasterSubHeader;
    this.helpActionsContainer = helpActionsContainer;
    this.title = title;
  }

  public static ViewTileHelpActionsBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the constructor and reaches the throw below, with id still
    // holding the first view that was not found; for example, if both fasterHeader and title are
    // absent, only fasterHeader is reported.
    missingId: {
      id = HelpUiResources.ViewIds.actionIcon;
      ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.fasterHeader;
      Text14EmphasisLeft fasterHeader = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (fasterHeader == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.fasterSubHeader;
      Text14SecondaryLeft fasterSubHeader = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (fasterSubHeader == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.helpActionsContainer;
      LinearLayout helpActionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (helpActionsContainer == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.title;
      Text14EmphasisLeft title = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTileHelpActionsBinding((ConstraintLayout) rootView, actionIcon, fasterHeader,
          fasterSubHeader, helpActionsContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
