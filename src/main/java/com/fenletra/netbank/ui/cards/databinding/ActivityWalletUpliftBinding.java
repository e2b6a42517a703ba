/*
 * Wraps the activity_wallet_uplift layout in a typed holder made of a ConstraintLayout root plus
 * the cards_placeholder FragmentContainerView. Both inflate overloads end in bind, which looks the
 * child up by id and either builds the holder or throws, naming the missing id.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.netbank.ui.cards.CardsResources;

public final class ActivityWalletUpliftBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView cardsPlaceholder;

  public static ActivityWalletUpliftBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityWalletUpliftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root rather than the
    // parent, so bind receives that root; adding it afterwards needs a non-null parent.
    View root = inflater.inflate(CardsResources.layout.activity_wallet_uplift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityWalletUpliftBinding(ConstraintLayout rootView,
      FragmentContainerView cardsPlaceholder) {
    this.rootView = rootView;
    this.cardsPlaceholder = cardsPlaceholder;
  }

  public static ActivityWalletUpliftBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = CardsResources.ViewIds.cards_placeholder;
      FragmentContainerView cardsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardsPlaceholder == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWalletUpliftBinding((ConstraintLayout) rootView, cardsPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
