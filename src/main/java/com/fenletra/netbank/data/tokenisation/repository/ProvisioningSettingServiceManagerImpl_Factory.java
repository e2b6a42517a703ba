/*
 * Dagger factory for ProvisioningSettingServiceManagerImpl, which takes two provisioning setting
 * services and a DHP migration flag. The constructor stores the providers, and each get() reads
 * all of them. get() then hands the values to newInstance in this order: standard service, DHP
 * service, flag. create wraps providers in a new factory. newInstance builds the manager directly
 * from values that are already resolved.
 */
package com.fenletra.netbank.data.tokenisation.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.ProvisioningSettingsDHPMigrationFlag;
import com.fenletra.netbank.data.tokenisation.service.DhpProvisioningSettingService;
import com.fenletra.netbank.data.tokenisation.service.ProvisioningSettingService;

public final class ProvisioningSettingServiceManagerImpl_Factory implements Factory<ProvisioningSettingServiceManagerImpl> {
  private final Provider<ProvisioningSettingService> provisioningSettingServiceProvider;

  private final Provider<DhpProvisioningSettingService> dhpProvisioningSettingServiceProvider;

  /**
   * The provider field is named shouldUseDhp, but it supplies a
   * ProvisioningSettingsDHPMigrationFlag object, not a boolean. This class passes the flag to the
   * manager without reading it.
   */
  private final Provider<ProvisioningSettingsDHPMigrationFlag> shouldUseDhpProvider;

  public ProvisioningSettingServiceManagerImpl_Factory(
      Provider<ProvisioningSettingService> provisioningSettingServiceProvider,
      Provider<DhpProvisioningSettingService> dhpProvisioningSettingServiceProvider,
      Provider<ProvisioningSettingsDHPMigrationFlag> shouldUseDhpProvider) {
    this.provisioningSettingServiceProvider = provisioningSettingServiceProvider;
    this.dhpProvisioningSettingServiceProvider = dhpProvisioningSettingServiceProvider;
    this.shouldUseDhpProvider = shouldUseDhpProvider;
  }

  @Override
  public ProvisioningSettingServiceManagerImpl get() {
    // All three providers are read on every call, so each new manager gets whatever flag instance
    // the provider returns at that moment.
    return newInstance(provisioningSettingServiceProvider.get(), dhpProvisioningSettingServiceProvider.get(), shouldUseDhpProvider.get());
  }

  public static ProvisioningSettingServiceManagerImpl_Factory create(
      Provider<ProvisioningSettingService> provisioningSettingServiceProvider,
      Provider<DhpProvisioningSettingService> dhpProvisioningSettingServiceProvider,
      Provider<ProvisioningSettingsDHPMigrationFlag> shouldUseDhpProvider) {
    return new ProvisioningSettingServiceManagerImpl_Factory(provisioningSettingServiceProvider, dhpProvisioningSettingServiceProvider, shouldUseDhpProvider);
  }

  public static ProvisioningSettingServiceManagerImpl newInstance(
      ProvisioningSettingService provisioningSettingService,
      DhpProvisioningSettingService dhpProvisioningSettingService,
      ProvisioningSettingsDHPMigrationFlag shouldUseDhp) {
    return new ProvisioningSettingServiceManagerImpl(provisioningSettingService, dhpProvisioningSettingService, shouldUseDhp);
  }
}
