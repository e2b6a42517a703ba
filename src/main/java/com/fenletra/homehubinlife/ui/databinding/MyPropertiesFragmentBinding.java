/*
 * Holds typed, final references to the views of the my_properties_fragment layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate the layout detached, add it to the parent only
 * when asked, and pass the root to bind. bind looks up seventeen required descendants by ID, one
 * after another, and builds the binding only when every lookup succeeds; the first miss ends the
 * search and raises a NullPointerException naming that resource. Instances come only from bind, so
 * every field is non-null and points into the same view tree as getRoot.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.homehubinlife.ui.view.custom.MyPortfolioView;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.google.android.material.appbar.AppBarLayout;

public final class MyPropertiesFragmentBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout calculatorCardsMyProperties;

  @NonNull
  public final View divider;

  @NonNull
  public final ComposeView energySavingView;

  @NonNull
  public final ComposeView everydayOffsetTile;

  @NonNull
  public final ComposeView hazardRiskRatingsTile;

  @NonNull
  public final ComposeView learnCarousel;

  @NonNull
  public final ComposeView loanOnboardingCarousel;

  @NonNull
  public final MyPortfolioView myPortfolio;

  @NonNull
  public final NestedScrollView myPropertiesContainer;

  @NonNull
  public final ConstraintLayout myPropertyLayout;

  @NonNull
  public final ComposeView noPropertyView;

  @NonNull
  public final ComposeView partnerAndServiceTile;

  @NonNull
  public final Text20EmphasisLeft partnerAndServicesTitle;

  @NonNull
  public final ComposeView propertiesPlaceholder;

  @NonNull
  public final ComposeView propertyErrorTile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Root of the bound tree, typed as CoordinatorLayout because bind casts the view it receives;
   * getRoot hands back this object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  private MyPropertiesFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout calculatorCardsMyProperties,
      @NonNull View divider, @NonNull ComposeView energySavingView,
      @NonNull ComposeView everydayOffsetTile, @NonNull ComposeView hazardRiskRatingsTile,
      @NonNull ComposeView learnCarousel, @NonNull ComposeView loanOnboardingCarousel,
      @NonNull MyPortfolioView myPortfolio, @NonNull NestedScrollView myPropertiesContainer,
      @NonNull ConstraintLayout myPropertyLayout, @NonNull ComposeView noPropertyView,
      @NonNull ComposeView partnerAndServiceTile,
      @NonNull Text20EmphasisLeft partnerAndServicesTitle,
      @NonNull ComposeView propertiesPlaceholder, @NonNull ComposeView propertyErrorTile,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calculatorCardsMyProperties = calculatorCardsMyProperties;
    this.divider = divider;
    this.energySavingView = energySavingView;
    this.everydayOffsetTile = everydayOffsetTile;
    this.hazardRiskRatingsTile = hazardRiskRatingsTile;
    this.learnCarousel = learnCarousel;
    this.loanOnboardingCarousel = loanOnboardingCarousel;
    this.myPortfolio = myPortfolio;
    this.myPropertiesContainer = myPropertiesContainer;
    this.myPropertyLayout = myPropertyLayout;
    this.noPropertyView = noPropertyView;
    this.partnerAndServiceTile = partnerAndServiceTile;
    this.partnerAndServicesTitle = partnerAndServicesTitle;
    this.propertiesPlaceholder = propertiesPlaceholder;
    this.propertyErrorTile = propertyErrorTile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and gets its layout
    // parameters from whatever hierarchy it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root rather than
    // the parent; the parent, when given, only supplies layout parameters, and attaching is done
    // below by hand.
    View root = inflater.inflate(R.layout.my_properties_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView here
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPropertiesFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out past the return into the error path below, so
    // no binding is built from a partial set of views.
    missingId: {
      id = R.id.appBarLayout;
      // Lookups run in alphabetical order of ID and stop at the first miss: if both divider and
      // toolbar were absent, the message would name divider only. findChildViewById returns null
      // when no view below rootView carries the ID.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calculatorCardsMyProperties;
      ConstraintLayout calculatorCardsMyProperties = ViewBindings.findChildViewById(rootView, id);
      if (calculatorCardsMyProperties == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.energySavingView;
      ComposeView energySavingView = ViewBindings.findChildViewById(rootView, id);
      if (energySavingView == null) {
        break missingId;
      }

      id = R.id.everydayOffsetTile;
      ComposeView everydayOffsetTile = ViewBindings.findChildViewById(rootView, id);
      if (everydayOffsetTile == null) {
        break missingId;
      }

      id = R.id.hazardRiskRatingsTile;
      ComposeView hazardRiskRatingsTile = ViewBindings.findChildViewById(rootView, id);
      if (hazardRiskRatingsTile == null) {
        break missingId;
      }

      id = R.id.learnCarousel;
      ComposeView learnCarousel = ViewBindings.findChildViewById(rootView, id);
      if (learnCarousel == null) {
        break missingId;
      }

      id = R.id.loanOnboardingCarousel;
      ComposeView loanOnboardingCarousel = ViewBindings.findChildViewById(rootView, id);
      if (loanOnboardingCarousel == null) {
        break missingId;
      }

      id = R.id.myPortfolio;
      MyPortfolioView myPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (myPortfolio == null) {
        break missingId;
      }

      id = R.id.myPropertiesContainer;
      NestedScrollView myPropertiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (myPropertiesContainer == null) {
        break missingId;
      }

      id = R.id.myPropertyLayout;
      ConstraintLayout myPropertyLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPropertyLayout == null) {
        break missingId;
      }

      id = R.id.noPropertyView;
      ComposeView noPropertyView = ViewBindings.findChildViewById(rootView, id);
      if (noPropertyView == null) {
        break missingId;
      }

      id = R.id.partnerAndServiceTile;
      ComposeView partnerAndServiceTile = ViewBindings.findChildViewById(rootView, id);
      if (partnerAndServiceTile == null) {
        break missingId;
      }

      id = R.id.partnerAndServicesTitle;
      Text20EmphasisLeft partnerAndServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnerAndServicesTitle == null) {
        break missingId;
      }

      id = R.id.propertiesPlaceholder;
      ComposeView propertiesPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (propertiesPlaceholder == null) {
        break missingId;
      }

      id = R.id.propertyErrorTile;
      ComposeView propertyErrorTile = ViewBindings.findChildViewById(rootView, id);
      if (propertyErrorTile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; any other root type ends in a
      // ClassCastException here, after all seventeen children were found.
      return new MyPropertiesFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          calculatorCardsMyProperties, divider, energySavingView, everydayOffsetTile,
          hazardRiskRatingsTile, learnCarousel, loanOnboardingCarousel, myPortfolio,
          myPropertiesContainer, myPropertyLayout, noPropertyView, partnerAndServiceTile,
          partnerAndServicesTitle, propertiesPlaceholder, propertyErrorTile, toolbar);
    }
    // Turns the integer ID into its full resource name for the message; this is only reached
    // through a break, so id is always the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the failure signal callers see for a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
