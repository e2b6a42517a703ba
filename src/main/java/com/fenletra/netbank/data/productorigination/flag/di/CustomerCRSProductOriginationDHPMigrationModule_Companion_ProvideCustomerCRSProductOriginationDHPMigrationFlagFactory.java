/*
 * Supplies the CRS migration flag by reading a boolean Flag from its provider. The flag is handed
 * to the module companion's provideCustomerCRSProductOriginationDHPMigrationFlag method. The
 * boolean Flag comes from the legacy flag factory in this package. The result is null-checked on
 * every get.
 */
package com.fenletra.netbank.data.productorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.data.productorigination.flag.CustomerCRSProductOriginationDHPMigrationFlag;

public final class CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideCustomerCRSProductOriginationDHPMigrationFlagFactory implements Factory<CustomerCRSProductOriginationDHPMigrationFlag> {
  /**
   * Provider of the boolean flag that the companion method wraps into the CRS flag type.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideCustomerCRSProductOriginationDHPMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideCustomerCRSProductOriginationDHPMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CustomerCRSProductOriginationDHPMigrationModule_Companion_ProvideCustomerCRSProductOriginationDHPMigrationFlagFactory(flagProvider);
  }

  public static CustomerCRSProductOriginationDHPMigrationFlag provideCustomerCRSProductOriginationDHPMigrationFlag(
      Flag<Boolean> flag) {
    // Fails with an exception if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(CustomerCRSProductOriginationDHPMigrationModule.Companion.provideCustomerCRSProductOriginationDHPMigrationFlag(flag));
  }

  @Override
  public CustomerCRSProductOriginationDHPMigrationFlag get() {
    // The flag is requested from the provider on each call, so no flag object is cached here.
    return provideCustomerCRSProductOriginationDHPMigrationFlag(flagProvider.get());
  }
}
