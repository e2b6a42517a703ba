package com.fenletra.cards.clicktopay.ui.content.provider.impl;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

/**
 * Builds a new ClickToPayContentProviderImpl on every get(), pulling the Context from its provider
 * each time.
 */
public final class ClickToPayContentProviderImpl_Factory implements d_2<ClickToPayContentProviderImpl> {
  private final h_2<Context> contextProvider;

  public ClickToPayContentProviderImpl_Factory(h_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ClickToPayContentProviderImpl_Factory create(h_2<Context> contextProvider) {
    return new ClickToPayContentProviderImpl_Factory(contextProvider);
  }

  public static ClickToPayContentProviderImpl newInstance(Context context) {
    return new ClickToPayContentProviderImpl(context);
  }

  @Override
  public ClickToPayContentProviderImpl get() {
    // The Context is fetched at call time, so the provider must be able to supply it whenever
    // get() runs.
    return newInstance(contextProvider.get());
  }
}
