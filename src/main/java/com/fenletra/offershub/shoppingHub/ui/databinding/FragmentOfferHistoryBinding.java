/*
 * Inflates fragment_offer_history and wraps its ConstraintLayout root with typed references to the
 * empty-state FrameLayout, the deals RecyclerView and the Toolbar. Both inflate overloads go
 * through bind. bind resolves the three children in a fixed order and builds a binding only when
 * all of them are found.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;

/**
 * Holds the views of fragment_offer_history: the toolbar, the history list and the empty state
 * shown in its place.
 */
public final class FragmentOfferHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyDealView;

  @NonNull
  public final RecyclerView myDealsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOfferHistoryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout emptyDealView, @NonNull final RecyclerView myDealsRecyclerView,
      @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyDealView = emptyDealView;
    this.myDealsRecyclerView = myDealsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps the returned root as the inflated layout,
    // not the parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(ShoppingHubResources.layout.fragment_offer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // All lookups share one failure path. If emptyDealView is found but myDealsRecyclerView is
    // not, id holds myDealsRecyclerView's id when the exception below is built.
    missingId: {
      id = ShoppingHubResources.ViewIdentifiers.emptyDealView;
      FrameLayout emptyDealView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDealView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.myDealsRecyclerView;
      RecyclerView myDealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myDealsRecyclerView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentOfferHistoryBinding((ConstraintLayout) rootView, emptyDealView,
          myDealsRecyclerView, toolbar);
    }
    // getResourceName turns the int id into a readable name for the message, and throws
    // Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
