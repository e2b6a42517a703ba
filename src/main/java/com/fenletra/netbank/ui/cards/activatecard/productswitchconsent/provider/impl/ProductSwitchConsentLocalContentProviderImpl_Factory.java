/*
 * Dagger factory that builds a ProductSwitchConsentLocalContentProviderImpl from a Context. The
 * Context comes either from the stored provider or is passed straight to the static newInstance
 * shortcut.
 */
package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.provider.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ProductSwitchConsentLocalContentProviderImpl_Factory implements Factory<ProductSwitchConsentLocalContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public ProductSwitchConsentLocalContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductSwitchConsentLocalContentProviderImpl get() {
    // Asks the provider for a Context on every call, so each get() constructs a new instance
    // instead of reusing one.
    return newInstance(contextProvider.get());
  }

  public static ProductSwitchConsentLocalContentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ProductSwitchConsentLocalContentProviderImpl_Factory(contextProvider);
  }

  public static ProductSwitchConsentLocalContentProviderImpl newInstance(Context context) {
    return new ProductSwitchConsentLocalContentProviderImpl(context);
  }
}
