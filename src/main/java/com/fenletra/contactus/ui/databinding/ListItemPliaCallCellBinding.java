/*
 * Binds the call cell list item: a title and description, two call buttons of different styles, a
 * priority badge and a constraint barrier, all under a ConstraintLayout root. inflate creates the
 * layout detached, attaches it only on request, and calls bind, which resolves the six children in
 * a fixed order. Every child is required, including both buttons and the badge. A layout lacking
 * any of them makes bind throw a NullPointerException that names the missing resource. The binding
 * holds only view references and keeps no other state.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.contactus.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.TextBadgeRight;

public final class ListItemPliaCallCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A layout helper, yet bind requires it like any visible child; its ID is the first one checked.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ButtonActionSmallEmphasisCenter callCellButton;

  /**
   * Held alongside callCellButton; both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ButtonActionSmallDefaultCenter callCellDefaultButton;

  @NonNull
  public final Text16Left callCellDescription;

  @NonNull
  public final Text20EmphasisLeft callCellTitle;

  @NonNull
  public final TextBadgeRight supportPriorityBadgePlia;

  private ListItemPliaCallCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier,
      @NonNull ButtonActionSmallEmphasisCenter callCellButton,
      @NonNull ButtonActionSmallDefaultCenter callCellDefaultButton,
      @NonNull Text16Left callCellDescription,
      @NonNull Text20EmphasisLeft callCellTitle,
      @NonNull TextBadgeRight supportPriorityBadgePlia) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.callCellButton = callCellButton;
    this.callCellDefaultButton = callCellDefaultButton;
    this.callCellDescription = callCellDescription;
    this.callCellTitle = callCellTitle;
    this.supportPriorityBadgePlia = supportPriorityBadgePlia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPliaCallCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPliaCallCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching; addView below attaches exactly once when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_plia_call_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPliaCallCellBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.call_cell_button;
      ButtonActionSmallEmphasisCenter callCellButton = ViewBindings.findChildViewById(rootView, id);
      if (callCellButton == null) {
        break missingId;
      }

      id = R.id.call_cell_default_button;
      ButtonActionSmallDefaultCenter callCellDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (callCellDefaultButton == null) {
        break missingId;
      }

      id = R.id.call_cell_description;
      Text16Left callCellDescription = ViewBindings.findChildViewById(rootView, id);
      if (callCellDescription == null) {
        break missingId;
      }

      id = R.id.call_cell_title;
      Text20EmphasisLeft callCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (callCellTitle == null) {
        break missingId;
      }

      // The message cell binding resolves this same ID for its badge field.
      id = R.id.supportPriorityBadge_plia;
      TextBadgeRight supportPriorityBadgePlia = ViewBindings.findChildViewById(rootView, id);
      if (supportPriorityBadgePlia == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListItemPliaCallCellBinding((ConstraintLayout) rootView, barrier, callCellButton,
          callCellDefaultButton, callCellDescription, callCellTitle, supportPriorityBadgePlia);
    }
    // For example, if only the badge is missing, the five earlier checks pass and id still holds
    // the badge ID, so the badge's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
