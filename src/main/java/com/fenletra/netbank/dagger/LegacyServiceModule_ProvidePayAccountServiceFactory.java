/*
 * Builds a PayAccountService by handing a Helix service, its exception handler and a
 * failure-message string to LegacyServiceModule.providePayAccountService. Construction only keeps
 * the references. Each get() resolves the three providers left to right and passes the values
 * through the static providePayAccountService, which calls the module and refuses null. A caller
 * with the values in hand can use the static method directly.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.helix.services.payments.PayAccountService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class LegacyServiceModule_ProvidePayAccountServiceFactory implements Factory<PayAccountService> {
  /**
   * Module instance whose providePayAccountService does the construction. It is reused across
   * every get() call.
   */
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvidePayAccountServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  /**
   * Each call repeats the provider lookups and the module call, so this class caches nothing.
   */
  @Override
  public PayAccountService get() {
    return providePayAccountService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  /**
   * Static twin of the constructor with identical arguments and identical effect.
   */
  public static LegacyServiceModule_ProvidePayAccountServiceFactory create(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvidePayAccountServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  public static PayAccountService providePayAccountService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    // A null from the module triggers a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePayAccountService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
