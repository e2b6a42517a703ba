/*
 * Dagger factory for TokenManagementServiceManagerImpl, which receives two token management
 * services, one typed TokenManagementService and one DhpTokenManagementService, plus a
 * DigitalWalletsTokenisationEndpointDHPMigrationFlag. get() resolves all three providers and hands
 * them to newInstance in constructor order. Any choice between the two services is left to the
 * manager; this class only wires them together.
 */
package com.fenletra.paymentcredentialmanagement.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.tapandpay.dataapi.flag.DigitalWalletsTokenisationEndpointDHPMigrationFlag;
import com.fenletra.paymentcredentialmanagement.data.service.DhpTokenManagementService;
import com.fenletra.paymentcredentialmanagement.data.service.TokenManagementService;

public final class TokenManagementServiceManagerImpl_Factory implements Factory<TokenManagementServiceManagerImpl> {
  private final Provider<TokenManagementService> dp2ServiceProvider;

  private final Provider<DhpTokenManagementService> dhpServiceProvider;

  /**
   * Supplies the flag object itself, so no flag value is read or fixed while the manager is being
   * built.
   */
  private final Provider<DigitalWalletsTokenisationEndpointDHPMigrationFlag> shouldUseDhpFlagProvider;

  public TokenManagementServiceManagerImpl_Factory(
      Provider<TokenManagementService> dp2ServiceProvider,
      Provider<DhpTokenManagementService> dhpServiceProvider,
      Provider<DigitalWalletsTokenisationEndpointDHPMigrationFlag> shouldUseDhpFlagProvider) {
    this.dp2ServiceProvider = dp2ServiceProvider;
    this.dhpServiceProvider = dhpServiceProvider;
    this.shouldUseDhpFlagProvider = shouldUseDhpFlagProvider;
  }

  @Override
  public TokenManagementServiceManagerImpl get() {
    // Argument order must match the constructor: dp2 service, then Dhp service, then flag; each
    // call yields a new manager.
    return newInstance(dp2ServiceProvider.get(), dhpServiceProvider.get(), shouldUseDhpFlagProvider.get());
  }

  public static TokenManagementServiceManagerImpl_Factory create(
      Provider<TokenManagementService> dp2ServiceProvider,
      Provider<DhpTokenManagementService> dhpServiceProvider,
      Provider<DigitalWalletsTokenisationEndpointDHPMigrationFlag> shouldUseDhpFlagProvider) {
    return new TokenManagementServiceManagerImpl_Factory(dp2ServiceProvider, dhpServiceProvider, shouldUseDhpFlagProvider);
  }

  public static TokenManagementServiceManagerImpl newInstance(TokenManagementService dp2Service,
      DhpTokenManagementService dhpService,
      DigitalWalletsTokenisationEndpointDHPMigrationFlag shouldUseDhpFlag) {
    return new TokenManagementServiceManagerImpl(dp2Service, dhpService, shouldUseDhpFlag);
  }
}
