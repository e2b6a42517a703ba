/*
 * Creates ProxyViewModel instances for Dagger. get() asks its one provider for a
 * DigitalWalletUseCase and passes it to newInstance, which calls the constructor, so every get()
 * returns a new view model.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase;

public final class ProxyViewModel_Factory implements Factory<ProxyViewModel> {
  private final Provider<DigitalWalletUseCase> useCaseProvider;

  public ProxyViewModel_Factory(Provider<DigitalWalletUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ProxyViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ProxyViewModel_Factory create(
      Provider<DigitalWalletUseCase> useCaseProvider) {
    return new ProxyViewModel_Factory(useCaseProvider);
  }

  /**
   * Builds the view model from a use case already in hand, without using the provider.
   */
  public static ProxyViewModel newInstance(DigitalWalletUseCase useCase) {
    return new ProxyViewModel(useCase);
  }
}
