/*
 * Wraps an inflated cashback-settings layout and exposes ten of its descendant views as typed
 * public fields, with the root kept private and returned by getRoot. Callers get an instance from
 * inflate, which builds the view tree from the layout resource and hands it to bind, or they call
 * bind directly on a tree they already inflated. bind looks up every child by id before it
 * constructs the object, so an instance exists only once all ten views have been found. A missing
 * view ends in a NullPointerException that names its resource. Every field is final and assigned
 * once, so the binding holds no state that changes after creation.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.honeycomb.tile.TileSwitchDescription;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;

public final class FragmentCashbackSettingsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the narrower type; bind casts the passed view
   * to it, which throws ClassCastException if the layout root is of another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileDrillDown cashBackSupport;

  @NonNull
  public final TileDrillDown eligibleCards;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Text16Left howItWorksTextView;

  @NonNull
  public final TileSwitchDescription newOffersSwitch;

  /**
   * A separate ConstraintLayout found by id below the root; it is not the root itself, which is
   * never matched by the id lookups in bind.
   */
  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final Text16Left notificationsTextView;

  @NonNull
  public final TileSwitchDescription redeemedOffersSwitch;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentCashbackSettingsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TileDrillDown cashBackSupport, @NonNull final TileDrillDown eligibleCards,
      @NonNull final Guideline endGuideline, @NonNull final Text16Left howItWorksTextView,
      @NonNull final TileSwitchDescription newOffersSwitch,
      @NonNull final ConstraintLayout notificationLayout,
      @NonNull final Text16Left notificationsTextView,
      @NonNull final TileSwitchDescription redeemedOffersSwitch,
      @NonNull final Guideline startGuideline, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.cashBackSupport = cashBackSupport;
    this.eligibleCards = eligibleCards;
    this.endGuideline = endGuideline;
    this.howItWorksTextView = howItWorksTextView;
    this.newOffersSwitch = newOffersSwitch;
    this.notificationLayout = notificationLayout;
    this.notificationsTextView = notificationsTextView;
    this.redeemedOffersSwitch = redeemedOffersSwitch;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are not applied and the root is not attached; the caller adds
    // getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching is requested, so inflate hands
    // back the layout root rather than the parent; a non-null parent is still used to build
    // matching layout params for that root.
    View root = inflater.inflate(ShoppingHubResources.layout.fragment_cashback_settings, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
      // true, or this call throws a NullPointerException.
      parent.addView(root);
    }
    // Any missing view is reported by bind, so an inflate that returns normally always yields a
    // fully populated binding.
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Control reaches the code after this block only through a break, which leaves id holding the
    // identifier that failed; a full pass returns from inside. Lookups run in field order, so if
    // both eligibleCards and toolbar were absent, the message would name eligibleCards, the
    // earlier check.
    missingId: {
      id = ShoppingHubResources.ViewIdentifiers.cashBackSupport;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to TileDrillDown at this assignment, so a view of another type under this
      // id throws ClassCastException rather than yielding null.
      TileDrillDown cashBackSupport = ViewBindings.findChildViewById(rootView, id);
      if (cashBackSupport == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.eligibleCards;
      TileDrillDown eligibleCards = ViewBindings.findChildViewById(rootView, id);
      if (eligibleCards == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.howItWorksTextView;
      Text16Left howItWorksTextView = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.newOffersSwitch;
      TileSwitchDescription newOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (newOffersSwitch == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.notificationLayout;
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.notificationsTextView;
      Text16Left notificationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.redeemedOffersSwitch;
      TileSwitchDescription redeemedOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redeemedOffersSwitch == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed, so a wrong root
      // type is reported after missing children are.
      return new FragmentCashbackSettingsBinding((ConstraintLayout) rootView, cashBackSupport,
          eligibleCards, endGuideline, howItWorksTextView, newOffersSwitch, notificationLayout,
          notificationsTextView, redeemedOffersSwitch, startGuideline, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
