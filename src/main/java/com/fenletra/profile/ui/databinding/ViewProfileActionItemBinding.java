/*
 * Binds view_profile_action_item, an action row whose ConstraintLayout root also serves as
 * actionContainer. The row holds an icon, message text, a constraint Barrier and a divider.
 * inflate builds the tree and passes it to bind. bind first takes the root as the container, then
 * looks up the four children by ID in order, and either constructs the binding or throws naming
 * the first missing ID.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.profile.ui.R;

public final class ViewProfileActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of finding a child, so changes to
   * actionContainer affect the whole row.
   */
  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final Text14SecondaryLeft actionMessage;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself against the edge of the views it
   * references. It still has to be found by ID like the visible children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Divider divider;

  @NonNull
  public static ViewProfileActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the flag below decides whether the row is
    // actually added.
    View root = inflater.inflate(R.layout.view_profile_action_item, parent, false);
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

  private ViewProfileActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionContainer, @NonNull ImageView actionIcon,
      @NonNull Text14SecondaryLeft actionMessage, @NonNull Barrier barrier,
      @NonNull Divider divider) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionIcon = actionIcon;
    this.actionMessage = actionMessage;
    this.barrier = barrier;
    this.divider = divider;
  }

  @NonNull
  public static ViewProfileActionItemBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before missing IDs are checked.
    ConstraintLayout actionContainer = (ConstraintLayout) rootView;
    int id;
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

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ViewProfileActionItemBinding((ConstraintLayout) rootView, actionContainer,
          actionIcon, actionMessage, barrier, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
