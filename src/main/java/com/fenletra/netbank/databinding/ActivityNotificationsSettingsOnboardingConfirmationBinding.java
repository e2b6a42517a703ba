/*
 * Binds the onboarding confirmation layout: inflate or bind yields an object holding the
 * ConstraintLayout root and its single OnboardingMessageWidget. bind refuses to build the object
 * unless that widget is found.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.notificationsettings.widget.OnboardingMessageWidget;

public final class ActivityNotificationsSettingsOnboardingConfirmationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a root of any other type throws
   * ClassCastException there.
   */
  private final ConstraintLayout rootView;

  public final OnboardingMessageWidget notificationSettingsOnboardingPage;

  private ActivityNotificationsSettingsOnboardingConfirmationBinding(
      ConstraintLayout rootView,
      OnboardingMessageWidget notificationSettingsOnboardingPage) {
    this.rootView = rootView;
    this.notificationSettingsOnboardingPage = notificationSettingsOnboardingPage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNotificationsSettingsOnboardingConfirmationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationsSettingsOnboardingConfirmationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than the parent. The
    // manual addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_notifications_settings_onboarding_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotificationsSettingsOnboardingConfirmationBinding bind(
      View rootView) {
    int id;
    // With only one lookup, a break here always puts notificationSettingsOnboardingPage's resource
    // name in the thrown message.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.notificationSettingsOnboardingPage;
      OnboardingMessageWidget notificationSettingsOnboardingPage = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsOnboardingPage == null) {
        break missingId;
      }

      // Built only once the widget is known to be non-null, so the public field is never null on a
      // returned binding.
      return new ActivityNotificationsSettingsOnboardingConfirmationBinding((ConstraintLayout) rootView, notificationSettingsOnboardingPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
