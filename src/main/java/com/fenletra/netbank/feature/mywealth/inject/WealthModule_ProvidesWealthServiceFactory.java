/*
 * Supplies WealthService by passing a GenericHelixService, a HelixServiceExceptionHandler and a
 * message string to WealthModule.providesWealthService. All three come from providers that are
 * resolved fresh on each get() call, and the module method runs each time. A null result is turned
 * into an exception rather than returned.
 */
package com.fenletra.netbank.feature.mywealth.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.feature.mywealth.service.WealthService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class WealthModule_ProvidesWealthServiceFactory
  implements Factory<WealthService> {

  private final WealthModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  /**
   * Provides the String that the module receives as its default message for a failed server
   * response; it is a plain String provider and is not null-checked here.
   */
  private final Provider<String> failedServerResponseMessageProvider;

  public WealthModule_ProvidesWealthServiceFactory(WealthModule module,
    Provider<GenericHelixService> genericHelixServiceProvider,
    Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
    Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  public static WealthModule_ProvidesWealthServiceFactory create(WealthModule module,
    Provider<GenericHelixService> genericHelixServiceProvider,
    Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
    Provider<String> failedServerResponseMessageProvider) {
    return new WealthModule_ProvidesWealthServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  /**
   * Static path that accepts resolved values and calls the module directly; the result goes
   * through checkNotNullFromProvides, which throws NullPointerException on null.
   */
  public static WealthService providesWealthService(WealthModule instance,
    GenericHelixService genericHelixService,
    HelixServiceExceptionHandler helixServiceExceptionHandler,
    String defaultFailedServerResponseMessage) {
    return Preconditions.checkNotNullFromProvides(instance.providesWealthService(genericHelixService, helixServiceExceptionHandler, defaultFailedServerResponseMessage));
  }

  @Override
  public WealthService get() {
    // Dependencies are resolved in argument order: Helix service, exception handler, then message.
    return providesWealthService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }
}
