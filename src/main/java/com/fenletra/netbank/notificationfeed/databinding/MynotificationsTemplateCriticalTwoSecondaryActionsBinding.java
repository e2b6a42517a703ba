/*
 * Wraps the inflated critical layout with two subtle buttons and a FrameLayout root, keeping
 * direct references to seven child views. The caller inflates through either inflate overload, or
 * supplies an existing tree to bind. bind resolves each child by ID in a fixed order and either
 * returns a binding holding all of them or throws, naming the first missing ID. The views are
 * stored in final fields by a private constructor and never reassigned.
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

public final class MynotificationsTemplateCriticalTwoSecondaryActionsBinding implements ViewBinding {
  /**
   * The same view passed to bind, kept as a FrameLayout and returned by getRoot.
   */
  private final FrameLayout rootView;

  public final ImageView actionButton;

  public final CardView card;

  public final Text16Center description;

  public final ImageView icon;

  /**
   * Uses the same subtle button class as secondaryButton; the other critical variant types this
   * field as the emphasis button instead.
   */
  public final ButtonActionSubtleCenter primaryButton;

  public final ButtonActionSubtleCenter secondaryButton;

  public final Text24Center title;

  /**
   * Only bind calls this, after confirming every child exists, so none of the fields is null.
   */
  private MynotificationsTemplateCriticalTwoSecondaryActionsBinding(FrameLayout rootView,
      ImageView actionButton, CardView card, Text16Center description,
      ImageView icon, ButtonActionSubtleCenter primaryButton,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the returned root has no container layout params until
   * the caller adds it somewhere.
   */
  public static MynotificationsTemplateCriticalTwoSecondaryActionsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView with a NullPointerException.
   */
  public static MynotificationsTemplateCriticalTwoSecondaryActionsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent, if given, only shapes the root's
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.mynotifications_template_critical_two_secondary_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-child failure in bind happens after the root has already been added to parent
    // when attachToParent is true.
    return bind(root);
  }

  /**
   * The root must be a FrameLayout; any other view type causes a ClassCastException when the
   * binding is constructed.
   */
  public static MynotificationsTemplateCriticalTwoSecondaryActionsBinding bind(
      View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this block with id set to the ID just tried, so the first
    // absent child in the order below is the one reported.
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // Reached only after all seven children have been found.
      return new MynotificationsTemplateCriticalTwoSecondaryActionsBinding((FrameLayout) rootView,
          actionButton, card, description, icon, primaryButton, secondaryButton, title);
    }
    // The resource name is the full package:type/entry form. If only title is absent, every
    // earlier check passes and the message ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
