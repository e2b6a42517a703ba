/*
 * Builds WelcomeViewModel instances for Dagger's object graph. The instance method get pulls one
 * value from each of three providers and hands them to newInstance, which calls the view model's
 * constructor. The static create wraps providers into a factory, while newInstance builds straight
 * from values already at hand.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase;
import com.fenletra.digitalwallet.tapandpay.ui.mapper.WelcomeViewItemMapper;
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<WalletContentProvider> contentProvider;

  private final Provider<WelcomeViewItemMapper> viewItemMapperProvider;

  private final Provider<DigitalWalletUseCase> useCaseProvider;

  public WelcomeViewModel_Factory(Provider<WalletContentProvider> contentProvider,
      Provider<WelcomeViewItemMapper> viewItemMapperProvider,
      Provider<DigitalWalletUseCase> useCaseProvider) {
    this.contentProvider = contentProvider;
    this.viewItemMapperProvider = viewItemMapperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call asks every provider afresh, so whether the three dependencies are shared or new
   * depends on how those providers are scoped. The arguments follow the constructor's parameter
   * order.
   */
  @Override
  public WelcomeViewModel get() {
    return newInstance(contentProvider.get(), viewItemMapperProvider.get(), useCaseProvider.get());
  }

  public static WelcomeViewModel_Factory create(
      Provider<WalletContentProvider> contentProvider,
      Provider<WelcomeViewItemMapper> viewItemMapperProvider,
      Provider<DigitalWalletUseCase> useCaseProvider) {
    return new WelcomeViewModel_Factory(contentProvider, viewItemMapperProvider, useCaseProvider);
  }

  public static WelcomeViewModel newInstance(WalletContentProvider contentProvider,
      WelcomeViewItemMapper viewItemMapper, DigitalWalletUseCase dwuc) {
    return new WelcomeViewModel(contentProvider, viewItemMapper, dwuc);
  }
}
