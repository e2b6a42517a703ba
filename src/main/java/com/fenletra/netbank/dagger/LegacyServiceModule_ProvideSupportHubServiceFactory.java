/*
 * Produces a SupportHubService by calling LegacyServiceModule with four resolved dependencies. The
 * constructor or create captures the module and the providers; get() resolves them and delegates
 * to the static provideSupportHubService, which null-checks the module's return value. Unlike
 * LegacyServiceModule_ProvideScheduledTransactionsServiceFactory, it also carries a DataStorage
 * dependency alongside the Helix service, the exception handler and the failure-message String.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.services.SupportHubService;
import com.fenletra.storage.DataStorage;

public final class LegacyServiceModule_ProvideSupportHubServiceFactory implements Factory<SupportHubService> {
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  /**
   * Typed DataStorage though named appPreferences; whatever DataStorage binding the component
   * supplies arrives as the module method's last argument.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  public LegacyServiceModule_ProvideSupportHubServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<DataStorage> appPreferencesProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SupportHubService get() {
    // The five provider calls run left to right before the module is entered. If, for example,
    // building the DataStorage fails, the objects already resolved go unused and no
    // SupportHubService is made.
    return provideSupportHubService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get(), appPreferencesProvider.get());
  }

  public static LegacyServiceModule_ProvideSupportHubServiceFactory create(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider,
      Provider<DataStorage> appPreferencesProvider) {
    return new LegacyServiceModule_ProvideSupportHubServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider, appPreferencesProvider);
  }

  public static SupportHubService provideSupportHubService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage, DataStorage appPreferences) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException, so
    // get() never hands back null.
    return Preconditions.checkNotNull(instance.provideSupportHubService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage, appPreferences));
  }
}
