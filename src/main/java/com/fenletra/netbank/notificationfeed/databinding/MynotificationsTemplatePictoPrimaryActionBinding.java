/*
 * Gives typed access to the views of the picto primary-action card layout. The inflate methods
 * build the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order, then either builds the binding or throws naming the first missing id. The root must be a
 * CardView, and it also serves as the card field.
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
import com.fenletra.netbank.notificationfeed.ResourceIds;

public final class MynotificationsTemplatePictoPrimaryActionBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView actionButton;

  public final CardView card;

  public final Text16Center description;

  public final ImageView icon;

  public final ButtonActionDefaultCenter primaryButton;

  public final Text24Center title;

  public static MynotificationsTemplatePictoPrimaryActionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MynotificationsTemplatePictoPrimaryActionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params. Attaching is left to
    // addView, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(ResourceIds.layout.mynotifications_template_picto_primary_action, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  private MynotificationsTemplatePictoPrimaryActionBinding(CardView rootView,
      ImageView actionButton, CardView card,
      Text16Center description, ImageView icon,
      ButtonActionDefaultCenter primaryButton, Text24Center title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.description = description;
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.title = title;
  }

  public static MynotificationsTemplatePictoPrimaryActionBinding bind(View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.action_button;
      ImageView actionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The card is the root itself, not a child found by id. A root that is not a CardView fails
      // here with ClassCastException, but only after actionButton has been found.
      CardView card = (CardView) rootView;

      id = ResourceIds.ViewIds.description;
      Text16Center description = (Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.primary_button;
      ButtonActionDefaultCenter primaryButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title;
      Text24Center title = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MynotificationsTemplatePictoPrimaryActionBinding((CardView) rootView, actionButton,
          card, description, icon, primaryButton, title);
    }
    // id still holds the value set just before the failing lookup. If description and title are
    // both absent, the message names description, because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
