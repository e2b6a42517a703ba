/*
 * Binds the fragment_card_action_list layout to a holder carrying its ConstraintLayout root and
 * the card_action_list RecyclerView. The inflate overloads inflate without attaching, optionally
 * add the root to the given parent, then call bind. bind either finds the list by id or throws
 * with the resource name of that id.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.ui.cards.CardsResources;

public final class FragmentCardActionListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView cardActionList;

  public static FragmentCardActionListBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentCardActionListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CardsResources.layout.fragment_card_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentCardActionListBinding(ConstraintLayout rootView,
      RecyclerView cardActionList) {
    this.rootView = rootView;
    this.cardActionList = cardActionList;
  }

  public static FragmentCardActionListBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = CardsResources.ViewIds.card_action_list;
      // findChildViewById returns null when no child of rootView carries this id, which routes to
      // the throw below.
      RecyclerView cardActionList = ViewBindings.findChildViewById(rootView, id);
      if (cardActionList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a
      // ConstraintLayout.
      return new FragmentCardActionListBinding((ConstraintLayout) rootView, cardActionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
