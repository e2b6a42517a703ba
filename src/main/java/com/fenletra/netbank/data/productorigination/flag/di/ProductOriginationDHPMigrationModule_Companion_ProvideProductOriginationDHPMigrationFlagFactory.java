/*
 * Supplies the product origination migration flag, which the accounts origination service factory
 * consumes. get reads a boolean Flag from its provider and hands it to the module companion's
 * provideProductOriginationDHPMigrationFlag method. A null result is rejected.
 */
package com.fenletra.netbank.data.productorigination.flag.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.data.productorigination.flag.ProductOriginationDHPMigrationFlag;

public final class ProductOriginationDHPMigrationModule_Companion_ProvideProductOriginationDHPMigrationFlagFactory implements Factory<ProductOriginationDHPMigrationFlag> {
  /**
   * Yields the boolean Flag built by this module's legacy flag factory.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public ProductOriginationDHPMigrationModule_Companion_ProvideProductOriginationDHPMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ProductOriginationDHPMigrationModule_Companion_ProvideProductOriginationDHPMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ProductOriginationDHPMigrationModule_Companion_ProvideProductOriginationDHPMigrationFlagFactory(flagProvider);
  }

  public static ProductOriginationDHPMigrationFlag provideProductOriginationDHPMigrationFlag(
      Flag<Boolean> flag) {
    // Throws when the companion method returns null.
    return Preconditions.checkNotNullFromProvides(ProductOriginationDHPMigrationModule.Companion.provideProductOriginationDHPMigrationFlag(flag));
  }

  @Override
  public ProductOriginationDHPMigrationFlag get() {
    // Resolves the provider on every call; no flag instance is held.
    return provideProductOriginationDHPMigrationFlag(flagProvider.get());
  }
}
