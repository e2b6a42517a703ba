/*
 * Binds the fragment_card_activation_set_pin layout to a holder that exposes its SetPinView and
 * toolbar under a ConstraintLayout root. inflate inflates detached, optionally adds the root to
 * the parent, and passes it to bind. bind resolves both children by id and throws
 * NullPointerException naming the first one that is absent.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.cards.CardsResources;
import com.fenletra.potentialhoneycomb.template.SetPinView;

public final class FragmentCardActivationSetPinBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SetPinView setPinView;

  public final Toolbar toolbar;

  public static FragmentCardActivationSetPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCardActivationSetPinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Deferring attachment to addView keeps the returned view the inflated root; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(CardsResources.layout.fragment_card_activation_set_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentCardActivationSetPinBinding(ConstraintLayout rootView,
      SetPinView setPinView, Toolbar toolbar) {
    this.rootView = rootView;
    this.setPinView = setPinView;
    this.toolbar = toolbar;
  }

  public static FragmentCardActivationSetPinBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // setPinView is checked before toolbar, so when both are missing the message names setPinView.
    missingId: {
      id = CardsResources.ViewIds.setPinView;
      SetPinView setPinView = ViewBindings.findChildViewById(rootView, id);
      if (setPinView == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCardActivationSetPinBinding((ConstraintLayout) rootView, setPinView,
          toolbar);
    }
    // Names the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
