/*
 * Dagger factory that builds a NotificationSettingsFeatureSetupPresenter from one
 * SwitchbladeManager provider, either through get or directly through newInstance.
 */
package com.fenletra.netbank.feature.notificationsettings.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class NotificationSettingsFeatureSetupPresenter_Factory implements Factory<NotificationSettingsFeatureSetupPresenter> {
  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public NotificationSettingsFeatureSetupPresenter_Factory(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public NotificationSettingsFeatureSetupPresenter get() {
    // Resolves the provider on every call, so each presenter receives whatever that binding
    // supplies at that moment.
    return newInstance(switchbladeManagerProvider.get());
  }

  public static NotificationSettingsFeatureSetupPresenter_Factory create(
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new NotificationSettingsFeatureSetupPresenter_Factory(switchbladeManagerProvider);
  }

  public static NotificationSettingsFeatureSetupPresenter newInstance(
      SwitchbladeManager switchbladeManager) {
    return new NotificationSettingsFeatureSetupPresenter(switchbladeManager);
  }
}
