/*
 * Binds the custom-content message tile layout, a ConstraintLayout, to typed fields for a badge
 * icon, a tile icon, a title and message text. Inflation always goes through bind. bind resolves
 * the four children in a fixed order and constructs the binding only when each one is found;
 * otherwise it throws a NullPointerException naming the first id that was missing.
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

public final class ViewTileMessageCustomContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView badgeIcon;

  public final Text14SecondaryLeft messageText;

  public final ImageView tileIcon;

  public final Text14EmphasisLeft title;

  public static ViewTileMessageCustomContentBinding inflate(LayoutInflater inflater) {
    // Creates the tile without a parent, so the root's layout params from the layout are not
    // applied and the caller must attach it.
    return inflate(inflater, null, false);
  }

  public static ViewTileMessageCustomContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the tile root rather than parent. The manual
    // addView then needs a non-null parent.
    View root = inflater.inflate(HelpUiResources.layout.view_tile_message_custom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTileMessageCustomContentBinding(ConstraintLayout rootView, ImageView badgeIcon,
      Text14SecondaryLeft messageText, ImageView tileIcon, Text14EmphasisLeft title) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.messageText = messageText;
    this.tileIcon = tileIcon;
    this.title = title;
  }

  public static ViewTileMessageCustomContentBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookup order is badgeIcon, messageText, tileIcon, title. If, say, tileIcon and title are
    // both absent, only tileIcon is named, because the first break ends the block.
    missingId: {
      id = HelpUiResources.ViewIds.badgeIcon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.messageText;
      Text14SecondaryLeft messageText = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.tileIcon;
      ImageView tileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tileIcon == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.title;
      Text14EmphasisLeft title = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ViewTileMessageCustomContentBinding((ConstraintLayout) rootView, badgeIcon,
          messageText, tileIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
