/*
 * Sets the two dependency fields of a NotificationSettingsFeatureListActivity through Dagger's
 * MembersInjector contract. The constructor, or the static create factory, stores one Provider per
 * field. injectMembers then asks each Provider for a value and passes it to a static per-field
 * setter, which writes the activity field directly. Because the setters assign the fields by plain
 * assignment from this package, those fields must not be made private in the activity, or this
 * class stops compiling.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsFeatureListPresenter;

public final class NotificationSettingsFeatureListActivity_MembersInjector implements MembersInjector<NotificationSettingsFeatureListActivity> {
  private final Provider<UIOnboardingManager> onboardingManagerProvider;

  private final Provider<NotificationSettingsFeatureListPresenter> notificationSettingsFeatureListPresenterProvider;

  public NotificationSettingsFeatureListActivity_MembersInjector(
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<NotificationSettingsFeatureListPresenter> notificationSettingsFeatureListPresenterProvider) {
    this.onboardingManagerProvider = onboardingManagerProvider;
    this.notificationSettingsFeatureListPresenterProvider = notificationSettingsFeatureListPresenterProvider;
  }

  public static MembersInjector<NotificationSettingsFeatureListActivity> create(
      Provider<UIOnboardingManager> onboardingManagerProvider,
      Provider<NotificationSettingsFeatureListPresenter> notificationSettingsFeatureListPresenterProvider) {
    return new NotificationSettingsFeatureListActivity_MembersInjector(onboardingManagerProvider, notificationSettingsFeatureListPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFeatureListActivity instance) {
    // Each provider is queried once per call, the onboarding manager first and the presenter
    // second. Whatever a provider returns is assigned with no null check, and a null instance
    // fails with NullPointerException at the first assignment.
    injectOnboardingManager(instance, onboardingManagerProvider.get());
    injectNotificationSettingsFeatureListPresenter(instance, notificationSettingsFeatureListPresenterProvider.get());
  }

  /**
   * Being static, this setter can fill the field without an injector instance; the annotation
   * records the fully qualified field that it writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureListActivity.onboardingManager")
  public static void injectOnboardingManager(NotificationSettingsFeatureListActivity instance,
      UIOnboardingManager onboardingManager) {
    instance.onboardingManager = onboardingManager;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureListActivity.notificationSettingsFeatureListPresenter")
  public static void injectNotificationSettingsFeatureListPresenter(
      NotificationSettingsFeatureListActivity instance,
      NotificationSettingsFeatureListPresenter notificationSettingsFeatureListPresenter) {
    instance.notificationSettingsFeatureListPresenter = notificationSettingsFeatureListPresenter;
  }
}
