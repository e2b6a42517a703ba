/*
 * Binds view_personal_detail_action_item, an action row with an icon, message text and two
 * separate Divider views. Both inflate overloads end in bind. bind looks up the four children in
 * order under the ConstraintLayout root and builds the binding only if every one is present. The
 * first absent ID is reported in a NullPointerException.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.profile.ui.R;

public final class ViewPersonalDetailActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final Text14SecondaryLeft actionMessage;

  /**
   * bottomDivider and sideDivider are distinct views found by their own IDs, so each can be
   * changed without affecting the other.
   */
  @NonNull
  public final Divider bottomDivider;

  @NonNull
  public final Divider sideDivider;

  @NonNull
  public static ViewPersonalDetailActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalDetailActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at inflation; a null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.view_personal_detail_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewPersonalDetailActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIcon, @NonNull Text14SecondaryLeft actionMessage,
      @NonNull Divider bottomDivider, @NonNull Divider sideDivider) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionMessage = actionMessage;
    this.bottomDivider = bottomDivider;
    this.sideDivider = sideDivider;
  }

  @NonNull
  public static ViewPersonalDetailActionItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order actionIcon, actionMessage, bottomDivider, sideDivider; with both
    // dividers missing, the message names bottomDivider.
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionMessage;
      Text14SecondaryLeft actionMessage = ViewBindings.findChildViewById(rootView, id);
      if (actionMessage == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      Divider bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.sideDivider;
      Divider sideDivider = ViewBindings.findChildViewById(rootView, id);
      if (sideDivider == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ViewPersonalDetailActionItemBinding((ConstraintLayout) rootView, actionIcon,
          actionMessage, bottomDivider, sideDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
