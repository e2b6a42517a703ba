/*
 * Builds ProductRedesignInboundImpl objects for Dagger from a single Context provider, and the
 * static create and newInstance methods expose the same two steps to callers that do not go
 * through get().
 */
package com.fenletra.productcatalogue.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ProductRedesignInboundImpl_Factory implements Factory<ProductRedesignInboundImpl> {
  private final Provider<Context> appContextProvider;

  @Override
  public ProductRedesignInboundImpl get() {
    // The provider is queried again on each call, and newInstance always uses new, so every get()
    // returns a fresh instance.
    return newInstance(appContextProvider.get());
  }

  public ProductRedesignInboundImpl_Factory(Provider<Context> appContextProvider2) {
    this.appContextProvider = appContextProvider2;
  }

  public static ProductRedesignInboundImpl_Factory create(Provider<Context> appContextProvider2) {
    return new ProductRedesignInboundImpl_Factory(appContextProvider2);
  }

  public static ProductRedesignInboundImpl newInstance(Context appContext) {
    return new ProductRedesignInboundImpl(appContext);
  }
}
