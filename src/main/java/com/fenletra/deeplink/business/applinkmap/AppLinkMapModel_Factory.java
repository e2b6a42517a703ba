package com.fenletra.deeplink.business.applinkmap;

import injection.Factory;
import injection.Provider2;

import com.fenletra.deeplink.data.applinkmap.AppLinkMapRepository;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.netbank.core.device.datetime.DateProvider;

/**
 * Creates a new AppLinkMapModel per get from three providers, each resolved at call time.
 */
public final class AppLinkMapModel_Factory implements Factory<AppLinkMapModel> {
  private final Provider2<AppLinkMapRepository> repositoryProvider;

  private final Provider2<DateProvider> dateTimeProvider;

  private final Provider2<CoroutinesDispatcherProvider> dispatcherProvider;

  public AppLinkMapModel_Factory(Provider2<AppLinkMapRepository> repositoryProvider,
      Provider2<DateProvider> dateTimeProvider,
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppLinkMapModel get() {
    // Argument order must match the constructor: repository, date provider, dispatcher provider;
    // swapping two of them breaks compilation only when their types differ.
    return newInstance(repositoryProvider.get(), dateTimeProvider.get(), dispatcherProvider.get());
  }

  public static AppLinkMapModel_Factory create(Provider2<AppLinkMapRepository> repositoryProvider,
      Provider2<DateProvider> dateTimeProvider,
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AppLinkMapModel_Factory(repositoryProvider, dateTimeProvider, dispatcherProvider);
  }

  /**
   * No null check is applied; the constructor receives whatever the providers hand over.
   */
  public static AppLinkMapModel newInstance(AppLinkMapRepository repository,
      DateProvider dateTimeProvider, CoroutinesDispatcherProvider dispatcherProvider) {
    return new AppLinkMapModel(repository, dateTimeProvider, dispatcherProvider);
  }
}
