/*
 * Binds the title-and-message tile layout, a ConstraintLayout, to typed fields for its icon, title
 * and message text. Both inflate overloads pass the inflated root to bind. bind finds the three
 * children by id in order and only then constructs the binding; a missing child ends in a
 * NullPointerException naming its resource.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.helpandsupport.help.ui.HelpUiResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewTileTitleMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final Text14SecondaryLeft messageText;

  public final Text14EmphasisLeft title;

  public static ViewTileTitleMessageBinding inflate(LayoutInflater inflater) {
    // Detached inflation with no parent and no attachment, so the caller must place the tile in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static ViewTileTitleMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the tile root for bind. addView then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(HelpUiResources.layout.view_tile_title_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTileTitleMessageBinding(ConstraintLayout rootView, ImageView icon,
      Text14SecondaryLeft messageText, Text14EmphasisLeft title) {
    this.rootView = rootView;
    this.icon = icon;
    this.messageText = messageText;
    this.title = title;
  }

  public static ViewTileTitleMessageBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The order icon, messageText, title decides which id is reported: with icon present but
    // messageText and title absent, messageText is named.
    missingId: {
      id = HelpUiResources.ViewIds.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.messageText;
      Text14SecondaryLeft messageText = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.title;
      Text14EmphasisLeft title = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTileTitleMessageBinding((ConstraintLayout) rootView, icon, messageText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
