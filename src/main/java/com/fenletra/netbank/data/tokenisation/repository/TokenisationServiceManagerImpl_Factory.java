/*
 * Dagger factory for TokenisationServiceManagerImpl, which takes two tokenisation services and two
 * DHP migration flags. The constructor stores four providers. get() reads them and passes the
 * values to newInstance in this order: the dp2 service, the DHP service, the wallet eligibility
 * flag, then the tap-and-pay flag. create wraps the providers in a new factory. newInstance builds
 * the manager from values that are already resolved.
 */
package com.fenletra.netbank.data.tokenisation.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag;
import com.fenletra.digitalwallet.tapandpay.dataapi.flag.TapAndPayTokenisationDHPMigrationFlag;
import com.fenletra.netbank.data.tokenisation.service.DhpTokenisationService;
import com.fenletra.netbank.data.tokenisation.service.TokenisationService;

public final class TokenisationServiceManagerImpl_Factory implements Factory<TokenisationServiceManagerImpl> {
  /**
   * The field is named dp2ServiceProvider but is typed as a Provider of TokenisationService. The
   * manager receives it as its first argument.
   */
  private final Provider<TokenisationService> dp2ServiceProvider;

  private final Provider<DhpTokenisationService> dhpServiceProvider;

  /**
   * The two flags have different types, so swapping them in a call fails to compile instead of
   * quietly mixing them up.
   */
  private final Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> walletEligibilityDhpUpgradeFlagProvider;

  private final Provider<TapAndPayTokenisationDHPMigrationFlag> tapAndPayTokenisationDhpMigrationFlagProvider;

  public TokenisationServiceManagerImpl_Factory(Provider<TokenisationService> dp2ServiceProvider,
      Provider<DhpTokenisationService> dhpServiceProvider,
      Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> walletEligibilityDhpUpgradeFlagProvider,
      Provider<TapAndPayTokenisationDHPMigrationFlag> tapAndPayTokenisationDhpMigrationFlagProvider) {
    this.dp2ServiceProvider = dp2ServiceProvider;
    this.dhpServiceProvider = dhpServiceProvider;
    this.walletEligibilityDhpUpgradeFlagProvider = walletEligibilityDhpUpgradeFlagProvider;
    this.tapAndPayTokenisationDhpMigrationFlagProvider = tapAndPayTokenisationDhpMigrationFlagProvider;
  }

  @Override
  public TokenisationServiceManagerImpl get() {
    // All four providers are read on every call, so this class never reuses a manager, and each
    // new manager sees the flag instances the providers return at that moment.
    return newInstance(dp2ServiceProvider.get(), dhpServiceProvider.get(), walletEligibilityDhpUpgradeFlagProvider.get(), tapAndPayTokenisationDhpMigrationFlagProvider.get());
  }

  public static TokenisationServiceManagerImpl_Factory create(
      Provider<TokenisationService> dp2ServiceProvider,
      Provider<DhpTokenisationService> dhpServiceProvider,
      Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> walletEligibilityDhpUpgradeFlagProvider,
      Provider<TapAndPayTokenisationDHPMigrationFlag> tapAndPayTokenisationDhpMigrationFlagProvider) {
    return new TokenisationServiceManagerImpl_Factory(dp2ServiceProvider, dhpServiceProvider, walletEligibilityDhpUpgradeFlagProvider, tapAndPayTokenisationDhpMigrationFlagProvider);
  }

  public static TokenisationServiceManagerImpl newInstance(TokenisationService dp2Service,
      DhpTokenisationService dhpService,
      WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag walletEligibilityDhpUpgradeFlag,
      TapAndPayTokenisationDHPMigrationFlag tapAndPayTokenisationDhpMigrationFlag) {
    return new TokenisationServiceManagerImpl(dp2Service, dhpService, walletEligibilityDhpUpgradeFlag, tapAndPayTokenisationDhpMigrationFlag);
  }
}
