/*
 * Supplies a CustomerCRSDHPMigrationFlag to Dagger by taking a Flag<Boolean> from its provider and
 * passing it to the module companion's provideCustomerCRSDHPMigrationFlag. get resolves the flag
 * on each call, and the static provide method serves callers that already hold a flag.
 */
package com.fenletra.customercrs.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.customercrs.data.flag.CustomerCRSDHPMigrationFlag;

public final class CustomerCRSDHPMigrationModule_Companion_ProvideCustomerCRSDHPMigrationFlagFactory implements Factory<CustomerCRSDHPMigrationFlag> {
  /**
   * Read again on every get call and never cached here, so whether the same flag comes back
   * depends on the provider passed in.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public CustomerCRSDHPMigrationModule_Companion_ProvideCustomerCRSDHPMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CustomerCRSDHPMigrationFlag get() {
    return provideCustomerCRSDHPMigrationFlag(flagProvider.get());
  }

  public static CustomerCRSDHPMigrationModule_Companion_ProvideCustomerCRSDHPMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CustomerCRSDHPMigrationModule_Companion_ProvideCustomerCRSDHPMigrationFlagFactory(flagProvider);
  }

  public static CustomerCRSDHPMigrationFlag provideCustomerCRSDHPMigrationFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws if the module returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(CustomerCRSDHPMigrationModule.Companion.provideCustomerCRSDHPMigrationFlag(flag));
  }
}
