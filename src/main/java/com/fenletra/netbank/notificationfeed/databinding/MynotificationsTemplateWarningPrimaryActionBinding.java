/*
 * Gives typed access to the views of the warning primary-action layout, whose root is a
 * FrameLayout and whose card is a separate view. inflate builds the layout and passes its root to
 * bind. bind looks up five required children in a fixed order, then either builds the binding or
 * throws naming the first missing id.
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
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.ResourceIds;

public final class MynotificationsTemplateWarningPrimaryActionBinding implements ViewBinding {
  /**
   * The root here is a different view from card, which bind finds by id.
   */
  private final FrameLayout rootView;

  public final ImageView actionButton;

  public final CardView card;

  public final Text16Center description;

  public final ButtonActionEmphasisCenter primaryButton;

  public final Text24Center title;

  public static MynotificationsTemplateWarningPrimaryActionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MynotificationsTemplateWarningPrimaryActionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.mynotifications_template_warning_primary_action, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private MynotificationsTemplateWarningPrimaryActionBinding(FrameLayout rootView,
      ImageView actionButton, CardView card,
      Text16Center description, ButtonActionEmphasisCenter primaryButton,
      Text24Center title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.description = description;
    this.primaryButton = primaryButton;
    this.title = title;
  }

  public static MynotificationsTemplateWarningPrimaryActionBinding bind(View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. Control then reaches
    // the throw with id set to that child.
    missingId: {
      id = ResourceIds.ViewIds.action_button;
      ImageView actionButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.card;
      // The card is a child found by id, so a missing card is reported like any other view.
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

      id = ResourceIds.ViewIds.title;
      Text24Center title = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found. A root that is not a
      // FrameLayout throws ClassCastException here.
      return new MynotificationsTemplateWarningPrimaryActionBinding((FrameLayout) rootView, actionButton,
          card, description, primaryButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
