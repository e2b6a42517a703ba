/*
 * Produces a CustomerService by forwarding a Helix service, an exception handler and a
 * failure-message string to LegacyServiceModule.provideCustomerService. Construction only records
 * the providers. Each get() resolves all three in order, then goes through the static
 * provideCustomerService, which calls the module and throws on a null result. The static path lets
 * a caller that already owns the dependencies build the service without providers.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.CustomerService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class LegacyServiceModule_ProvideCustomerServiceFactory implements Factory<CustomerService> {
  /**
   * The same module instance is reused for every service this factory creates.
   */
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvideCustomerServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  /**
   * There is no memoization: every call re-resolves the providers and asks the module for a
   * service again.
   */
  @Override
  public CustomerService get() {
    return provideCustomerService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  /**
   * Mirrors the constructor one to one. Providers are stored, not called.
   */
  public static LegacyServiceModule_ProvideCustomerServiceFactory create(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvideCustomerServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  public static CustomerService provideCustomerService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    // If the module returns null, a NullPointerException is raised here. Otherwise the module's
    // result passes through untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
