/*
 * Dagger factory that builds a NotificationSettingsFeatureListPresenter from seven providers, one
 * for each constructor argument. The graph gets an instance through create, which only wraps the
 * providers. Each later get call asks every provider for its value and passes the results to
 * newInstance, which calls the presenter constructor directly. newInstance can also be called with
 * ready-made objects, bypassing the providers entirely.
 */
package com.fenletra.netbank.feature.notificationsettings.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.notificationsettings.model.NotificationSettingsModel;
import com.fenletra.netbank.fcm.NotificationManagerHelper;
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager;
import com.fenletra.netbank.feature.settings.model.AlertSettingsModel;

public final class NotificationSettingsFeatureListPresenter_Factory implements Factory<NotificationSettingsFeatureListPresenter> {
  /**
   * The providers are held unresolved. Whether each get yields a new or a shared dependency
   * depends on that provider's own binding, not on this factory.
   */
  private final Provider<NotificationSettingsModel> notificationSettingsModelProvider;

  private final Provider<AlertSettingsModel> alertSettingsModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  private final Provider<NotificationManagerHelper> notificationManagerHelperProvider;

  private final Provider<UIOnboardingManager> onboardingManagerProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the factory never touches
   * the presenter's dependencies.
   */
  public NotificationSettingsFeatureListPresenter_Factory(
      Provider<NotificationSettingsModel> notificationSettingsModelProvider,
      Provider<AlertSettingsModel> alertSettingsModelProvider, Provider<Analytics> analyticsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<NotificationManagerHelper> notificationManagerHelperProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider) {
    this.notificationSettingsModelProvider = notificationSettingsModelProvider;
    this.alertSettingsModelProvider = alertSettingsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
    this.notificationManagerHelperProvider = notificationManagerHelperProvider;
    this.onboardingManagerProvider = onboardingManagerProvider;
  }

  @Override
  public NotificationSettingsFeatureListPresenter get() {
    // Java evaluates the arguments left to right, so notificationSettingsModelProvider is resolved
    // first and onboardingManagerProvider last. If any provider throws, the presenter constructor
    // never runs.
    return newInstance(notificationSettingsModelProvider.get(), alertSettingsModelProvider.get(), analyticsProvider.get(), accountsModelProvider.get(), switchbladeManagerProvider.get(), notificationManagerHelperProvider.get(), onboardingManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on every call rather than a
   * cached one.
   */
  public static NotificationSettingsFeatureListPresenter_Factory create(
      Provider<NotificationSettingsModel> notificationSettingsModelProvider,
      Provider<AlertSettingsModel> alertSettingsModelProvider, Provider<Analytics> analyticsProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider,
      Provider<NotificationManagerHelper> notificationManagerHelperProvider,
      Provider<UIOnboardingManager> onboardingManagerProvider) {
    return new NotificationSettingsFeatureListPresenter_Factory(notificationSettingsModelProvider, alertSettingsModelProvider, analyticsProvider, accountsModelProvider, switchbladeManagerProvider, notificationManagerHelperProvider, onboardingManagerProvider);
  }

  /**
   * Argument order must match the presenter constructor exactly, and get relies on this order as
   * well.
   */
  public static NotificationSettingsFeatureListPresenter newInstance(
      NotificationSettingsModel notificationSettingsModel, AlertSettingsModel alertSettingsModel,
      Analytics analytics, AccountsModel accountsModel, SwitchbladeManager switchbladeManager,
      NotificationManagerHelper notificationManagerHelper,
      UIOnboardingManager onboardingManager) {
    return new NotificationSettingsFeatureListPresenter(notificationSettingsModel, alertSettingsModel, analytics, accountsModel, switchbladeManager, notificationManagerHelper, onboardingManager);
  }
}
