/*
 * Builds a ScheduledTransactionsService through LegacyServiceModule. Providers for the Helix
 * service, the exception handler and a failure-message String are captured once at construction.
 * Every get() resolves all three again and forwards them, with the captured module, to the static
 * provideScheduledTransactionsService. Callers that already hold the instances can call that
 * static method directly.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.services.ScheduledTransactionsService;

public final class LegacyServiceModule_ProvideScheduledTransactionsServiceFactory implements Factory<ScheduledTransactionsService> {
  /**
   * Every get() calls the module method on this one object, so any state the module keeps is
   * shared across calls.
   */
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvideScheduledTransactionsServiceFactory(
      LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  @Override
  public ScheduledTransactionsService get() {
    // This class caches nothing: each call resolves the three providers again and calls the module
    // again. Whether callers share one instance therefore depends on the bindings and the module,
    // not on this code.
    return provideScheduledTransactionsService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  public static LegacyServiceModule_ProvideScheduledTransactionsServiceFactory create(
      LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvideScheduledTransactionsServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  public static ScheduledTransactionsService provideScheduledTransactionsService(
      LegacyServiceModule instance, GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    // A null from the module becomes a NullPointerException here, so callers of get() can rely on
    // a non-null result.
    return Preconditions.checkNotNull(instance.provideScheduledTransactionsService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
