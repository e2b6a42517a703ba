/*
 * Dagger factory that builds a BetterBusinessLoanContentProviderImpl: get asks the stored Context
 * provider for a Context and passes it to newInstance, which constructs a new instance on every
 * call.
 */
package com.fenletra.betterbusinessloan.ui.content.provider.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class BetterBusinessLoanContentProviderImpl_Factory implements Factory<BetterBusinessLoanContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public BetterBusinessLoanContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BetterBusinessLoanContentProviderImpl get() {
    // The Context is fetched here rather than in the constructor, so the provider is not consulted
    // until an instance is requested.
    return newInstance(contextProvider.get());
  }

  public static BetterBusinessLoanContentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new BetterBusinessLoanContentProviderImpl_Factory(contextProvider);
  }

  public static BetterBusinessLoanContentProviderImpl newInstance(Context context) {
    return new BetterBusinessLoanContentProviderImpl(context);
  }
}
