package com.fenletra.digitalwallet.tapandpay.business.usecase.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businessapi.feature.tokenisation.utils.WalletsAndAccountDataProvider;
import com.fenletra.digitalwallet.tapandpay.business.manager.DeviceManager;
import com.fenletra.digitalwallet.tapandpay.business.manager.WalletManager;
import com.fenletra.digitalwallet.tapandpay.business.mapper.DigitalWalletMapper;
import com.fenletra.digitalwallet.tapandpay.data.repository.DigitalWalletRepository;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class DigitalWalletUseCaseImpl_Factory implements Factory<DigitalWalletUseCaseImpl> {
  /**
   * The fields hold providers, not values, so every get call asks each provider again; whether
   * that returns a shared or a new object depends on how that dependency is bound.
   */
  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<DigitalWalletRepository> repositoryProvider;

  private final Provider<DigitalWalletMapper> mapperProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<WalletsAndAccountDataProvider> walletsAndAccountsProvider;

  public DigitalWalletUseCaseImpl_Factory(Provider<WalletManager> walletManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DigitalWalletRepository> repositoryProvider,
      Provider<DigitalWalletMapper> mapperProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<WalletsAndAccountDataProvider> walletsAndAccountsProvider) {
    this.walletManagerProvider = walletManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.walletsAndAccountsProvider = walletsAndAccountsProvider;
  }

  @Override
  public DigitalWalletUseCaseImpl get() {
    // Java evaluates arguments left to right, so the providers are asked once each in
    // constructor-parameter order; if one throws, the later providers are never asked and no use
    // case is built.
    return newInstance(walletManagerProvider.get(), deviceManagerProvider.get(), repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get(), walletsAndAccountsProvider.get());
  }

  public static DigitalWalletUseCaseImpl_Factory create(
      Provider<WalletManager> walletManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<DigitalWalletRepository> repositoryProvider,
      Provider<DigitalWalletMapper> mapperProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<WalletsAndAccountDataProvider> walletsAndAccountsProvider) {
    return new DigitalWalletUseCaseImpl_Factory(walletManagerProvider, deviceManagerProvider, repositoryProvider, mapperProvider, dispatcherProvider, walletsAndAccountsProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers entirely. Because get
   * also goes through this method, both routes build the use case the same way.
   */
  public static DigitalWalletUseCaseImpl newInstance(WalletManager walletManager,
      DeviceManager deviceManager, DigitalWalletRepository repository, DigitalWalletMapper mapper,
      CoroutinesDispatcherProvider dispatcherProvider,
      WalletsAndAccountDataProvider walletsAndAccountsProvider) {
    return new DigitalWalletUseCaseImpl(walletManager, deviceManager, repository, mapper, dispatcherProvider, walletsAndAccountsProvider);
  }
}
