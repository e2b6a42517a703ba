/*
 * Wraps the inflated pictogram-header layout, whose root is itself a CardView, and keeps the card
 * plus six child views. Either inflate overload creates the tree and calls bind. bind takes the
 * card from the root directly, then looks up action_button, description, icon, primary_button,
 * secondary_button and title in order, throwing with the first missing ID. The root and the card
 * field refer to the same view, and the two buttons use the default and subtle button classes.
 */
package com.fenletra.netbank.notificationfeed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.R;

public final class MynotificationsTemplatePictoHeaderSecondaryActionBinding implements ViewBinding {
  /**
   * The same object as card, since bind uses the root for both.
   */
  private final CardView rootView;

  public final ImageView actionButton;

  /**
   * Not found by ID but taken from the root cast to CardView, so it equals getRoot.
   */
  public final CardView card;

  public final Text16Center description;

  public final ImageView icon;

  public final ButtonActionDefaultCenter primaryButton;

  public final ButtonActionSubtleCenter secondaryButton;

  public final Text24Center title;

  /**
   * Private; bind calls it only when all six looked-up children are non-null.
   */
  private MynotificationsTemplatePictoHeaderSecondaryActionBinding(CardView rootView,
      ImageView actionButton, CardView card, Text16Center description,
      ImageView icon, ButtonActionDefaultCenter primaryButton,
      ButtonActionSubtleCenter secondaryButton, Text24Center title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.description = description;
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and has no container layout params.
   */
  public static MynotificationsTemplatePictoHeaderSecondaryActionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws a NullPointerException at addView.
   */
  public static MynotificationsTemplatePictoHeaderSecondaryActionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and addView below
    // attaches the root.
    View root = inflater.inflate(R.layout.mynotifications_template_picto_header_secondary_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child found by bind leaves the root already attached when attachToParent was true.
    return bind(root);
  }

  /**
   * Requires a CardView root; the card needs no separate child with its own ID.
   */
  public static MynotificationsTemplatePictoHeaderSecondaryActionBinding bind(
      View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break ends this block with id holding the failed ID, bypassing the return.
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root view itself is the card.
      CardView card = (CardView) rootView;

      // The root was already cast to CardView above, so a root of another type throws
      // ClassCastException before description or later children are checked.
      id = R.id.description;
      Text16Center description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primary_button;
      ButtonActionDefaultCenter primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      ButtonActionSubtleCenter secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      Text24Center title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is passed as both rootView and card.
      return new MynotificationsTemplatePictoHeaderSecondaryActionBinding((CardView) rootView,
          actionButton, card, description, icon, primaryButton, secondaryButton, title);
    }
    // Produces the full package:type/entry name; if action_button is absent, it is reported first,
    // with a message ending in id/action_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
