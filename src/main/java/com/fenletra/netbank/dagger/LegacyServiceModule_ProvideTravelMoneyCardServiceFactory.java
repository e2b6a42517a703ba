/*
 * Creates a TravelMoneyCardService via LegacyServiceModule from the Helix service, the exception
 * handler and a failure-message String. The module and providers are fixed at construction. get()
 * resolves the three providers and hands them to the static provideTravelMoneyCardService, which
 * calls the module and null-checks the outcome. The result type is what
 * LegacyServiceModule_ProvidesTravelMoneyCardFacadeFactory asks for through its
 * Provider<TravelMoneyCardService>.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardService;

public final class LegacyServiceModule_ProvideTravelMoneyCardServiceFactory implements Factory<TravelMoneyCardService> {
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  /**
   * Carries the failure-message text as an unqualified String, which this class forwards
   * untouched.
   */
  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvideTravelMoneyCardServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  @Override
  public TravelMoneyCardService get() {
    // The providers are resolved on every call, so each get() reaches the module anew with freshly
    // supplied arguments.
    return provideTravelMoneyCardService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  public static LegacyServiceModule_ProvideTravelMoneyCardServiceFactory create(
      LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvideTravelMoneyCardServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  public static TravelMoneyCardService provideTravelMoneyCardService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    // checkNotNull is the only guard here: the arguments themselves are not null-checked before
    // the module receives them.
    return Preconditions.checkNotNull(instance.provideTravelMoneyCardService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
