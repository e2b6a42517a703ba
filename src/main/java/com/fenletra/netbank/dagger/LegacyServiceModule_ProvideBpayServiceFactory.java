/*
 * Supplies a BpayService by passing three values to the stored LegacyServiceModule's
 * provideBpayService method: a GenericHelixService, a HelixServiceExceptionHandler and a failed
 * server response message. Each value comes from a provider saved by the constructor or by create.
 * The providers are read only inside get, once per call, and no instance is kept between calls.
 * The inputs match those of the account document and bills factories in this package.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.helix.services.bpay.BpayService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class LegacyServiceModule_ProvideBpayServiceFactory implements Factory<BpayService> {
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  /**
   * The message provider yields a String that is forwarded untouched; this class does not check it
   * for null or empty text.
   */
  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvideBpayServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  @Override
  public BpayService get() {
    // The arguments are resolved in the order written: service, exception handler, then message. A
    // failing provider stops the lookups after it.
    return provideBpayService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  public static LegacyServiceModule_ProvideBpayServiceFactory create(
      LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvideBpayServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  /**
   * Callers with resolved inputs can use this directly. A null service from the module causes a
   * NullPointerException rather than being returned.
   */
  public static BpayService provideBpayService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    return Preconditions.checkNotNullFromProvides(instance.provideBpayService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
