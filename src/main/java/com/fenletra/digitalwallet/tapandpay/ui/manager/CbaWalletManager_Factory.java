/*
 * Builds CbaWalletManager objects for the Dagger graph from seven injected providers, one for each
 * constructor argument. The constructor and create only store the providers. Each get() asks every
 * provider for a value and passes the seven values to newInstance, which calls the
 * CbaWalletManager constructor. The factory keeps no built instance, so every get() returns a new
 * manager, and whether its dependencies are shared depends only on what each provider hands back.
 */
package com.fenletra.digitalwallet.tapandpay.ui.manager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.digitalwallet.tapandpay.data.repository.storage.WalletDataStorage;
import com.fenletra.digitalwallet.tapandpay.ui.receiver.PaymentAuthorizationStateReceiver;
import com.fenletra.digitalwallet.tapandpay.ui.wallet.Wallet;
import com.fenletra.netbank.business.firebasepush.FirebaseTokenManager;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

import kotlinx.coroutines.CoroutineScope;

public final class CbaWalletManager_Factory implements Factory<CbaWalletManager> {
  /**
   * All providers are kept unresolved, so no dependency is created until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Wallet> walletProvider;

  private final Provider<WalletDataStorage> walletDataStorageProvider;

  private final Provider<FirebaseTokenManager> firebaseTokenManagerProvider;

  private final Provider<PaymentAuthorizationStateReceiver> paymentAuthorizationStateReceiverProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public CbaWalletManager_Factory(Provider<Context> contextProvider,
      Provider<Wallet> walletProvider, Provider<WalletDataStorage> walletDataStorageProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PaymentAuthorizationStateReceiver> paymentAuthorizationStateReceiverProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.walletProvider = walletProvider;
    this.walletDataStorageProvider = walletDataStorageProvider;
    this.firebaseTokenManagerProvider = firebaseTokenManagerProvider;
    this.paymentAuthorizationStateReceiverProvider = paymentAuthorizationStateReceiverProvider;
    this.appScopeProvider = appScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves all seven providers again on each call. If any provider throws, the exception
   * propagates and no manager is built.
   */
  @Override
  public CbaWalletManager get() {
    // Java evaluates arguments left to right, so the dependencies are requested in this order:
    // context, wallet, storage, token manager, receiver, app scope, dispatcher.
    return newInstance(contextProvider.get(), walletProvider.get(), walletDataStorageProvider.get(), firebaseTokenManagerProvider.get(), paymentAuthorizationStateReceiverProvider.get(), appScopeProvider.get(), dispatcherProvider.get());
  }

  /**
   * Works the same as the constructor. Unlike the factories that take no dependencies, it returns
   * a new factory on every call rather than a shared one.
   */
  public static CbaWalletManager_Factory create(Provider<Context> contextProvider,
      Provider<Wallet> walletProvider, Provider<WalletDataStorage> walletDataStorageProvider,
      Provider<FirebaseTokenManager> firebaseTokenManagerProvider,
      Provider<PaymentAuthorizationStateReceiver> paymentAuthorizationStateReceiverProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new CbaWalletManager_Factory(contextProvider, walletProvider, walletDataStorageProvider, firebaseTokenManagerProvider, paymentAuthorizationStateReceiverProvider, appScopeProvider, dispatcherProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the dependencies can build the manager
   * directly. The arguments pass unchanged to the constructor.
   */
  public static CbaWalletManager newInstance(Context context, Wallet wallet,
      WalletDataStorage walletDataStorage, FirebaseTokenManager firebaseTokenManager,
      PaymentAuthorizationStateReceiver paymentAuthorizationStateReceiver,
      CoroutineScope appScope, CoroutinesDispatcherProvider dispatcher) {
    return new CbaWalletManager(context, wallet, walletDataStorage, firebaseTokenManager, paymentAuthorizationStateReceiver, appScope, dispatcher);
  }
}
