/*
 * Exposes the module's providePurchasesMapper method to Dagger as a Factory and calls that method
 * on the held module at every get.
 */
package com.fenletra.buynowpaylater.business.purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.buynowpaylater.business.purchases.PurchasesMapper;

public final class PurchasesModule_ProvidePurchasesMapperFactory implements Factory<PurchasesMapper> {
  private final PurchasesModule module;

  public PurchasesModule_ProvidePurchasesMapperFactory(PurchasesModule module) {
    this.module = module;
  }

  @Override
  public PurchasesMapper get() {
    return providePurchasesMapper(module);
  }

  public static PurchasesModule_ProvidePurchasesMapperFactory create(PurchasesModule module) {
    return new PurchasesModule_ProvidePurchasesMapperFactory(module);
  }

  /**
   * A null return from the module method becomes a NullPointerException in
   * checkNotNullFromProvides rather than being passed on to callers.
   */
  public static PurchasesMapper providePurchasesMapper(PurchasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchasesMapper());
  }
}
