/*
 * Binds the faster-action item layout, whose ConstraintLayout root also serves as its action
 * container, to typed fields for a drill-down header text, a divider and a message button. Both
 * inflate overloads pass the inflated root to bind. bind checks the three child ids in order and
 * throws, naming the first absent one, if any of them is missing.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.helpandsupport.help.ui.HelpUiResources;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewTileHelpFasterActionItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout actionContainer;

  public final Text14SecondaryLeft headerDrillDown;

  public final Divider headingDivider;

  public final ButtonActionSmallSubtleLeft messageUsButton;

  public static ViewTileHelpFasterActionItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the item is created detached and without parent layout params, and the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  public static ViewTileHelpFasterActionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root for bind. Attachment, when
    // requested, is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(HelpUiResources.layout.view_tile_help_faster_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTileHelpFasterActionItemBinding(ConstraintLayout rootView,
      ConstraintLayout actionContainer, Text14SecondaryLeft headerDrillDown,
      Divider headingDivider, ButtonActionSmallSubtleLeft messageUsButton) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.headerDrillDown = headerDrillDown;
    this.headingDivider = headingDivider;
    this.messageUsButton = messageUsButton;
  }

  public static ViewTileHelpFasterActionItemBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-id error. actionContainer and getRoot() return
    // the same object.
    missingId: {
      // The root layout itself serves as the action container.
      ConstraintLayout actionContainer = (ConstraintLayout) rootView;

      id = HelpUiResources.ViewIds.headerDrillDown;
      Text14SecondaryLeft headerDrillDown = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (headerDrillDown == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.headingDivider;
      Divider headingDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (headingDivider == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.messageUsButton;
      ButtonActionSmallSubtleLeft messageUsButton = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (messageUsButton == null) {
        break missingId;
      }

      return new ViewTileHelpFasterActionItemBinding((ConstraintLayout) rootView,
          actionContainer, headerDrillDown, headingDivider, messageUsButton);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // that id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
