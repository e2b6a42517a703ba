/*
 * Builds ThirdPartyDepositDetailViewModel instances for Dagger from three providers: the detail
 * fragment's navigation arguments, the QR code transactions model and an uplift flag. create
 * stores the providers in a new factory, get resolves each of them once and passes the values to
 * newInstance, and newInstance calls the view model's constructor. The factory keeps only its
 * final provider references, so it can be reused for many view models.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel;
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag;
import com.fenletra.qrcardless.ui.view.deposit.ThirdPartyDepositDetailFragmentArgs;

public final class ThirdPartyDepositDetailViewModel_Factory implements Factory<ThirdPartyDepositDetailViewModel> {
  private final Provider<ThirdPartyDepositDetailFragmentArgs> navArgsProvider;

  private final Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider;

  private final Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider;

  public ThirdPartyDepositDetailViewModel_Factory(
      Provider<ThirdPartyDepositDetailFragmentArgs> navArgsProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider) {
    // Only stores the providers; none is resolved until get is called.
    this.navArgsProvider = navArgsProvider;
    this.qrCodeTransactionsModelProvider = qrCodeTransactionsModelProvider;
    this.qrCardlessLumenUpliftFlagProvider = qrCardlessLumenUpliftFlagProvider;
  }

  @Override
  public ThirdPartyDepositDetailViewModel get() {
    // Resolves navigation arguments, then the model, then the flag, in the same order as
    // newInstance's parameters. Each call builds a fresh view model from whatever the providers
    // return at that moment.
    return newInstance(navArgsProvider.get(), qrCodeTransactionsModelProvider.get(), qrCardlessLumenUpliftFlagProvider.get());
  }

  public static ThirdPartyDepositDetailViewModel_Factory create(
      Provider<ThirdPartyDepositDetailFragmentArgs> navArgsProvider,
      Provider<QrCodeTransactionsModel> qrCodeTransactionsModelProvider,
      Provider<QRCardlessLumenUpliftFlag> qrCardlessLumenUpliftFlagProvider) {
    return new ThirdPartyDepositDetailViewModel_Factory(navArgsProvider, qrCodeTransactionsModelProvider, qrCardlessLumenUpliftFlagProvider);
  }

  /**
   * Builds the view model from three values that are already resolved, so it can be called with
   * hand-made dependencies.
   */
  public static ThirdPartyDepositDetailViewModel newInstance(
      ThirdPartyDepositDetailFragmentArgs navArgs, QrCodeTransactionsModel qrCodeTransactionsModel,
      QRCardlessLumenUpliftFlag qrCardlessLumenUpliftFlag) {
    return new ThirdPartyDepositDetailViewModel(navArgs, qrCodeTransactionsModel, qrCardlessLumenUpliftFlag);
  }
}
