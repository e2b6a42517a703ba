/*
 * Builds an AppLinkMapModel from a repository, a DateProvider and a CoroutinesDispatcherProvider,
 * each taken from its own Provider only when get is called. create just wraps the three providers
 * in a factory, and newInstance is the plain constructor call that get delegates to.
 */
package com.fenletra.deeplink.business.applinkmap;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.deeplink.data.applinkmap.AppLinkMapRepository;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class AppLinkMapModel_Factory implements Factory<AppLinkMapModel> {
  private final Provider<AppLinkMapRepository> repositoryProvider;

  private final Provider<DateProvider> dateTimeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppLinkMapModel_Factory(Provider<AppLinkMapRepository> repositoryProvider,
      Provider<DateProvider> dateTimeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppLinkMapModel get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the date
    // and dispatcher providers, and a new model is built on every call.
    return newInstance(repositoryProvider.get(), dateTimeProvider.get(), dispatcherProvider.get());
  }

  public static AppLinkMapModel_Factory create(Provider<AppLinkMapRepository> repositoryProvider,
      Provider<DateProvider> dateTimeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppLinkMapModel_Factory(repositoryProvider, dateTimeProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the AppLinkMapModel constructor: repository, then DateProvider, then
   * CoroutinesDispatcherProvider.
   */
  public static AppLinkMapModel newInstance(AppLinkMapRepository repository,
      DateProvider dateTimeProvider, CoroutinesDispatcherProvider dispatcherProvider) {
    return new AppLinkMapModel(repository, dateTimeProvider, dispatcherProvider);
  }
}
