/*
 * Maps the item_action_list layout onto typed fields: a TileDrillDown and a Divider under a root
 * ConstraintLayout. inflate builds the tree and calls bind, which finds both children and throws
 * naming the first one absent.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.netbank.ui.cards.R;

public final class ItemActionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileDrillDown actionListTile;

  @NonNull
  public final Divider divider;

  private ItemActionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileDrillDown actionListTile, @NonNull Divider divider) {
    this.rootView = rootView;
    this.actionListTile = actionListTile;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout params. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If the tile is present but divider is not, the break leaves id
    // at R.id.divider and the message names that entry.
    missingId: {
      id = R.id.action_list_tile;
      TileDrillDown actionListTile = (TileDrillDown) ViewBindings.findChildViewById(rootView, id);
      if (actionListTile == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ItemActionListBinding((ConstraintLayout) rootView, actionListTile, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
