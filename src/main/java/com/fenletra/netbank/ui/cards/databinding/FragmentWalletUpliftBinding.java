/*
 * Maps the fragment_wallet_uplift layout, whose root is a NestedScrollView, onto typed fields for
 * its containers, buttons, tab layout, pager and fragment container. The three included
 * sub-layouts are handled differently: bind finds each include's root view by id and hands it to
 * that layout's own binding class, so the result holds nested bindings rather than raw views.
 * inflate builds the tree and calls bind, which checks fourteen children in order and throws on
 * the first one absent. Otherwise the private constructor stores them all.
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryLeft;
import com.fenletra.netbank.ui.cards.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWalletUpliftBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a NestedScrollView, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cardEmptyContainer;

  @NonNull
  public final ConstraintLayout cardErrorContainer;

  @NonNull
  public final ConstraintLayout cardInfoContainer;

  @NonNull
  public final ButtonActionSmallSecondaryLeft clickToPayEntryPoint;

  @NonNull
  public final FragmentContainerView fragmentPlaceholderSettings;

  @NonNull
  public final ButtonActionSmallSecondaryLeft loyaltyCards;

  @NonNull
  public final ConstraintLayout loyaltyCardsContainer;

  /**
   * Nested binding for the included empty-state layout. Its views are reached through this object,
   * for example placeholderEmpty.applyNewCard.
   */
  @NonNull
  public final IncludeCardsEmptyBinding placeholderEmpty;

  @NonNull
  public final IncludeCardsErrorBinding placeholderError;

  @NonNull
  public final LayoutCardsShimmerBinding shimmerLoading;

  @NonNull
  public final ConstraintLayout shimmerLoadingContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpagerCardsCarousel;

  @NonNull
  public final ConstraintLayout walletHome;

  /**
   * All fifteen references, root included, are stored once. Nested bindings are kept whole so
   * their own fields stay reachable.
   */
  private FragmentWalletUpliftBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cardEmptyContainer, @NonNull ConstraintLayout cardErrorContainer,
      @NonNull ConstraintLayout cardInfoContainer,
      @NonNull ButtonActionSmallSecondaryLeft clickToPayEntryPoint,
      @NonNull FragmentContainerView fragmentPlaceholderSettings,
      @NonNull ButtonActionSmallSecondaryLeft loyaltyCards,
      @NonNull ConstraintLayout loyaltyCardsContainer, @NonNull IncludeCardsEmptyBinding placeholderEmpty,
      @NonNull IncludeCardsErrorBinding placeholderError,
      @NonNull LayoutCardsShimmerBinding shimmerLoading,
      @NonNull ConstraintLayout shimmerLoadingContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpagerCardsCarousel, @NonNull ConstraintLayout walletHome) {
    this.rootView = rootView;
    this.cardEmptyContainer = cardEmptyContainer;
    this.cardErrorContainer = cardErrorContainer;
    this.cardInfoContainer = cardInfoContainer;
    this.clickToPayEntryPoint = clickToPayEntryPoint;
    this.fragmentPlaceholderSettings = fragmentPlaceholderSettings;
    this.loyaltyCards = loyaltyCards;
    this.loyaltyCardsContainer = loyaltyCardsContainer;
    this.placeholderEmpty = placeholderEmpty;
    this.placeholderError = placeholderError;
    this.shimmerLoading = shimmerLoading;
    this.shimmerLoadingContainer = shimmerLoadingContainer;
    this.tabLayout = tabLayout;
    this.viewpagerCardsCarousel = viewpagerCardsCarousel;
    this.walletHome = walletHome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletUpliftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent layout params and must be added to
    // a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletUpliftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Here parent only supplies layout params, and the
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_uplift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletUpliftBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its search, so a break leaves id pointing at the first absent
    // view, and the throw after the block names it.
    missingId: {
      id = R.id.card_empty_container;
      ConstraintLayout cardEmptyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyContainer == null) {
        break missingId;
      }

      id = R.id.card_error_container;
      ConstraintLayout cardErrorContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardErrorContainer == null) {
        break missingId;
      }

      id = R.id.card_info_container;
      ConstraintLayout cardInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.click_to_pay_entry_point;
      ButtonActionSmallSecondaryLeft clickToPayEntryPoint = (ButtonActionSmallSecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (clickToPayEntryPoint == null) {
        break missingId;
      }

      id = R.id.fragment_placeholder_settings;
      FragmentContainerView fragmentPlaceholderSettings = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceholderSettings == null) {
        break missingId;
      }

      id = R.id.loyalty_cards;
      ButtonActionSmallSecondaryLeft loyaltyCards = (ButtonActionSmallSecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCards == null) {
        break missingId;
      }

      id = R.id.loyalty_cards_container;
      ConstraintLayout loyaltyCardsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardsContainer == null) {
        break missingId;
      }

      // An include is looked up as a plain View by its include id, then bound by the included
      // layout's own class in the next step.
      id = R.id.placeholder_empty;
      View placeholderEmptyView;
      placeholderEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderEmptyView == null) {
        break missingId;
      }
      // IncludeCardsEmptyBinding.bind casts this view to ConstraintLayout and can throw its own
      // missing-view error for children inside the include. A miss there surfaces with an id from
      // that layout, not from this one.
      IncludeCardsEmptyBinding placeholderEmpty = IncludeCardsEmptyBinding.bind(placeholderEmptyView);

      id = R.id.placeholder_error;
      View placeholderErrorView;
      placeholderErrorView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderErrorView == null) {
        break missingId;
      }
      IncludeCardsErrorBinding placeholderError = IncludeCardsErrorBinding.bind(placeholderErrorView);

      id = R.id.shimmer_loading;
      View shimmerLoadingView;
      shimmerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingView == null) {
        break missingId;
      }
      // LayoutCardsShimmerBinding.bind runs on the shimmer include's root in the same way, and any
      // exception it raises is not caught here, so it propagates out of this bind.
      LayoutCardsShimmerBinding shimmerLoading = LayoutCardsShimmerBinding.bind(shimmerLoadingView);

      id = R.id.shimmer_loading_container;
      ConstraintLayout shimmerLoadingContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_cards_carousel;
      ViewPager2 viewpagerCardsCarousel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCardsCarousel == null) {
        break missingId;
      }

      id = R.id.wallet_home;
      ConstraintLayout walletHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (walletHome == null) {
        break missingId;
      }

      // Reached only after all fourteen views and the three nested bindings exist. The root must
      // be a NestedScrollView or this cast throws ClassCastException.
      return new FragmentWalletUpliftBinding((NestedScrollView) rootView, cardEmptyContainer,
          cardErrorContainer, cardInfoContainer, clickToPayEntryPoint, fragmentPlaceholderSettings,
          loyaltyCards, loyaltyCardsContainer, placeholderEmpty, placeholderError, shimmerLoading,
          shimmerLoadingContainer, tabLayout, viewpagerCardsCarousel, walletHome);
    }
    // Only misses in this layout's own lookups reach here. For instance, a missing tab_layout
    // leaves id at R.id.tab_layout, and getResourceName expands it to the full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
