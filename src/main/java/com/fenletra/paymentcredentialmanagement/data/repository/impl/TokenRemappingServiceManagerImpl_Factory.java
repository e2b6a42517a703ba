/*
 * Dagger factory assembling TokenRemappingServiceManagerImpl from a TokenRemappingService, a
 * DhpTokenRemappingService and a WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag, each
 * supplied by its own provider. It has the same shape as the token management manager factory, but
 * its flag type comes from the legacytapandpay flag package and its services from the
 * tokenremapping service package. Any choice between the two services is left to the manager; this
 * class only wires them.
 */
package com.fenletra.paymentcredentialmanagement.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag;
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.DhpTokenRemappingService;
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.TokenRemappingService;

public final class TokenRemappingServiceManagerImpl_Factory implements Factory<TokenRemappingServiceManagerImpl> {
  private final Provider<TokenRemappingService> dp2ServiceProvider;

  private final Provider<DhpTokenRemappingService> dhpServiceProvider;

  /**
   * Provides the flag object rather than a value, so nothing about the flag is evaluated while the
   * manager is constructed.
   */
  private final Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> shouldUseDhpFlagProvider;

  public TokenRemappingServiceManagerImpl_Factory(
      Provider<TokenRemappingService> dp2ServiceProvider,
      Provider<DhpTokenRemappingService> dhpServiceProvider,
      Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> shouldUseDhpFlagProvider) {
    this.dp2ServiceProvider = dp2ServiceProvider;
    this.dhpServiceProvider = dhpServiceProvider;
    this.shouldUseDhpFlagProvider = shouldUseDhpFlagProvider;
  }

  @Override
  public TokenRemappingServiceManagerImpl get() {
    // Each call builds a new manager, passing dp2 service, Dhp service and flag in the
    // constructor's parameter order.
    return newInstance(dp2ServiceProvider.get(), dhpServiceProvider.get(), shouldUseDhpFlagProvider.get());
  }

  public static TokenRemappingServiceManagerImpl_Factory create(
      Provider<TokenRemappingService> dp2ServiceProvider,
      Provider<DhpTokenRemappingService> dhpServiceProvider,
      Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> shouldUseDhpFlagProvider) {
    return new TokenRemappingServiceManagerImpl_Factory(dp2ServiceProvider, dhpServiceProvider, shouldUseDhpFlagProvider);
  }

  public static TokenRemappingServiceManagerImpl newInstance(TokenRemappingService dp2Service,
      DhpTokenRemappingService dhpService,
      WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag shouldUseDhpFlag) {
    return new TokenRemappingServiceManagerImpl(dp2Service, dhpService, shouldUseDhpFlag);
  }
}
