/*
 * Creates EligibleAccountsViewModel instances for Dagger from four providers. get() takes a
 * UiAuthTools, a DigitalWalletUseCase, a WalletContentProvider and an
 * EligibleAccountViewItemMapper in that order. It passes them to newInstance, which invokes the
 * constructor, so every get() returns a separate view model.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase;
import com.fenletra.digitalwallet.tapandpay.ui.mapper.EligibleAccountViewItemMapper;
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider;
import com.fenletra.netbank.utils.UiAuthTools;

public final class EligibleAccountsViewModel_Factory implements Factory<EligibleAccountsViewModel> {
  /**
   * Read on each get(), never cached here.
   */
  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<DigitalWalletUseCase> useCaseProvider;

  private final Provider<WalletContentProvider> contentProvider;

  private final Provider<EligibleAccountViewItemMapper> viewItemMapperProvider;

  public EligibleAccountsViewModel_Factory(Provider<UiAuthTools> authToolsProvider,
      Provider<DigitalWalletUseCase> useCaseProvider,
      Provider<WalletContentProvider> contentProvider,
      Provider<EligibleAccountViewItemMapper> viewItemMapperProvider) {
    this.authToolsProvider = authToolsProvider;
    this.useCaseProvider = useCaseProvider;
    this.contentProvider = contentProvider;
    this.viewItemMapperProvider = viewItemMapperProvider;
  }

  @Override
  public EligibleAccountsViewModel get() {
    // The argument order matches newInstance and the constructor exactly; the use case comes
    // second, not first.
    return newInstance(authToolsProvider.get(), useCaseProvider.get(), contentProvider.get(), viewItemMapperProvider.get());
  }

  /**
   * Static creation path that is equivalent to the constructor.
   */
  public static EligibleAccountsViewModel_Factory create(
      Provider<UiAuthTools> authToolsProvider, Provider<DigitalWalletUseCase> useCaseProvider,
      Provider<WalletContentProvider> contentProvider,
      Provider<EligibleAccountViewItemMapper> viewItemMapperProvider) {
    return new EligibleAccountsViewModel_Factory(authToolsProvider, useCaseProvider, contentProvider, viewItemMapperProvider);
  }

  /**
   * Builds the view model directly when all four dependencies are already held, with no provider
   * calls.
   */
  public static EligibleAccountsViewModel newInstance(UiAuthTools authTools,
      DigitalWalletUseCase useCase, WalletContentProvider contentProvider,
      EligibleAccountViewItemMapper viewItemMapper) {
    return new EligibleAccountsViewModel(authTools, useCase, contentProvider, viewItemMapper);
  }
}
