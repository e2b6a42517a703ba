/*
 * Dagger factory that produces ProductSwitchDocumentLocalContentProviderImpl objects. Each one is
 * built from a Context taken from the stored provider or passed straight to newInstance.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.provider.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ProductSwitchDocumentLocalContentProviderImpl_Factory implements Factory<ProductSwitchDocumentLocalContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public ProductSwitchDocumentLocalContentProviderImpl_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductSwitchDocumentLocalContentProviderImpl get() {
    // Resolves the Context provider anew on each call and returns a newly constructed instance
    // every time, so this factory itself caches nothing.
    return newInstance(contextProvider.get());
  }

  public static ProductSwitchDocumentLocalContentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ProductSwitchDocumentLocalContentProviderImpl_Factory(contextProvider);
  }

  public static ProductSwitchDocumentLocalContentProviderImpl newInstance(Context context) {
    return new ProductSwitchDocumentLocalContentProviderImpl(context);
  }
}
