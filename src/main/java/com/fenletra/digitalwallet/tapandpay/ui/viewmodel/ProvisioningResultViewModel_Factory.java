/*
 * Creates ProvisioningResultViewModel instances for Dagger. get() reads a WalletContentProvider
 * and then a ProvisioningResultViewItemMapper from their providers and passes both to newInstance,
 * which calls the constructor. Each call produces a new view model.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.digitalwallet.tapandpay.ui.mapper.ProvisioningResultViewItemMapper;
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider;

public final class ProvisioningResultViewModel_Factory implements Factory<ProvisioningResultViewModel> {
  /**
   * Queried on every get(); this factory holds no instance of its own.
   */
  private final Provider<WalletContentProvider> contentProvider;

  private final Provider<ProvisioningResultViewItemMapper> viewItemMapperProvider;

  public ProvisioningResultViewModel_Factory(Provider<WalletContentProvider> contentProvider,
      Provider<ProvisioningResultViewItemMapper> viewItemMapperProvider) {
    this.contentProvider = contentProvider;
    this.viewItemMapperProvider = viewItemMapperProvider;
  }

  @Override
  public ProvisioningResultViewModel get() {
    return newInstance(contentProvider.get(), viewItemMapperProvider.get());
  }

  /**
   * Does the same work as the constructor.
   */
  public static ProvisioningResultViewModel_Factory create(
      Provider<WalletContentProvider> contentProvider,
      Provider<ProvisioningResultViewItemMapper> viewItemMapperProvider) {
    return new ProvisioningResultViewModel_Factory(contentProvider, viewItemMapperProvider);
  }

  /**
   * Builds the view model from values already in hand, without using the providers.
   */
  public static ProvisioningResultViewModel newInstance(WalletContentProvider contentProvider,
      ProvisioningResultViewItemMapper viewItemMapper) {
    return new ProvisioningResultViewModel(contentProvider, viewItemMapper);
  }
}
