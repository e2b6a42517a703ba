/*
 * Gives out the FenleTraApiCards type by calling LegacyServiceModule.provideFenleTraApiCards with
 * a Helix service, its exception handler and a failure-message string. The factory keeps its three
 * providers unresolved until get(). get() then fetches each one and passes them through the static
 * provideFenleTraApiCards, where a null module result is rejected. A caller holding the three
 * values can use that static method without a factory instance.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.legacycardsettings.services.FenleTraApiService;

/**
 * Factory for the nested FenleTraApiCards type; the type, not the outer service, is what this
 * binding supplies.
 */
public final class LegacyServiceModule_ProvideFenleTraApiCardsFactory implements Factory<FenleTraApiService.FenleTraApiCards> {
  /**
   * Module instance that creates the cards object. The same instance is used on every request.
   */
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvideFenleTraApiCardsFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  /**
   * Each call re-reads all three providers and calls the module again. No result is stored in this
   * class.
   */
  @Override
  public FenleTraApiService.FenleTraApiCards get() {
    return provideFenleTraApiCards(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  /**
   * Same effect as the constructor. It exists so a factory can be obtained without naming the
   * constructor.
   */
  public static LegacyServiceModule_ProvideFenleTraApiCardsFactory create(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvideFenleTraApiCardsFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  public static FenleTraApiService.FenleTraApiCards provideFenleTraApiCards(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    // checkNotNullFromProvides throws a NullPointerException when the module gives back null.
    // Otherwise the module's object is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFenleTraApiCards(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
