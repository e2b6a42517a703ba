/*
 * Builds QrEligibleViewModel instances from two providers: the eligible-screen fragment arguments
 * and the transactions model. create only wraps the providers. get resolves both at call time and
 * passes them to newInstance, which is the one place that calls the constructor. Code holding both
 * values can call newInstance directly.
 */
package com.fenletra.qrcardless.ui.viewmodel.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.view.common.QrEligibleFragmentArgs;

public final class QrEligibleViewModel_Factory implements Factory<QrEligibleViewModel> {
  private final Provider<QrEligibleFragmentArgs> argsProvider;

  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  public QrEligibleViewModel_Factory(Provider<QrEligibleFragmentArgs> argsProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider) {
    this.argsProvider = argsProvider;
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
  }

  @Override
  public QrEligibleViewModel get() {
    // Arguments are evaluated left to right, so argsProvider is queried before the model provider.
    // An exception from argsProvider means the model provider is never called.
    return newInstance(argsProvider.get(), qrCodeTransactionsModelProvider.get());
  }

  public static QrEligibleViewModel_Factory create(
      Provider<QrEligibleFragmentArgs> argsProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider) {
    return new QrEligibleViewModel_Factory(argsProvider, qrCodeTransactionsModelProvider);
  }

  public static QrEligibleViewModel newInstance(QrEligibleFragmentArgs args,
      QrCodeTransactionsModel qrCodeTransactionsModel) {
    // The two parameter types differ, so a mismatch with the constructor's order fails at compile
    // time rather than at run time.
    return new QrEligibleViewModel(args, qrCodeTransactionsModel);
  }
}
