/*
 * Binds the coach message view: an icon, a title and subtitle, a primary action button and a close
 * control typed as an ImageView. inflate builds the layout and passes its root to bind. bind
 * resolves the five children in the order icon, close button, primary button, subtitle, title, and
 * throws a NullPointerException naming the first one absent. Callers read the public fields to set
 * content and listeners; the binding itself does neither.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewBusinessCashFlowCoachMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  /**
   * Typed as a plain ImageView rather than a button class, so click handling goes through the View
   * listener methods.
   */
  @NonNull
  public final ImageView messageCloseButton;

  @NonNull
  public final ButtonActionSmallSubtleLeft messagePrimaryButton;

  @NonNull
  public final Text14SecondaryLeft messageSubTitle;

  @NonNull
  public final Text16EmphasisLeft messageTitle;

  private ViewBusinessCashFlowCoachMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull ImageView messageCloseButton,
      @NonNull ButtonActionSmallSubtleLeft messagePrimaryButton,
      @NonNull Text14SecondaryLeft messageSubTitle, @NonNull Text16EmphasisLeft messageTitle) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.messageCloseButton = messageCloseButton;
    this.messagePrimaryButton = messagePrimaryButton;
    this.messageSubTitle = messageSubTitle;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusinessCashFlowCoachMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBusinessCashFlowCoachMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the inflated root; the root is attached only by the
    // addView below, which throws if parent is null.
    View root = inflater.inflate(AppResources.layout.view_business_cash_flow_coach_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusinessCashFlowCoachMessageBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Because id is reassigned just before each lookup, a break leaves it at the view that failed;
    // if iconView and messageCloseButton exist but messagePrimaryButton does not, the message
    // names messagePrimaryButton.
    missingId: {
      id = AppResources.ViewIds.iconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messageCloseButton;
      ImageView messageCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageCloseButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messagePrimaryButton;
      // A view with this id that is not a ButtonActionSmallSubtleLeft throws ClassCastException
      // here instead of taking the missing-id path.
      ButtonActionSmallSubtleLeft messagePrimaryButton = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (messagePrimaryButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messageSubTitle;
      Text14SecondaryLeft messageSubTitle = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (messageSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messageTitle;
      Text16EmphasisLeft messageTitle = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewBusinessCashFlowCoachMessageBinding((ConstraintLayout) rootView, iconView,
          messageCloseButton, messagePrimaryButton, messageSubTitle, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
