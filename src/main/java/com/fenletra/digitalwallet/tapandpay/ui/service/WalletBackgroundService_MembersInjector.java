/*
 * Fills a WalletBackgroundService's three injected fields from providers. injectMembers takes one
 * value from each provider in the order wallet manager, authorization receiver, dispatcher
 * provider. It writes each value through a static helper that assigns the field directly, which
 * requires those fields to be non-private. The helpers also let a component set one field from a
 * value it already holds, with no provider.
 */
package com.fenletra.digitalwallet.tapandpay.ui.service;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.digitalwallet.tapandpay.business.manager.WalletManager;
import com.fenletra.digitalwallet.tapandpay.ui.receiver.PaymentAuthorizationStateReceiver;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class WalletBackgroundService_MembersInjector implements MembersInjector<WalletBackgroundService> {
  /**
   * Each provider is queried on every injectMembers call, so a scoped binding yields a shared
   * object and an unscoped one yields a new object for each service.
   */
  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<PaymentAuthorizationStateReceiver> paymentAuthorizationStateReceiverProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public WalletBackgroundService_MembersInjector(Provider<WalletManager> walletManagerProvider,
      Provider<PaymentAuthorizationStateReceiver> paymentAuthorizationStateReceiverProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.walletManagerProvider = walletManagerProvider;
    this.paymentAuthorizationStateReceiverProvider = paymentAuthorizationStateReceiverProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Equivalent to calling the constructor; it holds the same three providers.
   */
  public static MembersInjector<WalletBackgroundService> create(
      Provider<WalletManager> walletManagerProvider,
      Provider<PaymentAuthorizationStateReceiver> paymentAuthorizationStateReceiverProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new WalletBackgroundService_MembersInjector(walletManagerProvider, paymentAuthorizationStateReceiverProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(WalletBackgroundService instance) {
    // Nothing here checks for null, so a null from a provider is written into the field as is.
    injectWalletManager(instance, walletManagerProvider.get());
    injectPaymentAuthorizationStateReceiver(instance, paymentAuthorizationStateReceiverProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this helper writes, so tooling
   * can map the helper back to the field.
   */
  @InjectedFieldSignature("com.fenletra.digitalwallet.tapandpay.ui.service.WalletBackgroundService.dispatcherProvider")
  public static void injectDispatcherProvider(WalletBackgroundService instance,
      CoroutinesDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.fenletra.digitalwallet.tapandpay.ui.service.WalletBackgroundService.paymentAuthorizationStateReceiver")
  public static void injectPaymentAuthorizationStateReceiver(WalletBackgroundService instance,
      PaymentAuthorizationStateReceiver paymentAuthorizationStateReceiver) {
    instance.paymentAuthorizationStateReceiver = paymentAuthorizationStateReceiver;
  }

  @InjectedFieldSignature("com.fenletra.digitalwallet.tapandpay.ui.service.WalletBackgroundService.walletManager")
  public static void injectWalletManager(WalletBackgroundService instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
