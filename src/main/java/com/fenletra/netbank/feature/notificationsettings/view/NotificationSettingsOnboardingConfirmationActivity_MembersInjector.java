/*
 * Supplies the confirmation screen's presenter. create, or the constructor, captures a Provider;
 * injectMembers resolves it once per call, and the static setter writes the result into the
 * activity's presenter field. The field must remain accessible from this package because it is
 * assigned directly rather than through a method.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsOnboardingConfirmationPresenter;

public final class NotificationSettingsOnboardingConfirmationActivity_MembersInjector implements MembersInjector<NotificationSettingsOnboardingConfirmationActivity> {
  /**
   * Held as a Provider so the presenter is obtained at injection time rather than when the
   * injector is created.
   */
  private final Provider<NotificationSettingsOnboardingConfirmationPresenter> notificationSettingsOnboardingConfirmationPresenterProvider;

  public NotificationSettingsOnboardingConfirmationActivity_MembersInjector(
      Provider<NotificationSettingsOnboardingConfirmationPresenter> notificationSettingsOnboardingConfirmationPresenterProvider) {
    this.notificationSettingsOnboardingConfirmationPresenterProvider = notificationSettingsOnboardingConfirmationPresenterProvider;
  }

  public static MembersInjector<NotificationSettingsOnboardingConfirmationActivity> create(
      Provider<NotificationSettingsOnboardingConfirmationPresenter> notificationSettingsOnboardingConfirmationPresenterProvider) {
    return new NotificationSettingsOnboardingConfirmationActivity_MembersInjector(notificationSettingsOnboardingConfirmationPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsOnboardingConfirmationActivity instance) {
    // The provider's result is assigned without a null check, so a null from the provider leaves
    // the field null.
    injectNotificationSettingsOnboardingConfirmationPresenter(instance, notificationSettingsOnboardingConfirmationPresenterProvider.get());
  }

  /**
   * Static entry point for setting just this field; the annotation records its fully qualified
   * name.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsOnboardingConfirmationActivity.notificationSettingsOnboardingConfirmationPresenter")
  public static void injectNotificationSettingsOnboardingConfirmationPresenter(
      NotificationSettingsOnboardingConfirmationActivity instance,
      NotificationSettingsOnboardingConfirmationPresenter notificationSettingsOnboardingConfirmationPresenter) {
    instance.notificationSettingsOnboardingConfirmationPresenter = notificationSettingsOnboardingConfirmationPresenter;
  }
}
