/*
 * Makes OffersHistoryMapper objects for Dagger, giving each one the Context supplied by the
 * context provider.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class OffersHistoryMapper_Factory implements Factory<OffersHistoryMapper> {
  private final Provider<Context> contextProvider;

  public OffersHistoryMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OffersHistoryMapper get() {
    // A new mapper is built on every call, and the Context is looked up again each time.
    return newInstance(contextProvider.get());
  }

  public static OffersHistoryMapper_Factory create(Provider<Context> contextProvider) {
    return new OffersHistoryMapper_Factory(contextProvider);
  }

  public static OffersHistoryMapper newInstance(Context context) {
    return new OffersHistoryMapper(context);
  }
}
