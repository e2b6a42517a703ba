/*
 * Gives typed access to the views of the picto secondary-action card layout, which holds both a
 * primary and a secondary button. inflate builds the layout and hands its root to bind. bind
 * checks the required children one at a time, then either returns the binding or throws naming the
 * first id it could not find. The root must be a CardView, and it is stored as both rootView and
 * card.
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
import com.fenletra.netbank.notificationfeed.ResourceIds;

public final class MynotificationsTemplatePictoSecondaryActionBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView actionButton;

  public final CardView card;

  public final Text16Center description;

  public final ButtonActionDefaultCenter primaryButton;

  public final ButtonActionSubtleCenter secondaryButton;

  public final Text24Center title;

  public static MynotificationsTemplatePictoSecondaryActionBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached. The
    // caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  public static MynotificationsTemplatePictoSecondaryActionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. attachToParent is handled by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.mynotifications_template_picto_secondary_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  private MynotificationsTemplatePictoSecondaryActionBinding(CardView rootView,
      ImageView actionButton, CardView card,
      Text16Center description, ButtonActionDefaultCenter primaryButton,
      ButtonActionSubtleCenter secondaryButton, Text24Center title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.description = description;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  public static MynotificationsTemplatePictoSecondaryActionBinding bind(View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.action_button;
      // A view with this id but of another class fails the cast with ClassCastException instead of
      // reaching the missing-view path.
      ImageView actionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused as the card, so no card id is checked.
      CardView card = (CardView) rootView;

      id = ResourceIds.ViewIds.description;
      Text16Center description = (Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.primary_button;
      ButtonActionDefaultCenter primaryButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondary_button;
      ButtonActionSubtleCenter secondaryButton = (ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title;
      Text24Center title = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MynotificationsTemplatePictoSecondaryActionBinding((CardView) rootView, actionButton,
          card, description, primaryButton, secondaryButton, title);
    }
    // Example: a layout lacking only secondary_button passes the first three checks. id therefore
    // equals secondary_button here, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
