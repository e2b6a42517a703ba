package com.fenletra.netbank.data.tokenisation.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag;
import com.fenletra.digitalwallet.tapandpay.dataapi.flag.TapAndPayTokenisationDHPMigrationFlag;
import com.fenletra.netbank.data.tokenisation.service.DhpTokenisationService;
import com.fenletra.netbank.data.tokenisation.service.TokenisationService;

/**
 * Supplies TokenisationServiceManagerImpl with two tokenisation services and two migration flags,
 * letting the manager decide per call which service handles each request.
 */
public final class TokenisationServiceManagerImpl_Factory implements d_2<TokenisationServiceManagerImpl> {
  private final h_2<TokenisationService> dp2ServiceProvider;

  private final h_2<DhpTokenisationService> dhpServiceProvider;

  /**
   * The flag types differ, one for wallet eligibility and token remapping and one for tap and pay
   * tokenisation, so they cannot be swapped without a compile error.
   */
  private final h_2<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> walletEligibilityDhpUpgradeFlagProvider;

  private final h_2<TapAndPayTokenisationDHPMigrationFlag> tapAndPayTokenisationDhpMigrationFlagProvider;

  public TokenisationServiceManagerImpl_Factory(h_2<TokenisationService> dp2ServiceProvider,
      h_2<DhpTokenisationService> dhpServiceProvider,
      h_2<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> walletEligibilityDhpUpgradeFlagProvider,
      h_2<TapAndPayTokenisationDHPMigrationFlag> tapAndPayTokenisationDhpMigrationFlagProvider) {
    this.dp2ServiceProvider = dp2ServiceProvider;
    this.dhpServiceProvider = dhpServiceProvider;
    this.walletEligibilityDhpUpgradeFlagProvider = walletEligibilityDhpUpgradeFlagProvider;
    this.tapAndPayTokenisationDhpMigrationFlagProvider = tapAndPayTokenisationDhpMigrationFlagProvider;
  }

  @Override
  public TokenisationServiceManagerImpl get() {
    // Each provider is asked on every get. A new manager holds the flag objects as they are when
    // it is created.
    return newInstance(dp2ServiceProvider.get(), dhpServiceProvider.get(), walletEligibilityDhpUpgradeFlagProvider.get(), tapAndPayTokenisationDhpMigrationFlagProvider.get());
  }

  public static TokenisationServiceManagerImpl_Factory create(
      h_2<TokenisationService> dp2ServiceProvider,
      h_2<DhpTokenisationService> dhpServiceProvider,
      h_2<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> walletEligibilityDhpUpgradeFlagProvider,
      h_2<TapAndPayTokenisationDHPMigrationFlag> tapAndPayTokenisationDhpMigrationFlagProvider) {
    return new TokenisationServiceManagerImpl_Factory(dp2ServiceProvider, dhpServiceProvider, walletEligibilityDhpUpgradeFlagProvider, tapAndPayTokenisationDhpMigrationFlagProvider);
  }

  /**
   * Builds the manager from ready services and flags, in the same order as its constructor.
   */
  public static TokenisationServiceManagerImpl newInstance(TokenisationService dp2Service,
      DhpTokenisationService dhpService,
      WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag walletEligibilityDhpUpgradeFlag,
      TapAndPayTokenisationDHPMigrationFlag tapAndPayTokenisationDhpMigrationFlag) {
    return new TokenisationServiceManagerImpl(dp2Service, dhpService, walletEligibilityDhpUpgradeFlag, tapAndPayTokenisationDhpMigrationFlag);
  }
}
