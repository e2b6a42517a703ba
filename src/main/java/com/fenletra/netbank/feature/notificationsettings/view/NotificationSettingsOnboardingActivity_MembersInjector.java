/*
 * Injects the single presenter field of a NotificationSettingsOnboardingActivity. The Provider
 * stored at construction, or through create, is asked for a presenter each time injectMembers
 * runs, and the static setter assigns that value straight to the activity's non-private field.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsOnboardingPresenter;

public final class NotificationSettingsOnboardingActivity_MembersInjector implements MembersInjector<NotificationSettingsOnboardingActivity> {
  private final Provider<NotificationSettingsOnboardingPresenter> notificationSettingsOnboardingPresenterProvider;

  public NotificationSettingsOnboardingActivity_MembersInjector(
      Provider<NotificationSettingsOnboardingPresenter> notificationSettingsOnboardingPresenterProvider) {
    this.notificationSettingsOnboardingPresenterProvider = notificationSettingsOnboardingPresenterProvider;
  }

  public static MembersInjector<NotificationSettingsOnboardingActivity> create(
      Provider<NotificationSettingsOnboardingPresenter> notificationSettingsOnboardingPresenterProvider) {
    return new NotificationSettingsOnboardingActivity_MembersInjector(notificationSettingsOnboardingPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsOnboardingActivity instance) {
    // Makes one provider call per injection; whether repeated calls yield the same presenter
    // depends on the Provider, not on this class.
    injectNotificationSettingsOnboardingPresenter(instance, notificationSettingsOnboardingPresenterProvider.get());
  }

  /**
   * Static and annotated with the target field's full name, so the field can be set directly; a
   * null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsOnboardingActivity.notificationSettingsOnboardingPresenter")
  public static void injectNotificationSettingsOnboardingPresenter(
      NotificationSettingsOnboardingActivity instance,
      NotificationSettingsOnboardingPresenter notificationSettingsOnboardingPresenter) {
    instance.notificationSettingsOnboardingPresenter = notificationSettingsOnboardingPresenter;
  }
}
