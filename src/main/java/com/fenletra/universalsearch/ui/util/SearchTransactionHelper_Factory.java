/*
 * Creates a SearchTransactionHelper from a Context that the provider supplies on every call to
 * get, so each call returns a new helper. create only stores the provider, and newInstance accepts
 * the context directly.
 */
package com.fenletra.universalsearch.ui.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class SearchTransactionHelper_Factory implements Factory<SearchTransactionHelper> {
  private final Provider<Context> contextProvider;

  public SearchTransactionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchTransactionHelper get() {
    return newInstance(contextProvider.get());
  }

  public static SearchTransactionHelper_Factory create(Provider<Context> contextProvider) {
    return new SearchTransactionHelper_Factory(contextProvider);
  }

  public static SearchTransactionHelper newInstance(Context context) {
    return new SearchTransactionHelper(context);
  }
}
