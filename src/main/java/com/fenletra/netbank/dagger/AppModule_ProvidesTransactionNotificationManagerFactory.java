/*
 * Builds a TransactionNotificationManager inside AppModule.providesTransactionNotificationManager.
 * It combines a TransactionNotificationService with a DpRetrofitResultHandler, both obtained from
 * providers. The module and the two providers are final fields set once in the constructor. Each
 * get() fetches values from both providers before delegating, so whether the service or handler
 * instances are shared depends on those providers, not on this class.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.transactionnotification.TransactionNotificationManager;
import com.fenletra.business.transactionnotification.service.TransactionNotificationService;
import com.fenletra.dpservice.DpRetrofitResultHandler;

public final class AppModule_ProvidesTransactionNotificationManagerFactory implements Factory<TransactionNotificationManager> {
  private final AppModule module;

  private final Provider<TransactionNotificationService> transactionNotificationServiceProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  public AppModule_ProvidesTransactionNotificationManagerFactory(AppModule module,
      Provider<TransactionNotificationService> transactionNotificationServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    this.module = module;
    this.transactionNotificationServiceProvider = transactionNotificationServiceProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
  }

  @Override
  public TransactionNotificationManager get() {
    // The service provider is resolved before the result handler provider. If either one throws,
    // the module method is never reached.
    return providesTransactionNotificationManager(module, transactionNotificationServiceProvider.get(), dpRetrofitResultHandlerProvider.get());
  }

  public static AppModule_ProvidesTransactionNotificationManagerFactory create(
      AppModule module,
      Provider<TransactionNotificationService> transactionNotificationServiceProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider) {
    return new AppModule_ProvidesTransactionNotificationManagerFactory(module, transactionNotificationServiceProvider, dpRetrofitResultHandlerProvider);
  }

  /**
   * Usable without providers when both dependencies are already in hand. The result passes through
   * checkNotNullFromProvides, which throws NullPointerException on null.
   */
  public static TransactionNotificationManager providesTransactionNotificationManager(
      AppModule instance, TransactionNotificationService transactionNotificationService,
      DpRetrofitResultHandler dpRetrofitResultHandler) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransactionNotificationManager(transactionNotificationService, dpRetrofitResultHandler));
  }
}
