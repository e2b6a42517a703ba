/*
 * Gives typed access to the root and three child views of the list_item_card_settings_switch
 * layout. Either inflate overload builds the view tree and passes it to bind. bind looks up the
 * divider, the description text and the switch tile by ID, then returns a binding or throws naming
 * the first ID it could not find. Only bind creates instances, and their fields never change after
 * that.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.tile.TileSwitch;
import com.fenletra.netbank.ui.cardsettings.R;

public final class ListItemCardSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text14Left lockCardDescription;

  @NonNull
  public final TileSwitch tile;

  @NonNull
  public static ListItemCardSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters and
    // attaching happens below by hand; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_card_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardSettingsSwitchBinding bind(@NonNull View rootView) {
    // When a lookup fails, the break leaves this set to that view's ID, so the exception below
    // names exactly the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lockCardDescription;
      Text14Left lockCardDescription = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (lockCardDescription == null) {
        break missingId;
      }

      id = R.id.tile;
      TileSwitch tile = (TileSwitch) ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ListItemCardSettingsSwitchBinding((ConstraintLayout) rootView, divider,
          lockCardDescription, tile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ListItemCardSettingsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull Text14Left lockCardDescription, @NonNull TileSwitch tile) {
    this.rootView = rootView;
    this.divider = divider;
    this.lockCardDescription = lockCardDescription;
    this.tile = tile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
