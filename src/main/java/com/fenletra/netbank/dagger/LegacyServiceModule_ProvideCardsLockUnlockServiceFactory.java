/*
 * Builds a CardsLockUnlockService from a Helix service, its exception handler and a
 * failure-message string, all taken from LegacyServiceModule.provideCardsLockUnlockService. The
 * three providers are kept unresolved until get(). Each get() reads them left to right and passes
 * them to the static provideCardsLockUnlockService, which calls the module and refuses a null
 * return. Code that already has the three values can call the static method directly without a
 * factory.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacycardsettings.services.CardsLockUnlockService;

public final class LegacyServiceModule_ProvideCardsLockUnlockServiceFactory implements Factory<CardsLockUnlockService> {
  /**
   * The module that actually builds the service. This factory only routes values to it.
   */
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvideCardsLockUnlockServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  /**
   * Each call fetches fresh values from the three providers and calls the module once, so whether
   * two callers get the same service depends on the module and providers, not on this class.
   */
  @Override
  public CardsLockUnlockService get() {
    return provideCardsLockUnlockService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It does not call any provider.
   */
  public static LegacyServiceModule_ProvideCardsLockUnlockServiceFactory create(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvideCardsLockUnlockServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  public static CardsLockUnlockService provideCardsLockUnlockService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, so a
    // missing service fails at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCardsLockUnlockService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
