/*
 * Supplies an AccountDocumentService from the stored LegacyServiceModule. Its
 * provideAccountDocumentService method receives a GenericHelixService, a
 * HelixServiceExceptionHandler and a String holding a failed server response message. All three
 * come from providers stored at construction and are resolved only when get is called, once per
 * call, with nothing cached here. The bills and bpay factories in this package take the same three
 * inputs in the same order.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.AccountDocumentService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class LegacyServiceModule_ProvideAccountDocumentServiceFactory implements Factory<AccountDocumentService> {
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  /**
   * Holds a plain String that is passed to the module unchanged. Its text, and whether it may be
   * empty, are decided by whatever binds it, not by this class.
   */
  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvideAccountDocumentServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  @Override
  public AccountDocumentService get() {
    // Providers are asked in argument order: the service first, then the exception handler, then
    // the message. An exception from an earlier provider stops the later lookups and the module
    // call.
    return provideAccountDocumentService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  public static LegacyServiceModule_ProvideAccountDocumentServiceFactory create(
      LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvideAccountDocumentServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  /**
   * Static so a caller holding all three inputs can skip the providers. A null result from the
   * module is turned into a NullPointerException.
   */
  public static AccountDocumentService provideAccountDocumentService(LegacyServiceModule instance,
      GenericHelixService genericHelixService,
      HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDocumentService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
