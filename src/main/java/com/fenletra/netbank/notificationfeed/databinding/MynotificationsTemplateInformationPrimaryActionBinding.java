/*
 * Wraps the inflated information layout with one primary button and a FrameLayout root, holding
 * five child views. The inflate overloads create the tree and hand it to bind, which looks up
 * action_button, card, description, primary_button and title in that order. It returns a binding
 * only when all are present, and otherwise throws, naming the first missing ID. There is no icon
 * or secondary button in this variant.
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
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.R;

public final class MynotificationsTemplateInformationPrimaryActionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  private final FrameLayout rootView;

  public final ImageView actionButton;

  public final CardView card;

  public final Text16Center description;

  public final ButtonActionDefaultCenter primaryButton;

  public final Text24Center title;

  /**
   * Private; bind is the only caller and passes non-null views for all five children.
   */
  private MynotificationsTemplateInformationPrimaryActionBinding(FrameLayout rootView,
      ImageView actionButton, CardView card, Text16Center description,
      ButtonActionDefaultCenter primaryButton, Text24Center title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.description = description;
    this.primaryButton = primaryButton;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and gets no container layout params.
   */
  public static MynotificationsTemplateInformationPrimaryActionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true fails at addView with a NullPointerException.
   */
  public static MynotificationsTemplateInformationPrimaryActionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater; the parent only supplies layout params, and addView
    // below attaches the root.
    View root = inflater.inflate(R.layout.mynotifications_template_information_primary_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the root may already be in parent here, a failing bind leaves it attached.
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout throws ClassCastException at the constructor call, after all
   * lookups pass.
   */
  public static MynotificationsTemplateInformationPrimaryActionBinding bind(
      View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break exits with id set to the ID that failed, which skips the return.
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

      id = R.id.title;
      Text24Center title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if all five children were found.
      return new MynotificationsTemplateInformationPrimaryActionBinding((FrameLayout) rootView,
          actionButton, card, description, primaryButton, title);
    }
    // getResourceName gives the full package:type/entry name; with card missing, the message ends
    // with id/card even if later children are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
