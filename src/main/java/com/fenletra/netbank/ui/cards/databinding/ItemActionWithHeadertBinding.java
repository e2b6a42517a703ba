/*
 * Maps the item_action_with_headert layout onto a binding holding its root ConstraintLayout and a
 * single TileDrillDown. inflate builds the tree and calls bind, which finds the tile among the
 * root's children or throws naming its id.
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

import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.netbank.ui.cards.R;

public final class ItemActionWithHeadertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileDrillDown actionListTile;

  private ItemActionWithHeadertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileDrillDown actionListTile) {
    this.rootView = rootView;
    this.actionListTile = actionListTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionWithHeadertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionWithHeadertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens in the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_action_with_headert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionWithHeadertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break always leaves id at R.id.action_list_tile. A root that is
      // not a ViewGroup also lands there, since findChildViewById returns null for it.
      id = R.id.action_list_tile;
      TileDrillDown actionListTile = (TileDrillDown) ViewBindings.findChildViewById(rootView, id);
      if (actionListTile == null) {
        break missingId;
      }

      return new ItemActionWithHeadertBinding((ConstraintLayout) rootView, actionListTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
