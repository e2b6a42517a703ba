/*
 * Binds the tile_info layout: its ConstraintLayout root, also exposed as tileContainer, plus an
 * icon and a secondary text looked up by id. bind builds the binding only when both looked-up
 * children exist and otherwise throws with the missing id's name.
 */
package com.fenletra.honeycomb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class TileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root returned by getRoot; it is taken from rootView, not found by id.
   */
  @NonNull
  public final ConstraintLayout tileContainer;

  @NonNull
  public final ImageView tileIcon;

  @NonNull
  public final Text14SecondaryLeft tileText;

  private TileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tileContainer, @NonNull ImageView tileIcon,
      @NonNull Text14SecondaryLeft tileText) {
    this.rootView = rootView;
    this.tileContainer = tileContainer;
    this.tileIcon = tileIcon;
    this.tileText = tileText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before id is first set; it needs no null check, and a non-ConstraintLayout root
      // throws ClassCastException here rather than reaching the missing-id path.
      ConstraintLayout tileContainer = (ConstraintLayout) rootView;

      id = R.id.tileIcon;
      ImageView tileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tileIcon == null) {
        break missingId;
      }

      id = R.id.tileText;
      Text14SecondaryLeft tileText = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (tileText == null) {
        break missingId;
      }

      return new TileInfoBinding((ConstraintLayout) rootView, tileContainer, tileIcon, tileText);
    }
    // id is always set by the time a break reaches here, because each break follows its own id
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
