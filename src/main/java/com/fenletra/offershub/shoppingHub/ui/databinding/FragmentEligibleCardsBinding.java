/*
 * Binds the eligible-cards layout, exposing a RecyclerView and a Toolbar beside the private
 * ConstraintLayout root. inflate creates the tree and calls bind, which finds both views by id and
 * builds the binding only if both exist. If one is missing, bind throws a NullPointerException
 * that names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;

public final class FragmentEligibleCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as the bare RecyclerView; no adapter or layout manager is set here, so whoever uses the
   * binding must supply them.
   */
  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEligibleCardsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView cardsList, @NonNull final Toolbar toolbar) {
    this.rootView = rootView;
    this.cardsList = cardsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEligibleCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEligibleCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; a non-null parent
    // only shapes the root's layout params.
    View root = inflater.inflate(ShoppingHubResources.layout.fragment_eligible_cards, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEligibleCardsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cardsList is checked before toolbar, so if both are missing the message names cardsList
      // and toolbar is never looked up.
      id = ShoppingHubResources.ViewIdentifiers.cardsList;
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new FragmentEligibleCardsBinding((ConstraintLayout) rootView, cardsList, toolbar);
    }
    // getResourceName supplies the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
