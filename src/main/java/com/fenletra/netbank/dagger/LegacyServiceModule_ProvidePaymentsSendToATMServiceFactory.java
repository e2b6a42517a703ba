/*
 * Supplies a PaymentsSendToATMService by handing three dependencies to LegacyServiceModule. The
 * constructor or create stores the module and three providers but resolves nothing. Each get()
 * pulls the Helix service, the exception handler and the failure-message String from those
 * providers. It then passes them to the static helper, which calls the module method and checks
 * its result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.services.PaymentsSendToATMService;

public final class LegacyServiceModule_ProvidePaymentsSendToATMServiceFactory implements Factory<PaymentsSendToATMService> {
  private final LegacyServiceModule module;

  private final Provider<GenericHelixService> genericHelixServiceProvider;

  private final Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider;

  /**
   * A bare String provider; the text it yields goes straight to the module as the failure message
   * and is not read or validated here.
   */
  private final Provider<String> failedServerResponseMessageProvider;

  public LegacyServiceModule_ProvidePaymentsSendToATMServiceFactory(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    this.module = module;
    this.genericHelixServiceProvider = genericHelixServiceProvider;
    this.helixServiceExceptionHandlerProvider = helixServiceExceptionHandlerProvider;
    this.failedServerResponseMessageProvider = failedServerResponseMessageProvider;
  }

  @Override
  public PaymentsSendToATMService get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order; if one of them throws, the module is never called.
    return providePaymentsSendToATMService(module, genericHelixServiceProvider.get(), helixServiceExceptionHandlerProvider.get(), failedServerResponseMessageProvider.get());
  }

  public static LegacyServiceModule_ProvidePaymentsSendToATMServiceFactory create(LegacyServiceModule module,
      Provider<GenericHelixService> genericHelixServiceProvider,
      Provider<HelixServiceExceptionHandler> helixServiceExceptionHandlerProvider,
      Provider<String> failedServerResponseMessageProvider) {
    return new LegacyServiceModule_ProvidePaymentsSendToATMServiceFactory(module, genericHelixServiceProvider, helixServiceExceptionHandlerProvider, failedServerResponseMessageProvider);
  }

  public static PaymentsSendToATMService providePaymentsSendToATMService(LegacyServiceModule instance,
      GenericHelixService genericHelixService, HelixServiceExceptionHandler helixServiceExceptionHandler,
      String failedServerResponseMessage) {
    // Preconditions.checkNotNull throws NullPointerException when the module returns null, so a
    // missing service fails at injection rather than at first use.
    return Preconditions.checkNotNull(instance.providePaymentsSendToATMService(genericHelixService, helixServiceExceptionHandler, failedServerResponseMessage));
  }
}
