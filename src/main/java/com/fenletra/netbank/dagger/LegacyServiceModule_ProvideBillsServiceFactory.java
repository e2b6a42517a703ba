/*
 * Supplies a BillsService by resolving a GenericHelixService, a HelixServiceExceptionHandler and a
 * failed server response message from their providers. These are passed to the stored
 * LegacyServiceModule's provideBillsService method. Nothing is looked up during construction, and
 * every get call repeats all three lookups and the module call, because no result is kept. The
 * inputs match those of the account document and bpay factories in this package.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.helix.services.bpay.BillsService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class LegacyServiceModule_ProvideBillsServiceFactory implements Factory<BillsService> {
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  /**
   * Holds the message as a bare String provider, so this class does not inspect the text in any
   * way, including whether it is empty.
   */
  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvideBillsServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  @Override
  public BillsService get() {
    // Left-to-right evaluation fixes the lookup order: service, then handler, then message. A
    // provider that throws prevents the ones after it from being asked.
    return provideBillsService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  public static LegacyServiceModule_ProvideBillsServiceFactory create(
      LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvideBillsServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  /**
   * The same construction step in static form, for inputs that are already resolved.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static BillsService provideBillsService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillsService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
