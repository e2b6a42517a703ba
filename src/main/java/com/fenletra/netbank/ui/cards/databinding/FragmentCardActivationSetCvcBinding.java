/*
 * Wraps the fragment_card_activation_set_cvc layout in a holder with typed references to a
 * card-holder note, the activate button, a card container and its placeholder image, a scroll
 * container, the digits entry field with its description, and a toolbar, all under a
 * ConstraintLayout root. inflate inflates without attaching, adds the root to the parent on
 * request and calls bind. bind finds the eight children by id one after another and returns a
 * holder with every field set, or throws NullPointerException naming the first id it could not
 * resolve.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.netbank.ui.cards.CardsResources;
import com.fenletra.potentialhoneycomb.view.TextDigitsEntryView;

public final class FragmentCardActivationSetCvcBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14SecondaryCenter additionalCardHolderText;

  public final ButtonActionEmphasisCenter btnActivate;

  public final CardView cardContainer;

  public final ImageView cardPlaceHolderView;

  public final ScrollView container;

  public final Text14SecondaryCenter numberEntryDescription;

  public final TextDigitsEntryView numberEntryField;

  public final Toolbar toolbar;

  public static FragmentCardActivationSetCvcBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with false leaves the root unattached; the true branch is never taken
    // on this path.
    return inflate(inflater, null, false);
  }

  public static FragmentCardActivationSetCvcBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root returned here is always the layout's own root, because attaching is deferred to
    // addView; that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(CardsResources.layout.fragment_card_activation_set_cvc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private: holders are created only by bind, once every lookup has returned a view.
   */
  private FragmentCardActivationSetCvcBinding(ConstraintLayout rootView,
      Text14SecondaryCenter additionalCardHolderText,
      ButtonActionEmphasisCenter btnActivate, CardView cardContainer,
      ImageView cardPlaceHolderView, ScrollView container,
      Text14SecondaryCenter numberEntryDescription,
      TextDigitsEntryView numberEntryField, Toolbar toolbar) {
    this.rootView = rootView;
    this.additionalCardHolderText = additionalCardHolderText;
    this.btnActivate = btnActivate;
    this.cardContainer = cardContainer;
    this.cardPlaceHolderView = cardPlaceHolderView;
    this.container = container;
    this.numberEntryDescription = numberEntryDescription;
    this.numberEntryField = numberEntryField;
    this.toolbar = toolbar;
  }

  public static FragmentCardActivationSetCvcBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go from additionalCardHolderText first to toolbar last; with both cardContainer and
    // numberEntryField missing, id holds cardContainer's value at the break, so that is the one
    // reported.
    missingId: {
      id = CardsResources.ViewIds.additionalCardHolderText;
      Text14SecondaryCenter additionalCardHolderText = ViewBindings.findChildViewById(rootView, id);
      if (additionalCardHolderText == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.btnActivate;
      ButtonActionEmphasisCenter btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.cardPlaceHolderView;
      ImageView cardPlaceHolderView = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceHolderView == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.numberEntryDescription;
      Text14SecondaryCenter numberEntryDescription = ViewBindings.findChildViewById(rootView, id);
      if (numberEntryDescription == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.numberEntryField;
      // TextDigitsEntryView comes from a separate view package but is found the same way; a view
      // of another class under this id would fail the assignment with ClassCastException.
      TextDigitsEntryView numberEntryField = ViewBindings.findChildViewById(rootView, id);
      if (numberEntryField == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast of rootView requires a ConstraintLayout root.
      return new FragmentCardActivationSetCvcBinding((ConstraintLayout) rootView,
          additionalCardHolderText, btnActivate, cardContainer, cardPlaceHolderView, container,
          numberEntryDescription, numberEntryField, toolbar);
    }
    // Produces the package:type/entry resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
