/*
 * Supplies a ProductSwitchBenefitsContentMapper from the module's no-argument
 * provideProductSwitchBenefitsContentMapper. The factory holds only the module, and get calls the
 * module method again on every request.
 */
package com.fenletra.netbank.ui.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.mapper.ProductSwitchBenefitsContentMapper;

public final class CardActivationModule_ProvideProductSwitchBenefitsContentMapperFactory implements Factory<ProductSwitchBenefitsContentMapper> {
  private final CardActivationModule module;

  public CardActivationModule_ProvideProductSwitchBenefitsContentMapperFactory(
      CardActivationModule module) {
    this.module = module;
  }

  @Override
  public ProductSwitchBenefitsContentMapper get() {
    // No dependency is resolved; the module alone produces the mapper.
    return provideProductSwitchBenefitsContentMapper(module);
  }

  public static CardActivationModule_ProvideProductSwitchBenefitsContentMapperFactory create(
      CardActivationModule module) {
    return new CardActivationModule_ProvideProductSwitchBenefitsContentMapperFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * never see a null mapper.
   */
  public static ProductSwitchBenefitsContentMapper provideProductSwitchBenefitsContentMapper(
      CardActivationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductSwitchBenefitsContentMapper());
  }
}
