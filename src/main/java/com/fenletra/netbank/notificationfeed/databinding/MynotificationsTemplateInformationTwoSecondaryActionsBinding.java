/*
 * Wraps the inflated information layout with two subtle buttons under a FrameLayout root and keeps
 * six child views. The inflate overloads produce the tree and call bind. bind resolves
 * action_button, card, description, primary_button, secondary_button and title by ID in that
 * order. It returns a binding when every one is found and throws with the first missing ID
 * otherwise. This variant has no icon.
 */
package com.fenletra.netbank.notificationfeed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.R;

public final class MynotificationsTemplateInformationTwoSecondaryActionsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it.
   */
  private final FrameLayout rootView;

  public final ImageView actionButton;

  public final CardView card;

  public final Text16Center description;

  /**
   * Shares the subtle button class with secondaryButton, unlike the information variant whose
   * primary uses the default class.
   */
  public final ButtonActionSubtleCenter primaryButton;

  public final ButtonActionSubtleCenter secondaryButton;

  public final Text24Center title;

  /**
   * Private; bind calls it only once all six children are confirmed present.
   */
  private MynotificationsTemplateInformationTwoSecondaryActionsBinding(FrameLayout rootView,
      ImageView actionButton, CardView card, Text16Center description,
      ButtonActionSubtleCenter primaryButton,
      ButtonActionSubtleCenter secondaryButton, Text24Center title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.description = description;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and carries no container layout params.
   */
  public static MynotificationsTemplateInformationTwoSecondaryActionsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is invoked directly.
   */
  public static MynotificationsTemplateInformationTwoSecondaryActionsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a non-null parent only provides layout params, and addView
    // below adds the root.
    View root = inflater.inflate(R.layout.mynotifications_template_information_two_secondary_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, a bind failure still leaves the root inside parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException at construction when the root is not a FrameLayout.
   */
  public static MynotificationsTemplateInformationTwoSecondaryActionsBinding bind(
      View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the ID whose lookup failed, and control moves past the return to the
    // error lines.
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      Text16Center description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.primary_button;
      ButtonActionSubtleCenter primaryButton = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after every lookup succeeded.
      return new MynotificationsTemplateInformationTwoSecondaryActionsBinding((FrameLayout) rootView,
          actionButton, card, description, primaryButton, secondaryButton, title);
    }
    // getResourceName gives the full package:type/entry form; if description is the first missing
    // child, the message ends with id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
