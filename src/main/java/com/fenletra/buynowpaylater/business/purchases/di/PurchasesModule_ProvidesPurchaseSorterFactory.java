/*
 * Exposes the module's providesPurchaseSorter method to Dagger as a Factory and calls it on the
 * held module at every get.
 */
package com.fenletra.buynowpaylater.business.purchases.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.buynowpaylater.business.purchases.PurchaseItemsSorter;

public final class PurchasesModule_ProvidesPurchaseSorterFactory implements Factory<PurchaseItemsSorter> {
  private final PurchasesModule module;

  public PurchasesModule_ProvidesPurchaseSorterFactory(PurchasesModule module) {
    this.module = module;
  }

  @Override
  public PurchaseItemsSorter get() {
    return providesPurchaseSorter(module);
  }

  public static PurchasesModule_ProvidesPurchaseSorterFactory create(PurchasesModule module) {
    return new PurchasesModule_ProvidesPurchaseSorterFactory(module);
  }

  /**
   * PurchaseItemsSorter_Factory calls the constructor, but this path takes the sorter from the
   * module and turns a null result into a NullPointerException.
   */
  public static PurchaseItemsSorter providesPurchaseSorter(PurchasesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseSorter());
  }
}
