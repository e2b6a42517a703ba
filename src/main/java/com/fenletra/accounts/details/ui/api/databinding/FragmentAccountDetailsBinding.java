/*
 * Gives typed access to the views of the account details screen layout. Either inflate overload
 * loads that layout and passes its root to bind, which finds each required child by id, casts it
 * and passes everything to the private constructor in one call. The two banner children are
 * wrapped in their own binding objects, and rootContainer is the root view itself. If a child is
 * missing, a NullPointerException names it, so a finished binding never holds null references.
 */
package com.fenletra.accounts.details.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.accounts.details.ui.api.AppResources;
import com.fenletra.accounts.details.ui.api.customview.AccountVisual;
import com.fenletra.accounts.details.ui.api.customview.CardVisual;
import com.fenletra.accounts.details.ui.api.customview.MerchantCoverVisual;
import com.fenletra.honeycomb.navigationbar.TabLayout;
import com.fenletra.honeycomb.tile.TileErrorBanner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAccountDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in rootContainer.
   */
  private final ConstraintLayout rootView;

  public final CoordinatorLayout accountDetailsLayout;

  public final RecyclerView accountDetailsList;

  public final AccountVisual accountVisual;

  public final CardVisual cardVisual;

  public final TileErrorBanner errorBanner;

  public final LinearLayout extraInfoLayout;

  public final FrameLayout goalFrame;

  public final MerchantCoverVisual merchantVisual;

  /**
   * Built by ViewNbcBinding.bind from the child with the nbcBanner id, so that banner's inner
   * views are reached through this object.
   */
  public final ViewNbcBinding nbcBanner;

  public final ViewOnboardingBannerBinding onboardingBanner;

  /**
   * Not found by id: bind stores the root view here, so this is the same ConstraintLayout that
   * getRoot returns.
   */
  public final ConstraintLayout rootContainer;

  public final FloatingActionButton searchButton;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAccountDetailsBinding(ConstraintLayout rootView,
      CoordinatorLayout accountDetailsLayout, RecyclerView accountDetailsList,
      AccountVisual accountVisual, CardVisual cardVisual,
      TileErrorBanner errorBanner, LinearLayout extraInfoLayout,
      FrameLayout goalFrame, MerchantCoverVisual merchantVisual,
      ViewNbcBinding nbcBanner, ViewOnboardingBannerBinding onboardingBanner,
      ConstraintLayout rootContainer, FloatingActionButton searchButton,
      TabLayout tabLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.accountDetailsLayout = accountDetailsLayout;
    this.accountDetailsList = accountDetailsList;
    this.accountVisual = accountVisual;
    this.cardVisual = cardVisual;
    this.errorBanner = errorBanner;
    this.extraInfoLayout = extraInfoLayout;
    this.goalFrame = goalFrame;
    this.merchantVisual = merchantVisual;
    this.nbcBanner = nbcBanner;
    this.onboardingBanner = onboardingBanner;
    this.rootContainer = rootContainer;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAccountDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAccountDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from that parent
    // and leaves adding it to the addView call below. When attachToParent is true, the parent must
    // be non-null.
    View root = inflater.inflate(AppResources.layout.fragment_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the root has already
    // joined the parent.
    return bind(root);
  }

  public static FragmentAccountDetailsBinding bind(View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The block's last statement returns, so control reaches the code after it only through a
    // break. At that point id still holds the id that failed.
    missingId: {
      id = AppResources.id.accountDetailsLayout;
      // findChildViewById returns null when no child has this id. A view of another class under
      // the same id fails this cast with a ClassCastException, not the NullPointerException below.
      CoordinatorLayout accountDetailsLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsLayout == null) {
        break missingId;
      }

      id = AppResources.id.accountDetailsList;
      RecyclerView accountDetailsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsList == null) {
        break missingId;
      }

      id = AppResources.id.accountVisual;
      AccountVisual accountVisual = (AccountVisual) ViewBindings.findChildViewById(rootView, id);
      if (accountVisual == null) {
        break missingId;
      }

      id = AppResources.id.cardVisual;
      CardVisual cardVisual = (CardVisual) ViewBindings.findChildViewById(rootView, id);
      if (cardVisual == null) {
        break missingId;
      }

      id = AppResources.id.errorBanner;
      TileErrorBanner errorBanner = (TileErrorBanner) ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      id = AppResources.id.extraInfoLayout;
      LinearLayout extraInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }

      id = AppResources.id.goalFrame;
      FrameLayout goalFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (goalFrame == null) {
        break missingId;
      }

      id = AppResources.id.merchantVisual;
      MerchantCoverVisual merchantVisual = (MerchantCoverVisual) ViewBindings.findChildViewById(rootView, id);
      if (merchantVisual == null) {
        break missingId;
      }

      id = AppResources.id.nbcBanner;
      View nbcBanner = ViewBindings.findChildViewById(rootView, id);
      if (nbcBanner == null) {
        break missingId;
      }
      // The nested bind checks the banner's own children, so a view missing inside the banner is
      // reported there, not by this method.
      ViewNbcBinding binding_nbcBanner = ViewNbcBinding.bind(nbcBanner);

      id = AppResources.id.onboardingBanner;
      View onboardingBanner = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBanner == null) {
        break missingId;
      }
      ViewOnboardingBannerBinding binding_onboardingBanner = ViewOnboardingBannerBinding.bind(onboardingBanner);

      // No lookup is done here, so this step cannot break out. A root that is not a
      // ConstraintLayout fails this cast.
      ConstraintLayout rootContainer1 = (ConstraintLayout) rootView;

      id = AppResources.id.searchButton;
      FloatingActionButton searchButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = AppResources.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAccountDetailsBinding((ConstraintLayout) rootView, accountDetailsLayout,
          accountDetailsList, accountVisual, cardVisual, errorBanner, extraInfoLayout, goalFrame,
          merchantVisual, binding_nbcBanner, binding_onboardingBanner, rootContainer1, searchButton,
          tabLayout, toolbar);
    }
    // Example: if cardVisual and toolbar are both missing, the cardVisual check breaks first and
    // id still holds its id, so only cardVisual is named. The missing toolbar shows up only once
    // cardVisual is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
