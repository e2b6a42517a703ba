/*
 * Wraps an inflated onboarding message layout, a ConstraintLayout holding two ImageViews, a
 * button, a subtitle and a title, and exposes each child as a typed field. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or pass an existing
 * view straight to bind. bind looks up every child by resource ID before the private constructor
 * runs, so a returned binding holds all five views and none of its fields is null.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class OnboardingMessageWidgetBinding implements ViewBinding {
  /**
   * The view handed to bind, kept under its layout root type and returned by getRoot; every public
   * child field lies beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onboardingWidgetBack;

  @NonNull
  public final ButtonActionDefaultCenter onboardingWidgetButton;

  @NonNull
  public final ImageView onboardingWidgetImage;

  @NonNull
  public final Text16Left onboardingWidgetSubtitle;

  @NonNull
  public final Text24Left onboardingWidgetTitle;

  private OnboardingMessageWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onboardingWidgetBack,
      @NonNull ButtonActionDefaultCenter onboardingWidgetButton,
      @NonNull ImageView onboardingWidgetImage, @NonNull Text16Left onboardingWidgetSubtitle,
      @NonNull Text24Left onboardingWidgetTitle) {
    this.rootView = rootView;
    this.onboardingWidgetBack = onboardingWidgetBack;
    this.onboardingWidgetButton = onboardingWidgetButton;
    this.onboardingWidgetImage = onboardingWidgetImage;
    this.onboardingWidgetSubtitle = onboardingWidgetSubtitle;
    this.onboardingWidgetTitle = onboardingWidgetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingMessageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMessageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only takes layout params from parent; attaching happens in the
    // next step with addView, which keeps root, not the parent, as the view handed to bind.
    View root = inflater.inflate(NetbankResourceIds.layout.onboarding_message_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingMessageWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the ID of the view that was not
    // found; the checks run in the order back, button, image, subtitle, title.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.onboardingWidgetBack;
      ImageView onboardingWidgetBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingWidgetBack == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.onboardingWidgetButton;
      ButtonActionDefaultCenter onboardingWidgetButton = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
      if (onboardingWidgetButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.onboardingWidgetImage;
      ImageView onboardingWidgetImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingWidgetImage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.onboardingWidgetSubtitle;
      Text16Left onboardingWidgetSubtitle = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (onboardingWidgetSubtitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.onboardingWidgetTitle;
      Text24Left onboardingWidgetTitle = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (onboardingWidgetTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new OnboardingMessageWidgetBinding((ConstraintLayout) rootView, onboardingWidgetBack,
          onboardingWidgetButton, onboardingWidgetImage, onboardingWidgetSubtitle,
          onboardingWidgetTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
