/*
 * Wraps the inflated critical notification layout, whose root is a FrameLayout, and keeps direct
 * references to seven of its child views. Both inflate overloads create the view tree and pass it
 * to bind. bind looks up each child by ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. bind can also be used alone on a tree inflated
 * elsewhere. The fields are final and set once by the private constructor, so a binding never
 * changes which views it points to.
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
import com.fenletra.netbank.notificationfeed.R;

public final class MynotificationsTemplateCriticalSecondaryActionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to FrameLayout when the binding is
   * built.
   */
  private final FrameLayout rootView;

  public final ImageView actionButton;

  public final CardView card;

  public final Text16Center description;

  public final ImageView icon;

  public final ButtonActionEmphasisCenter primaryButton;

  /**
   * Typed as the subtle button class, while primaryButton uses the emphasis class, so the two
   * buttons expose different view types to callers.
   */
  public final ButtonActionSubtleCenter secondaryButton;

  public final Text24Center title;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private MynotificationsTemplateCriticalSecondaryActionBinding(FrameLayout rootView,
      ImageView actionButton, CardView card, Text16Center description,
      ImageView icon, ButtonActionEmphasisCenter primaryButton,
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
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  public static MynotificationsTemplateCriticalSecondaryActionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  public static MynotificationsTemplateCriticalSecondaryActionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, but a non-null parent still supplies layout params for
    // the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.mynotifications_template_critical_secondary_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Besides the NullPointerException for a missing child, a root that is not a FrameLayout fails
   * with ClassCastException at the constructor call.
   */
  public static MynotificationsTemplateCriticalSecondaryActionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id still holding the ID that failed, skipping the return
    // and reaching the error lines below.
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
      ButtonActionEmphasisCenter primaryButton = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all seven lookups returned non-null views.
      return new MynotificationsTemplateCriticalSecondaryActionBinding((FrameLayout) rootView,
          actionButton, card, description, icon, primaryButton, secondaryButton, title);
    }
    // getResourceName returns the full package:type/entry name. For example, if action_button is
    // found but card is not, id is R.id.card and the message ends with id/card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
