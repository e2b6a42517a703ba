/*
 * Wraps the inflated information layout with a primary and a secondary button, under a FrameLayout
 * root, and keeps six child views. Either inflate overload builds the tree and passes it to bind.
 * bind looks up action_button, card, description, primary_button, secondary_button and title in
 * order. It builds the binding when all are present and throws with the first missing ID
 * otherwise. The primary button uses the default button class and the secondary the subtle one,
 * and this variant has no icon.
 */
package com.fenletra.netbank.notificationfeed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.R;

public final class MynotificationsTemplateInformationSecondaryActionBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout and returned by getRoot.
   */
  private final FrameLayout rootView;

  public final ImageView actionButton;

  public final CardView card;

  public final Text16Center description;

  /**
   * Typed as the default button class, in contrast to the subtle class used for secondaryButton.
   */
  public final ButtonActionDefaultCenter primaryButton;

  public final ButtonActionSubtleCenter secondaryButton;

  public final Text24Center title;

  /**
   * Only bind constructs instances, and only after all six lookups return non-null.
   */
  private MynotificationsTemplateInformationSecondaryActionBinding(FrameLayout rootView,
      ImageView actionButton, CardView card, Text16Center description,
      ButtonActionDefaultCenter primaryButton,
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
   * Inflates without a parent, leaving the root detached and without container layout params.
   */
  public static MynotificationsTemplateInformationSecondaryActionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  public static MynotificationsTemplateInformationSecondaryActionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only shapes layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.mynotifications_template_information_secondary_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind can throw.
    return bind(root);
  }

  /**
   * Needs a FrameLayout root, otherwise the constructor call fails with ClassCastException after
   * the lookups.
   */
  public static MynotificationsTemplateInformationSecondaryActionBinding bind(
      View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break carries the failing ID in id to the error lines below and skips the return.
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

      // Reached only when all six children exist.
      return new MynotificationsTemplateInformationSecondaryActionBinding((FrameLayout) rootView,
          actionButton, card, description, primaryButton, secondaryButton, title);
    }
    // The name has the full package:type/entry form. If secondary_button is the first absent
    // child, the message ends with id/secondary_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
