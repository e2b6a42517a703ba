package com.fenletra.netbank.data.productorigination.flag.di;

import inject.BindingFactory;
import inject.BindingProvider;
import inject.ProvisionChecks;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.data.productorigination.flag.ProductOriginationDHPMigrationFlag;

/**
 * Turns the boolean Flag into ProductOriginationDHPMigrationFlag through the module's companion
 * object.
 */
public final class ProductOriginationDHPMigrationModule_Companion_ProvideProductOriginationDHPMigrationFlagFactory implements BindingFactory<ProductOriginationDHPMigrationFlag> {
  private final BindingProvider<Flag<Boolean>> flagProvider;

  public ProductOriginationDHPMigrationModule_Companion_ProvideProductOriginationDHPMigrationFlagFactory(
      BindingProvider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ProductOriginationDHPMigrationModule_Companion_ProvideProductOriginationDHPMigrationFlagFactory create(
      BindingProvider<Flag<Boolean>> flagProvider) {
    return new ProductOriginationDHPMigrationModule_Companion_ProvideProductOriginationDHPMigrationFlagFactory(flagProvider);
  }

  /**
   * requireProvided rejects a null from the companion method.
   */
  public static ProductOriginationDHPMigrationFlag provideProductOriginationDHPMigrationFlag(
      Flag<Boolean> flag) {
    return ProvisionChecks.requireProvided(ProductOriginationDHPMigrationModule.Companion.provideProductOriginationDHPMigrationFlag(flag));
  }

  @Override
  public ProductOriginationDHPMigrationFlag get() {
    return provideProductOriginationDHPMigrationFlag(flagProvider.get());
  }
}
