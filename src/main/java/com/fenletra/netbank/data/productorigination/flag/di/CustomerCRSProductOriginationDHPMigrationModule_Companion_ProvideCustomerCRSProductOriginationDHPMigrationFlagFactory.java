package com.fenletra.netbank.data.productorigination.flag.di;

import inject.BindingFactory;
import inject.BindingProvider;
import inject.ProvisionChecks;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.data.productorigination.flag.CustomerCRSProductOriginationDHPMigrationFlag;

/**
 * Wraps a boolean Flag into the CRS migration flag type, delegating to the module's companion
 * object.
 */
public final class CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideCustomerCRSProductOriginationDHPMigrationFlagFactory implements BindingFactory<CustomerCRSProductOriginationDHPMigrationFlag> {
  private final BindingProvider<Flag<Boolean>> flagProvider;

  public CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideCustomerCRSProductOriginationDHPMigrationFlagFactory(
      BindingProvider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideCustomerCRSProductOriginationDHPMigrationFlagFactory create(
      BindingProvider<Flag<Boolean>> flagProvider) {
    return new CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideCustomerCRSProductOriginationDHPMigrationFlagFactory(flagProvider);
  }

  /**
   * A null result from the companion method is rejected by requireProvided.
   */
  public static CustomerCRSProductOriginationDHPMigrationFlag provideCustomerCRSProductOriginationDHPMigrationFlag(
      Flag<Boolean> flag) {
    return ProvisionChecks.requireProvided(CustomerCRSProductOriginationDHPMigrationModule.Companion.provideCustomerCRSProductOriginationDHPMigrationFlag(flag));
  }

  /**
   * The Flag is fetched from its provider on each call.
   */
  @Override
  public CustomerCRSProductOriginationDHPMigrationFlag get() {
    return provideCustomerCRSProductOriginationDHPMigrationFlag(flagProvider.get());
  }
}
