/*
 * Inflates fragment_shopping_hub_settings and holds its ConstraintLayout root together with four
 * required children: the cashBackOffers and tnc TileDrillDown tiles, the optOutButton Button and
 * the toolbar. Both inflate overloads end in bind. bind looks up cashBackOffers, optOutButton, tnc
 * and toolbar in that order and, on the first miss, throws a NullPointerException whose message
 * carries that view's resource name.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;

/**
 * Holds the views of fragment_shopping_hub_settings: the toolbar, the cashback offers and terms
 * tiles and the opt-out button.
 */
public final class FragmentShoppingHubSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileDrillDown cashBackOffers;

  @NonNull
  public final Button optOutButton;

  @NonNull
  public final TileDrillDown tnc;

  @NonNull
  public final Toolbar toolbar;

  private FragmentShoppingHubSettingsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TileDrillDown cashBackOffers, @NonNull final Button optOutButton,
      @NonNull final TileDrillDown tnc, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.cashBackOffers = cashBackOffers;
    this.optOutButton = optOutButton;
    this.tnc = tnc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingHubSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingHubSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this layout's ConstraintLayout, then added to
    // parent only on request; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(ShoppingHubResources.layout.fragment_shopping_hub_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingHubSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so a break reports exactly the missing child. A layout
    // lacking both tnc and toolbar reports only tnc, since the lookups stop there.
    missingId: {
      id = ShoppingHubResources.ViewIdentifiers.cashBackOffers;
      TileDrillDown cashBackOffers = ViewBindings.findChildViewById(rootView, id);
      if (cashBackOffers == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.optOutButton;
      Button optOutButton = ViewBindings.findChildViewById(rootView, id);
      if (optOutButton == null) {
        break missingId;
      }

      // tnc has the same type as cashBackOffers, so only the id tells the two tiles apart.
      id = ShoppingHubResources.ViewIdentifiers.tnc;
      TileDrillDown tnc = ViewBindings.findChildViewById(rootView, id);
      if (tnc == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentShoppingHubSettingsBinding((ConstraintLayout) rootView, cashBackOffers,
          optOutButton, tnc, toolbar);
    }
    // If rootView's resources cannot name the id, getResourceName throws
    // Resources.NotFoundException, which then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
