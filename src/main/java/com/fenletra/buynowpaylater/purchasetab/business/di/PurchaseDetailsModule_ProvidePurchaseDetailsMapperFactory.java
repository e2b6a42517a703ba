/*
 * Supplies a PurchaseDetailsMapper by delegating to the PurchaseDetailsModule it holds. Both get()
 * and the static providePurchaseDetailsMapper end in the module's provider method, and the result
 * is checked to be non-null before it is handed out.
 */
package com.fenletra.buynowpaylater.purchasetab.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.buynowpaylater.purchasetab.business.api.PurchaseDetailsMapper;

public final class PurchaseDetailsModule_ProvidePurchaseDetailsMapperFactory implements Factory<PurchaseDetailsMapper> {
  private final PurchaseDetailsModule module;

  public PurchaseDetailsModule_ProvidePurchaseDetailsMapperFactory(PurchaseDetailsModule module) {
    this.module = module;
  }

  @Override
  public PurchaseDetailsMapper get() {
    return providePurchaseDetailsMapper(module);
  }

  public static PurchaseDetailsModule_ProvidePurchaseDetailsMapperFactory create(
      PurchaseDetailsModule module) {
    return new PurchaseDetailsModule_ProvidePurchaseDetailsMapperFactory(module);
  }

  public static PurchaseDetailsMapper providePurchaseDetailsMapper(PurchaseDetailsModule module) {
    // A null from the module throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.providePurchaseDetailsMapper());
  }
}
