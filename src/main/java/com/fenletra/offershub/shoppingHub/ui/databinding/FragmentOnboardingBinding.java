/*
 * Inflates fragment_onboarding and gives typed access to its ScrollView root and ten required
 * children: a toolbar, two text views, two linear layouts, three buttons and two TileDrillDown
 * tiles. Both inflate overloads end in bind. bind checks the children one by one in alphabetical
 * order of field name and throws on the first one that is absent. A caller holding a binding can
 * therefore use every field without null checks.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;

/**
 * Holds the views of fragment_onboarding: the toolbar, the offer's title and detail texts, the
 * opt-in, see-offers and opt-out buttons and the terms and privacy links, under a scrolling root.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts the passed view to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Toolbar dealsToolbar;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final LinearLayout onboardingScrollCnt;

  @NonNull
  public final Button optInButton;

  @NonNull
  public final Button optOutButton;

  @NonNull
  public final TileDrillDown privacyPolicyDrillDown;

  @NonNull
  public final Button seeOffersButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TileDrillDown tncDrillDown;

  private FragmentOnboardingBinding(@NonNull final ScrollView rootView,
      @NonNull final Toolbar dealsToolbar,
      @NonNull final TextView detailTextView,
      @NonNull final LinearLayout linksContainer,
      @NonNull final LinearLayout onboardingScrollCnt,
      @NonNull final Button optInButton,
      @NonNull final Button optOutButton,
      @NonNull final TileDrillDown privacyPolicyDrillDown,
      @NonNull final Button seeOffersButton,
      @NonNull final TextView titleTextView,
      @NonNull final TileDrillDown tncDrillDown) {
    this.rootView = rootView;
    this.dealsToolbar = dealsToolbar;
    this.detailTextView = detailTextView;
    this.linksContainer = linksContainer;
    this.onboardingScrollCnt = onboardingScrollCnt;
    this.optInButton = optInButton;
    this.optOutButton = optOutButton;
    this.privacyPolicyDrillDown = privacyPolicyDrillDown;
    this.seeOffersButton = seeOffersButton;
    this.titleTextView = titleTextView;
    this.tncDrillDown = tncDrillDown;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the ScrollView itself. It is added to parent only
    // when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(ShoppingHubResources.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a failed lookup leaves that view's id in it. For
    // example, a layout lacking only optOutButton breaks out just after optInButton was found,
    // with id set to optOutButton's id.
    missingId: {
      id = ShoppingHubResources.ViewIdentifiers.dealsToolbar;
      Toolbar dealsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dealsToolbar == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.linksContainer;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      // onboardingScrollCnt is required like the others, so a layout without it fails at this step
      // even when every other view exists.
      id = ShoppingHubResources.ViewIdentifiers.onboardingScrollCnt;
      LinearLayout onboardingScrollCnt = ViewBindings.findChildViewById(rootView, id);
      if (onboardingScrollCnt == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.optInButton;
      Button optInButton = ViewBindings.findChildViewById(rootView, id);
      if (optInButton == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.optOutButton;
      Button optOutButton = ViewBindings.findChildViewById(rootView, id);
      if (optOutButton == null) {
        break missingId;
      }

      // The lookup is typed by the assignment, so a view with this id but not a TileDrillDown
      // throws ClassCastException here rather than breaking out.
      id = ShoppingHubResources.ViewIdentifiers.privacyPolicyDrillDown;
      TileDrillDown privacyPolicyDrillDown = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyDrillDown == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.seeOffersButton;
      Button seeOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (seeOffersButton == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // As with privacyPolicyDrillDown, a view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      id = ShoppingHubResources.ViewIdentifiers.tncDrillDown;
      TileDrillDown tncDrillDown = ViewBindings.findChildViewById(rootView, id);
      if (tncDrillDown == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; the argument order follows the
      // constructor's parameter list.
      return new FragmentOnboardingBinding((ScrollView) rootView, dealsToolbar, detailTextView, linksContainer, onboardingScrollCnt, optInButton, optOutButton, privacyPolicyDrillDown, seeOffersButton, titleTextView, tncDrillDown);
    }
    // The resource name reads as package:id/name, so the missing view can be identified from the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
