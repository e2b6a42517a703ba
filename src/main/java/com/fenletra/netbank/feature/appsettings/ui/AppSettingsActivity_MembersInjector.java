/*
 * Fills an AppSettingsActivity's two injectable fields, its presenter and its SwitchbladeManager,
 * from providers captured when the injector is created. injectMembers pulls one value from each
 * provider and writes it through the static setters. Those setters can also be called on their own
 * to set a single field.
 */
package com.fenletra.netbank.feature.appsettings.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;

public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  private final Provider<AppSettingsPresenter> appSettingsPresenterProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public AppSettingsActivity_MembersInjector(
      Provider<AppSettingsPresenter> appSettingsPresenterProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.appSettingsPresenterProvider = appSettingsPresenterProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  public static MembersInjector<AppSettingsActivity> create(
      Provider<AppSettingsPresenter> appSettingsPresenterProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new AppSettingsActivity_MembersInjector(appSettingsPresenterProvider, switchbladeManagerProvider);
  }

  /**
   * Assigns the presenter before the SwitchbladeManager. Calling it again re-reads both providers
   * and overwrites both fields.
   */
  @Override
  public void injectMembers(AppSettingsActivity instance) {
    injectAppSettingsPresenter(instance, appSettingsPresenterProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field must be visible from this package; the
   * annotation records the fully qualified name of the field being set.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.appsettings.ui.AppSettingsActivity.appSettingsPresenter")
  public static void injectAppSettingsPresenter(AppSettingsActivity instance,
      AppSettingsPresenter appSettingsPresenter) {
    instance.appSettingsPresenter = appSettingsPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.appsettings.ui.AppSettingsActivity.switchbladeManager")
  public static void injectSwitchbladeManager(AppSettingsActivity instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }
}
