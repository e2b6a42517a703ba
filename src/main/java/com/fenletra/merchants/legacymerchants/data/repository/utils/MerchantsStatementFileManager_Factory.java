/*
 * Creates a MerchantsStatementFileManager from an Android Context supplied through a Dagger
 * provider. get resolves the context and forwards it to newInstance, and create wraps a provider
 * without resolving it.
 */
package com.fenletra.merchants.legacymerchants.data.repository.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class MerchantsStatementFileManager_Factory implements Factory<MerchantsStatementFileManager> {
  private final Provider<Context> contextProvider;

  public MerchantsStatementFileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MerchantsStatementFileManager get() {
    // Each call builds a new manager around whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static MerchantsStatementFileManager_Factory create(Provider<Context> contextProvider) {
    return new MerchantsStatementFileManager_Factory(contextProvider);
  }

  public static MerchantsStatementFileManager newInstance(Context context) {
    return new MerchantsStatementFileManager(context);
  }
}
