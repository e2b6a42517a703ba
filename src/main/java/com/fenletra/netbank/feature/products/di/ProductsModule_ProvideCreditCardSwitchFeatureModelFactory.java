/*
 * Obtains a CreditCardSwitchFeatureModel from ProductsModule without any other dependency. Each
 * get() calls the module method again through the static provide method, which throws if the
 * module returns null.
 */
package com.fenletra.netbank.feature.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.productsandoffers.creditcard.CreditCardSwitchFeatureModel;

public final class ProductsModule_ProvideCreditCardSwitchFeatureModelFactory implements Factory<CreditCardSwitchFeatureModel> {
  private final ProductsModule module;

  public ProductsModule_ProvideCreditCardSwitchFeatureModelFactory(ProductsModule module) {
    this.module = module;
  }

  @Override
  public CreditCardSwitchFeatureModel get() {
    // No providers are involved, so the result depends entirely on the module method.
    return provideCreditCardSwitchFeatureModel(module);
  }

  public static ProductsModule_ProvideCreditCardSwitchFeatureModelFactory create(
      ProductsModule module) {
    return new ProductsModule_ProvideCreditCardSwitchFeatureModelFactory(module);
  }

  public static CreditCardSwitchFeatureModel provideCreditCardSwitchFeatureModel(
      ProductsModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardSwitchFeatureModel());
  }
}
