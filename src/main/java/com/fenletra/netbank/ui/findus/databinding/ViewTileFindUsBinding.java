/*
 * Binds the find-us tile layout, whose ConstraintLayout root holds a Google Maps MapView and a
 * Text14SecondaryLeft text view. inflate builds the tile unattached, adds it to parent if asked,
 * and passes it to bind. bind looks up the map first and the text second and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fenletra.netbank.ui.findus.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.findus.FindUsResources;
import com.google.android.gms.maps.MapView;

public final class ViewTileFindUsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Only looked up and stored here; this class calls none of the MapView lifecycle methods, so
   * code that holds the binding must make those calls itself.
   */
  public final MapView findUsTileMap;

  public final Text14SecondaryLeft findUsTileNearestAtm;

  private ViewTileFindUsBinding(ConstraintLayout rootView,
      MapView findUsTileMap, Text14SecondaryLeft findUsTileNearestAtm) {
    this.rootView = rootView;
    this.findUsTileMap = findUsTileMap;
    this.findUsTileNearestAtm = findUsTileNearestAtm;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTileFindUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTileFindUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the tile root itself, which bind needs; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(FindUsResources.layout.view_tile_find_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTileFindUsBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = FindUsResources.Id.find_us_tile_map;
      MapView findUsTileMap = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (findUsTileMap == null) {
        break missingId;
      }

      // Reached only after the map was found, so a layout that lacks both views reports
      // find_us_tile_map, not this id.
      id = FindUsResources.Id.find_us_tile_nearest_atm;
      Text14SecondaryLeft findUsTileNearestAtm =
          (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (findUsTileNearestAtm == null) {
        break missingId;
      }

      // Unlike the other bindings here, this one casts the root to ConstraintLayout, so the tile
      // layout must keep that root type or construction throws ClassCastException.
      return new ViewTileFindUsBinding((ConstraintLayout) rootView, findUsTileMap,
          findUsTileNearestAtm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
