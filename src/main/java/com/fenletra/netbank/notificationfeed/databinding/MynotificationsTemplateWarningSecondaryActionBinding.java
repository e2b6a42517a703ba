/*
 * Gives typed access to the views of the warning secondary-action layout: a FrameLayout root plus
 * six required descendants. inflate builds the layout and hands the root to bind. bind checks each
 * child in a fixed order, then either constructs the binding or throws naming the first missing
 * id. The binding keeps the found views in final fields and does no lookups after bind.
 */
package com.fenletra.netbank.notificationfeed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.ResourceIds;

public final class MynotificationsTemplateWarningSecondaryActionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView actionButton;

  public final CardView card;

  public final Text16Center description;

  public final ButtonActionEmphasisCenter primaryButton;

  public final ButtonActionSubtleCenter secondaryButton;

  public final Text24Center title;

  public static MynotificationsTemplateWarningSecondaryActionBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static MynotificationsTemplateWarningSecondaryActionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so the returned view is the layout root. A true flag is
    // handled by addView instead, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.mynotifications_template_warning_secondary_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private MynotificationsTemplateWarningSecondaryActionBinding(FrameLayout rootView,
      ImageView actionButton, CardView card,
      Text16Center description, ButtonActionEmphasisCenter primaryButton,
      ButtonActionSubtleCenter secondaryButton, Text24Center title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.description = description;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  public static MynotificationsTemplateWarningSecondaryActionBinding bind(View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Checks run in this order: action_button, card, description, primary_button,
    // secondary_button, title. If only title and secondary_button are missing, the message names
    // secondary_button, because its check comes first.
    missingId: {
      id = ResourceIds.ViewIds.action_button;
      ImageView actionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.description;
      Text16Center description = (Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.primary_button;
      ButtonActionEmphasisCenter primaryButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.secondary_button;
      // A view with this id but of another class fails the cast with ClassCastException rather
      // than being reported as missing.
      ButtonActionSubtleCenter secondaryButton = (ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title;
      Text24Center title = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MynotificationsTemplateWarningSecondaryActionBinding((FrameLayout) rootView,
          actionButton, card, description, primaryButton, secondaryButton, title);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
