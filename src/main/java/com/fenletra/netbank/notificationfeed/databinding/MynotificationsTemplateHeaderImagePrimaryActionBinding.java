/*
 * Wraps the inflated header-image notification layout, whose root view is itself a CardView, and
 * keeps references to the card and five child views. Either inflate overload creates the tree and
 * passes it to bind. bind takes the card from the root itself and looks up the other children by
 * ID in order, throwing with the first missing ID. The root and the card field end up as the same
 * object.
 */
package com.fenletra.netbank.notificationfeed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.R;

public final class MynotificationsTemplateHeaderImagePrimaryActionBinding implements ViewBinding {
  /**
   * Holds the same object as card, because bind uses the root for both.
   */
  private final CardView rootView;

  public final ImageView actionButton;

  /**
   * Not looked up by ID; it is the root cast to CardView, so getRoot and this field return the
   * same view.
   */
  public final CardView card;

  public final Text16Center description;

  public final ImageView icon;

  public final ButtonActionDefaultCenter primaryButton;

  public final Text24Center title;

  /**
   * Private and called only from bind once every looked-up child is non-null.
   */
  private MynotificationsTemplateHeaderImagePrimaryActionBinding(CardView rootView,
      ImageView actionButton, CardView card, Text16Center description,
      ImageView icon, ButtonActionDefaultCenter primaryButton,
      Text24Center title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.description = description;
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is left detached and without container layout params.
   */
  public static MynotificationsTemplateHeaderImagePrimaryActionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  public static MynotificationsTemplateHeaderImagePrimaryActionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only shapes layout params, and the explicit
    // addView below adds the root to it.
    View root = inflater.inflate(R.layout.mynotifications_template_header_image_primary_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root stays attached to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Requires a CardView root. Only five children are looked up by ID: action_button, description,
   * icon, primary_button and title.
   */
  public static MynotificationsTemplateHeaderImagePrimaryActionBinding bind(
      View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the failed ID and jumps to the error lines after this block.
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root view itself is the card.
      CardView card = (CardView) rootView;

      // The root has already been cast to CardView here, so a root of another type fails with
      // ClassCastException before description or any later child is checked.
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

      id = R.id.title;
      Text24Center title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed both as rootView and as
      // card.
      return new MynotificationsTemplateHeaderImagePrimaryActionBinding((CardView) rootView,
          actionButton, card, description, icon, primaryButton, title);
    }
    // Yields the full package:type/entry name; if icon is the first absent child, the message ends
    // with id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
