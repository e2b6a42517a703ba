/*
 * Binds the views of the home_saver_place_holder layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload loads the layout and passes the new root to
 * bind. bind finds the title text, the container and the nested tile view, wraps the tile with
 * HomeSaverTilePlaceHolderBinding.bind, and builds the binding. A missing view stops binding with
 * an exception that names it. Every field is set once in the constructor and never changes.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class HomeSaverPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderText calcTitlePlaceHolder;

  @NonNull
  public final PlaceholderContainer homeSaverPlaceHolder;

  /**
   * Binding for the nested tile layout, built by bind from the tile's root view, so the tile's own
   * views are reached through it rather than as fields here.
   */
  @NonNull
  public final HomeSaverTilePlaceHolderBinding homeSaverTile;

  private HomeSaverPlaceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderText calcTitlePlaceHolder,
      @NonNull PlaceholderContainer homeSaverPlaceHolder,
      @NonNull HomeSaverTilePlaceHolderBinding homeSaverTile) {
    this.rootView = rootView;
    this.calcTitlePlaceHolder = calcTitlePlaceHolder;
    this.homeSaverPlaceHolder = homeSaverPlaceHolder;
    this.homeSaverTile = homeSaverTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSaverPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSaverPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater uses parent only to produce layout params and
    // returns the layout root itself; attaching is done by addView below, which keeps root, not
    // parent, as the view passed to bind.
    View root = inflater.inflate(AppResources.layout.home_saver_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSaverPlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a lookup fails and breaks out of
    // this labeled block, id still holds the missing view's id for the message below.
    missingId: {
      id = AppResources.id.calcTitlePlaceHolder;
      PlaceholderText calcTitlePlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (calcTitlePlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.home_saver_place_holder;
      PlaceholderContainer homeSaverPlaceHolder = (PlaceholderContainer) ViewBindings.findChildViewById(rootView, id);
      if (homeSaverPlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.home_saver_tile;
      View homeSaverTile = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverTile == null) {
        break missingId;
      }
      // The tile view must contain all seven views that HomeSaverTilePlaceHolderBinding.bind
      // requires, or that call throws its own missing-view exception instead of breaking out here.
      HomeSaverTilePlaceHolderBinding binding_homeSaverTile = HomeSaverTilePlaceHolderBinding.bind(homeSaverTile);

      return new HomeSaverPlaceHolderBinding((ConstraintLayout) rootView, calcTitlePlaceHolder,
          homeSaverPlaceHolder, binding_homeSaverTile);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
