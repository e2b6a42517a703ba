/*
 * Dagger factory that builds CommSecLocalContentProviderImpl from a Context held behind a
 * provider. get asks the provider for a Context on every call and constructs a new instance each
 * time.
 */
package com.fenletra.netbank.ui.commsec;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class CommSecLocalContentProviderImpl_Factory implements Factory<CommSecLocalContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public CommSecLocalContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommSecLocalContentProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CommSecLocalContentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new CommSecLocalContentProviderImpl_Factory(contextProvider);
  }

  /**
   * This static path lets callers that already hold a Context build the instance without going
   * through a provider.
   */
  public static CommSecLocalContentProviderImpl newInstance(Context context) {
    return new CommSecLocalContentProviderImpl(context);
  }
}
