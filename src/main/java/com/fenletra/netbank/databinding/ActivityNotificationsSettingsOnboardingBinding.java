/*
 * Wraps the inflated notification-settings onboarding layout and exposes typed references to nine
 * of its views. Callers either inflate the layout with one of the two inflate methods or pass an
 * existing view tree to bind, and both paths end in bind. bind looks up every required view by id
 * and calls the private constructor only when all nine are found. As a result, an instance never
 * holds a null field, and its root is always a RelativeLayout.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.notificationsettings.widget.OnboardingMessageWidget;
import com.fenletra.netbank.widget.SwitchWidget;

public final class ActivityNotificationsSettingsOnboardingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed as RelativeLayout because bind casts the root to
   * that type.
   */
  private final RelativeLayout rootView;

  public final Text24Left NotificationPreferencesTitle;

  public final SwitchWidget alertsSwitch;

  public final ImageView backButton;

  public final ConstraintLayout featureContainer;

  public final OnboardingMessageWidget notificationSettingsOnboardingMessage;

  public final ButtonActionDefaultCenter onboardingNext;

  public final ProgressBar progressbar;

  public final SwitchWidget remindersSwitch;

  public final SwitchWidget tipsSwitch;

  private ActivityNotificationsSettingsOnboardingBinding(RelativeLayout rootView,
      Text24Left NotificationPreferencesTitle, SwitchWidget alertsSwitch,
      ImageView backButton, ConstraintLayout featureContainer,
      OnboardingMessageWidget notificationSettingsOnboardingMessage,
      ButtonActionDefaultCenter onboardingNext, ProgressBar progressbar,
      SwitchWidget remindersSwitch, SwitchWidget tipsSwitch) {
    this.rootView = rootView;
    this.NotificationPreferencesTitle = NotificationPreferencesTitle;
    this.alertsSwitch = alertsSwitch;
    this.backButton = backButton;
    this.featureContainer = featureContainer;
    this.notificationSettingsOnboardingMessage = notificationSettingsOnboardingMessage;
    this.onboardingNext = onboardingNext;
    this.progressbar = progressbar;
    this.remindersSwitch = remindersSwitch;
    this.tipsSwitch = tipsSwitch;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityNotificationsSettingsOnboardingBinding inflate(
      LayoutInflater inflater) {
    // A null parent means layout parameters declared on the XML root are dropped, so the caller
    // must supply them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationsSettingsOnboardingBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than the
    // parent, and bind then searches the right tree. Attaching is done by hand below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_notifications_settings_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotificationsSettingsOnboardingBinding bind(View rootView) {
    // Holds the id of the lookup in progress; a break leaves it at the failing id so the throw
    // after the block can name it.
    int id;
    // Labeled block used as a forward jump: any break skips the remaining lookups and the return
    // and lands on the throw. Checks run in field order, so only the first missing view is
    // reported; if the title and tipsSwitch are both absent, the message names
    // NotificationPreferencesTitle.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.NotificationPreferencesTitle;
      Text24Left NotificationPreferencesTitle = ViewBindings.findChildViewById(rootView, id);
      if (NotificationPreferencesTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.alertsSwitch;
      SwitchWidget alertsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertsSwitch == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.featureContainer;
      ConstraintLayout featureContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.notificationSettingsOnboardingMessage;
      OnboardingMessageWidget notificationSettingsOnboardingMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsOnboardingMessage == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.onboardingNext;
      ButtonActionDefaultCenter onboardingNext = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNext == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.remindersSwitch;
      SwitchWidget remindersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitch == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.tipsSwitch;
      SwitchWidget tipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tipsSwitch == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityNotificationsSettingsOnboardingBinding((RelativeLayout) rootView,
          NotificationPreferencesTitle, alertsSwitch, backButton, featureContainer,
          notificationSettingsOnboardingMessage, onboardingNext, progressbar, remindersSwitch,
          tipsSwitch);
    }
    // Turns the numeric id into its resource name for the message; the String may share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
