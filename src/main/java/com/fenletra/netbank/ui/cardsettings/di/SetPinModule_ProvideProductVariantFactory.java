/*
 * Supplies a ProductVariant by calling SetPinModule.provideProductVariant. It can be reached
 * through get() for provider-based injection or through the static method for direct calls. A null
 * result fails with NullPointerException instead of being injected.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.cardsettings.setpin.products.ProductVariant;

public final class SetPinModule_ProvideProductVariantFactory implements Factory<ProductVariant> {
  private final SetPinModule module;

  public SetPinModule_ProvideProductVariantFactory(SetPinModule module) {
    this.module = module;
  }

  @Override
  public ProductVariant get() {
    return provideProductVariant(module);
  }

  public static SetPinModule_ProvideProductVariantFactory create(SetPinModule module) {
    return new SetPinModule_ProvideProductVariantFactory(module);
  }

  /**
   * Calls the module every time, so get() keeps no cached instance.
   */
  public static ProductVariant provideProductVariant(SetPinModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductVariant());
  }
}
