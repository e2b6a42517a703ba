package com.fenletra.netbank.feature.mywealth.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.feature.mywealth.service.WealthService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

/**
 * Builds the WealthService from GenericHelixService, HelixServiceExceptionHandler and a plain
 * String message, using WealthModule.providesWealthService.
 */
public final class WealthModule_ProvidesWealthServiceFactory
  implements d_2<WealthService> {

  private final WealthModule module;

  private final h_2<GenericHelixService> genericHelixServiceProvider;

  private final h_2<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  /**
   * This provider is typed only as String, so whichever binding supplies a String here becomes the
   * default failed-response message.
   */
  private final h_2<String> failedServerResponseMessageProvider;

  public WealthModule_ProvidesWealthServiceFactory(WealthModule module,
    h_2<GenericHelixService> genericHelixServiceProvider,
    h_2<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
    h_2<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  public static WealthModule_ProvidesWealthServiceFactory create(WealthModule module,
    h_2<GenericHelixService> genericHelixServiceProvider,
    h_2<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
    h_2<String> failedServerResponseMessageProvider) {
    return new WealthModule_ProvidesWealthServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  /**
   * The String arrives as defaultFailedServerResponseMessage and is forwarded unchanged as the
   * third argument.
   */
  public static WealthService providesWealthService(WealthModule instance,
    GenericHelixService genericHelixService,
    HelixServiceExceptionHandler helixServiceExceptionHandler,
    String defaultFailedServerResponseMessage) {
    // The module's result goes through g_2.f before it is returned.
    return g_2.f(instance.providesWealthService(genericHelixService, helixServiceExceptionHandler, defaultFailedServerResponseMessage));
  }

  @Override
  public WealthService get() {
    // All three dependencies are fetched on each call, in parameter order.
    return providesWealthService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }
}
