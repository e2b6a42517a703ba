/*
 * Supplies a ProductSwitchConsentContentMapper by calling the module's no-argument
 * provideProductSwitchConsentContentMapper each time get runs. Only the module is held, and no
 * mapper is kept between calls.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.mapper.ProductSwitchConsentContentMapper;

public final class CardActivationModule_ProvideProductSwitchConsentContentMapperFactory implements Factory<ProductSwitchConsentContentMapper> {
  private final CardActivationModule module;

  public CardActivationModule_ProvideProductSwitchConsentContentMapperFactory(
      CardActivationModule module) {
    this.module = module;
  }

  @Override
  public ProductSwitchConsentContentMapper get() {
    // Delegates to the static method, which needs nothing but the module.
    return provideProductSwitchConsentContentMapper(module);
  }

  public static CardActivationModule_ProvideProductSwitchConsentContentMapperFactory create(
      CardActivationModule module) {
    return new CardActivationModule_ProvideProductSwitchConsentContentMapperFactory(module);
  }

  /**
   * Throws a NullPointerException via checkNotNullFromProvides when the module returns null.
   */
  public static ProductSwitchConsentContentMapper provideProductSwitchConsentContentMapper(
      CardActivationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductSwitchConsentContentMapper());
  }
}
