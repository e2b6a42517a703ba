package com.fenletra.netbank.data.tokenisation.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.ProvisioningSettingsDHPMigrationFlag;
import com.fenletra.netbank.data.tokenisation.service.DhpProvisioningSettingService;
import com.fenletra.netbank.data.tokenisation.service.ProvisioningSettingService;

/**
 * Supplies ProvisioningSettingServiceManagerImpl with both the existing service and the DHP
 * service, plus the migration flag, so that the choice between them is made inside the manager and
 * not here.
 */
public final class ProvisioningSettingServiceManagerImpl_Factory implements d_2<ProvisioningSettingServiceManagerImpl> {
  private final h_2<ProvisioningSettingService> provisioningSettingServiceProvider;

  private final h_2<DhpProvisioningSettingService> dhpProvisioningSettingServiceProvider;

  /**
   * The field is named shouldUseDhpProvider, but it provides ProvisioningSettingsDHPMigrationFlag
   * and is passed as the third constructor argument.
   */
  private final h_2<ProvisioningSettingsDHPMigrationFlag> shouldUseDhpProvider;

  public ProvisioningSettingServiceManagerImpl_Factory(
      h_2<ProvisioningSettingService> provisioningSettingServiceProvider,
      h_2<DhpProvisioningSettingService> dhpProvisioningSettingServiceProvider,
      h_2<ProvisioningSettingsDHPMigrationFlag> shouldUseDhpProvider) {
    this.provisioningSettingServiceProvider = provisioningSettingServiceProvider;
    this.dhpProvisioningSettingServiceProvider = dhpProvisioningSettingServiceProvider;
    this.shouldUseDhpProvider = shouldUseDhpProvider;
  }

  @Override
  public ProvisioningSettingServiceManagerImpl get() {
    // The providers are asked in the order of the constructor parameters. Changing the manager's
    // signature means changing this call and newInstance together.
    return newInstance(provisioningSettingServiceProvider.get(), dhpProvisioningSettingServiceProvider.get(), shouldUseDhpProvider.get());
  }

  public static ProvisioningSettingServiceManagerImpl_Factory create(
      h_2<ProvisioningSettingService> provisioningSettingServiceProvider,
      h_2<DhpProvisioningSettingService> dhpProvisioningSettingServiceProvider,
      h_2<ProvisioningSettingsDHPMigrationFlag> shouldUseDhpProvider) {
    return new ProvisioningSettingServiceManagerImpl_Factory(provisioningSettingServiceProvider, dhpProvisioningSettingServiceProvider, shouldUseDhpProvider);
  }

  /**
   * Builds the manager from instances already held and is used directly by get.
   */
  public static ProvisioningSettingServiceManagerImpl newInstance(
      ProvisioningSettingService provisioningSettingService,
      DhpProvisioningSettingService dhpProvisioningSettingService,
      ProvisioningSettingsDHPMigrationFlag shouldUseDhp) {
    return new ProvisioningSettingServiceManagerImpl(provisioningSettingService, dhpProvisioningSettingService, shouldUseDhp);
  }
}
