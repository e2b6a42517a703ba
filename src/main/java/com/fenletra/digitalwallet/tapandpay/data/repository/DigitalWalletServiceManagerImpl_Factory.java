/*
 * Builds DigitalWalletServiceManagerImpl for Dagger from two service implementations,
 * DigitalWalletService and DigitalWalletDhpService. It also passes two migration flags, one for
 * wallet eligibility and token remapping and one for tap-and-pay tokenisation. All four are held
 * as Providers and resolved together each time get runs. Every get call therefore gives the
 * manager both services and both flags, not just one chosen service, and builds it fresh through
 * newInstance.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag;
import com.fenletra.digitalwallet.tapandpay.data.service.DigitalWalletDhpService;
import com.fenletra.digitalwallet.tapandpay.data.service.DigitalWalletService;
import com.fenletra.digitalwallet.tapandpay.dataapi.flag.TapAndPayTokenisationDHPMigrationFlag;

public final class DigitalWalletServiceManagerImpl_Factory implements Factory<DigitalWalletServiceManagerImpl> {
  /**
   * The service providers and the flag providers are kept side by side, so one manager instance
   * receives every input at once.
   */
  private final Provider<DigitalWalletService> dp2ServiceProvider;

  private final Provider<DigitalWalletDhpService> dhpServiceProvider;

  private final Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> walletEligibilityDhpMigrationFlagProvider;

  private final Provider<TapAndPayTokenisationDHPMigrationFlag> tapAndPayTokenisationDhpMigrationFlagProvider;

  public DigitalWalletServiceManagerImpl_Factory(Provider<DigitalWalletService> dp2ServiceProvider,
      Provider<DigitalWalletDhpService> dhpServiceProvider,
      Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> walletEligibilityDhpMigrationFlagProvider,
      Provider<TapAndPayTokenisationDHPMigrationFlag> tapAndPayTokenisationDhpMigrationFlagProvider) {
    this.dp2ServiceProvider = dp2ServiceProvider;
    this.dhpServiceProvider = dhpServiceProvider;
    this.walletEligibilityDhpMigrationFlagProvider = walletEligibilityDhpMigrationFlagProvider;
    this.tapAndPayTokenisationDhpMigrationFlagProvider = tapAndPayTokenisationDhpMigrationFlagProvider;
  }

  @Override
  public DigitalWalletServiceManagerImpl get() {
    // Resolves the four providers left to right, each exactly once per call, so each new manager
    // reads the flag objects as the flag providers give them at that moment. If any provider
    // throws, no manager is built.
    return newInstance(dp2ServiceProvider.get(), dhpServiceProvider.get(), walletEligibilityDhpMigrationFlagProvider.get(), tapAndPayTokenisationDhpMigrationFlagProvider.get());
  }

  public static DigitalWalletServiceManagerImpl_Factory create(
      Provider<DigitalWalletService> dp2ServiceProvider,
      Provider<DigitalWalletDhpService> dhpServiceProvider,
      Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> walletEligibilityDhpMigrationFlagProvider,
      Provider<TapAndPayTokenisationDHPMigrationFlag> tapAndPayTokenisationDhpMigrationFlagProvider) {
    return new DigitalWalletServiceManagerImpl_Factory(dp2ServiceProvider, dhpServiceProvider, walletEligibilityDhpMigrationFlagProvider, tapAndPayTokenisationDhpMigrationFlagProvider);
  }

  /**
   * Constructs the manager from resolved values. The parameters must stay in the order dp2
   * service, DHP service, eligibility flag, tokenisation flag, because the two services and the
   * two flags differ only by type.
   */
  public static DigitalWalletServiceManagerImpl newInstance(DigitalWalletService dp2Service,
      DigitalWalletDhpService dhpService,
      WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag walletEligibilityDhpMigrationFlag,
      TapAndPayTokenisationDHPMigrationFlag tapAndPayTokenisationDhpMigrationFlag) {
    return new DigitalWalletServiceManagerImpl(dp2Service, dhpService, walletEligibilityDhpMigrationFlag, tapAndPayTokenisationDhpMigrationFlag);
  }
}
