/*
 * Binds the message cell list item: a title, a description, two message buttons in emphasis and
 * default styles, and a priority badge, all under a ConstraintLayout root. It has the same shape
 * as the call cell binding minus the barrier, and its badge uses the same ID. Both inflate
 * overloads inflate detached and end in bind. bind resolves the five children in a fixed order and
 * throws a NullPointerException naming the first absent one. The only state is the final view
 * references.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.contactus.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.TextBadgeRight;

public final class ListItemPliaMessageCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The emphasis-styled button. messageDefaultCellButton is the default-styled one, and both are
   * required.
   */
  @NonNull
  public final ButtonActionSmallEmphasisCenter messageCellButton;

  @NonNull
  public final Text16Left messageCellDescription;

  @NonNull
  public final Text20EmphasisLeft messageCellTitle;

  @NonNull
  public final ButtonActionSmallDefaultCenter messageDefaultCellButton;

  /**
   * Looked up by the same ID that the call cell binding uses for its badge.
   */
  @NonNull
  public final TextBadgeRight supportPriorityBadgePlia;

  private ListItemPliaMessageCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSmallEmphasisCenter messageCellButton,
      @NonNull Text16Left messageCellDescription, @NonNull Text20EmphasisLeft messageCellTitle,
      @NonNull ButtonActionSmallDefaultCenter messageDefaultCellButton,
      @NonNull TextBadgeRight supportPriorityBadgePlia) {
    this.rootView = rootView;
    this.messageCellButton = messageCellButton;
    this.messageCellDescription = messageCellDescription;
    this.messageCellTitle = messageCellTitle;
    this.messageDefaultCellButton = messageDefaultCellButton;
    this.supportPriorityBadgePlia = supportPriorityBadgePlia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPliaMessageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPliaMessageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that addView below attaches it once. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_plia_message_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPliaMessageCellBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.message_cell_button;
      ButtonActionSmallEmphasisCenter messageCellButton = ViewBindings.findChildViewById(rootView, id);
      if (messageCellButton == null) {
        break missingId;
      }

      id = R.id.message_cell_description;
      Text16Left messageCellDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageCellDescription == null) {
        break missingId;
      }

      id = R.id.message_cell_title;
      Text20EmphasisLeft messageCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageCellTitle == null) {
        break missingId;
      }

      // Checked after the title, so a layout missing both the title and the default button reports
      // the title.
      id = R.id.message_default_cell_button;
      ButtonActionSmallDefaultCenter messageDefaultCellButton = ViewBindings.findChildViewById(rootView, id);
      if (messageDefaultCellButton == null) {
        break missingId;
      }

      id = R.id.supportPriorityBadge_plia;
      TextBadgeRight supportPriorityBadgePlia = ViewBindings.findChildViewById(rootView, id);
      if (supportPriorityBadgePlia == null) {
        break missingId;
      }

      // All five views were found; the root cast fails with ClassCastException if the root is not
      // a ConstraintLayout.
      return new ListItemPliaMessageCellBinding((ConstraintLayout) rootView, messageCellButton,
          messageCellDescription, messageCellTitle, messageDefaultCellButton,
          supportPriorityBadgePlia);
    }
    // Turns the ID saved before the failed check into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
