/*
 * Binds the category toggle row: a TileSwitch and a Divider beneath a ConstraintLayout root.
 * Inflating hands the new root to bind, which looks up the switch before the divider and throws a
 * NullPointerException naming whichever is missing first; if both are missing, the switch's id is
 * reported.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.tile.TileSwitch;

public final class ItemTransactionsCategoryToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileSwitch categoryToggle;

  @NonNull
  public final Divider divider;

  private ItemTransactionsCategoryToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileSwitch categoryToggle, @NonNull Divider divider) {
    this.rootView = rootView;
    this.categoryToggle = categoryToggle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsCategoryToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsCategoryToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_transactions_category_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsCategoryToggleBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.categoryToggle;
      // A view with this id but another class makes the cast throw ClassCastException rather than
      // reaching the missing-id message.
      TileSwitch categoryToggle = (TileSwitch) ViewBindings.findChildViewById(rootView, id);
      if (categoryToggle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemTransactionsCategoryToggleBinding((ConstraintLayout) rootView, categoryToggle,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
