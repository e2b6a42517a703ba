/*
 * Creates ProductSwitchBenefitsLocalContentProviderImpl objects for Dagger from an injected
 * Android Context. create wraps a Context provider. Each get reads that provider once and passes
 * the context to newInstance, which calls the constructor. A caller that already has a context can
 * call newInstance directly.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.provider.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ProductSwitchBenefitsLocalContentProviderImpl_Factory implements Factory<ProductSwitchBenefitsLocalContentProviderImpl> {
  private final Provider<Context> contextProvider;

  @Override
  public ProductSwitchBenefitsLocalContentProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public ProductSwitchBenefitsLocalContentProviderImpl_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ProductSwitchBenefitsLocalContentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ProductSwitchBenefitsLocalContentProviderImpl_Factory(contextProvider);
  }

  public static ProductSwitchBenefitsLocalContentProviderImpl newInstance(Context context) {
    return new ProductSwitchBenefitsLocalContentProviderImpl(context);
  }
}
