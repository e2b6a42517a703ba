/*
 * Binds the seven placeholder views of the home_saver_tile_place_holder layout to typed final
 * fields: five text placeholders, one image and one container. inflate loads the layout, adds it
 * to a parent if asked, and passes the root to bind. bind looks each view up in a fixed order and
 * either returns a complete binding or throws, naming the first view it could not find.
 * HomeSaverPlaceHolderBinding uses this same bind to wrap its nested tile, so changing the
 * required ids here also affects that binding.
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
import com.fenletra.honeycomb.placeholder.PlaceholderImage;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class HomeSaverTilePlaceHolderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderText autoSavePlaceHolder;

  @NonNull
  public final PlaceholderImage borrowingCalcPlaceHolder;

  @NonNull
  public final PlaceholderText borrowingCalcTitlePlaceHolder;

  @NonNull
  public final PlaceholderText calcDescriptionPlaceHolder;

  @NonNull
  public final PlaceholderText complianceTitlePlaceHolder;

  @NonNull
  public final PlaceholderContainer homeSaverCalculatorPlaceholder;

  @NonNull
  public final PlaceholderText placeHolderCta;

  private HomeSaverTilePlaceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderText autoSavePlaceHolder,
      @NonNull PlaceholderImage borrowingCalcPlaceHolder,
      @NonNull PlaceholderText borrowingCalcTitlePlaceHolder,
      @NonNull PlaceholderText calcDescriptionPlaceHolder,
      @NonNull PlaceholderText complianceTitlePlaceHolder,
      @NonNull PlaceholderContainer homeSaverCalculatorPlaceholder,
      @NonNull PlaceholderText placeHolderCta) {
    this.rootView = rootView;
    this.autoSavePlaceHolder = autoSavePlaceHolder;
    this.borrowingCalcPlaceHolder = borrowingCalcPlaceHolder;
    this.borrowingCalcTitlePlaceHolder = borrowingCalcTitlePlaceHolder;
    this.calcDescriptionPlaceHolder = calcDescriptionPlaceHolder;
    this.complianceTitlePlaceHolder = complianceTitlePlaceHolder;
    this.homeSaverCalculatorPlaceholder = homeSaverCalculatorPlaceholder;
    this.placeHolderCta = placeHolderCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSaverTilePlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSaverTilePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive layout params; with attach false the inflater returns the
    // layout root, and attaching, when asked for, is done by the addView call below.
    View root = inflater.inflate(AppResources.layout.home_saver_tile_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSaverTilePlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and each writes id first. The first absent view breaks to the
    // throw below with id still set, so later views are never searched. A view that exists but has
    // the wrong class fails its cast with ClassCastException rather than taking this path.
    missingId: {
      id = AppResources.id.autoSavePlaceHolder;
      PlaceholderText autoSavePlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (autoSavePlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.borrowingCalcPlaceHolder;
      PlaceholderImage borrowingCalcPlaceHolder = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (borrowingCalcPlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.borrowingCalcTitlePlaceHolder;
      PlaceholderText borrowingCalcTitlePlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (borrowingCalcTitlePlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.calcDescriptionPlaceHolder;
      PlaceholderText calcDescriptionPlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (calcDescriptionPlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.complianceTitlePlaceHolder;
      PlaceholderText complianceTitlePlaceHolder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (complianceTitlePlaceHolder == null) {
        break missingId;
      }

      id = AppResources.id.home_saver_calculator_placeholder;
      PlaceholderContainer homeSaverCalculatorPlaceholder = (PlaceholderContainer) ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculatorPlaceholder == null) {
        break missingId;
      }

      id = AppResources.id.placeHolderCta;
      PlaceholderText placeHolderCta = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (placeHolderCta == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires the layout root to be that class; any other
      // root throws ClassCastException here, after all seven children were already found.
      return new HomeSaverTilePlaceHolderBinding((ConstraintLayout) rootView, autoSavePlaceHolder,
          borrowingCalcPlaceHolder, borrowingCalcTitlePlaceHolder, calcDescriptionPlaceHolder,
          complianceTitlePlaceHolder, homeSaverCalculatorPlaceholder, placeHolderCta);
    }
    // Example: if only placeHolderCta is absent, the six earlier lookups succeed, id holds
    // AppResources.id.placeHolderCta, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
