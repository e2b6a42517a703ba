/*
 * Holds typed references to the fragment_card_activation_no_physical_card layout: description and
 * title text, an icon, the no-physical-card button and a toolbar, all under a ConstraintLayout
 * root. Callers either inflate, which inflates detached, attaches on request and then binds, or
 * call bind on a view that is already inflated. bind looks up the five children by id in a fixed
 * order, and the first one not found stops the lookup and ends in a NullPointerException naming
 * that id.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.cards.CardsResources;

public final class FragmentCardActivationNoPhysicalCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14SecondaryLeft descriptionTextView;

  public final ImageView icon;

  public final ButtonActionDefaultCenter noPhysicalCardBtn;

  public final Text20EmphasisLeft titleTextView;

  public final Toolbar toolbar;

  public static FragmentCardActivationNoPhysicalCardBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCardActivationNoPhysicalCardBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching manually after a detached inflate keeps root equal to the layout's own root view;
    // with attachToParent set to true, parent must not be null.
    View root = inflater.inflate(CardsResources.layout.fragment_card_activation_no_physical_card, parent, false);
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
   * Private, so a holder exists only once bind has found every required view.
   */
  private FragmentCardActivationNoPhysicalCardBinding(ConstraintLayout rootView,
      Text14SecondaryLeft descriptionTextView, ImageView icon,
      ButtonActionDefaultCenter noPhysicalCardBtn,
      Text20EmphasisLeft titleTextView, Toolbar toolbar) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.icon = icon;
    this.noPhysicalCardBtn = noPhysicalCardBtn;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  public static FragmentCardActivationNoPhysicalCardBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order matters only for the error: with icon and toolbar both missing, the break fires at
    // icon and the message names icon.
    missingId: {
      id = CardsResources.ViewIds.descriptionTextView;
      Text14SecondaryLeft descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.noPhysicalCardBtn;
      ButtonActionDefaultCenter noPhysicalCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (noPhysicalCardBtn == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.titleTextView;
      Text20EmphasisLeft titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentCardActivationNoPhysicalCardBinding((ConstraintLayout) rootView,
          descriptionTextView, icon, noPhysicalCardBtn, titleTextView, toolbar);
    }
    // getResourceName yields the package:type/entry form of id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
