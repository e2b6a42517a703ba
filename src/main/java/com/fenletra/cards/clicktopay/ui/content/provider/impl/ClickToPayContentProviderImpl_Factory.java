/*
 * Supplies ClickToPayContentProviderImpl objects through Dagger's Factory interface. Each get()
 * reads a Context from the stored provider and hands it to newInstance, which calls the
 * constructor, so every get() creates a fresh instance.
 */
package com.fenletra.cards.clicktopay.ui.content.provider.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ClickToPayContentProviderImpl_Factory implements Factory<ClickToPayContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public ClickToPayContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ClickToPayContentProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ClickToPayContentProviderImpl_Factory(contextProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a Context.
   */
  public static ClickToPayContentProviderImpl newInstance(Context context) {
    return new ClickToPayContentProviderImpl(context);
  }

  @Override
  public ClickToPayContentProviderImpl get() {
    return newInstance(contextProvider.get());
  }
}
