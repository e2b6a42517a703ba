/*
 * Dagger members injector that sets AppVersionActivity's presenter field from a provider. It reads
 * the provider afresh on each injectMembers call.
 */
package com.fenletra.netbank.feature.settings.activities;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.settings.presenter.AppVersionPresenter;

/**
 * Holds only the provider, so one instance can inject any number of activities.
 */
public final class AppVersionActivity_MembersInjector implements MembersInjector<AppVersionActivity> {
  private final Provider<AppVersionPresenter> appVersionPresenterProvider;

  public AppVersionActivity_MembersInjector(
      Provider<AppVersionPresenter> appVersionPresenterProvider) {
    this.appVersionPresenterProvider = appVersionPresenterProvider;
  }

  public static MembersInjector<AppVersionActivity> create(
      Provider<AppVersionPresenter> appVersionPresenterProvider) {
    return new AppVersionActivity_MembersInjector(appVersionPresenterProvider);
  }

  @Override
  public void injectMembers(AppVersionActivity instance) {
    injectAppVersionPresenter(instance, appVersionPresenterProvider.get());
  }

  /**
   * Writes the field directly, so appVersionPresenter must stay visible to this package. The
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.settings.activities.AppVersionActivity.appVersionPresenter")
  public static void injectAppVersionPresenter(AppVersionActivity instance,
      AppVersionPresenter appVersionPresenter) {
    instance.appVersionPresenter = appVersionPresenter;
  }
}
