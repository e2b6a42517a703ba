/*
 * Dagger factory for BackupContentProviderImpl: get() resolves a Context from the provider and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.fenletra.addressbook.ui.contentprovider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class BackupContentProviderImpl_Factory implements Factory<BackupContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public BackupContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BackupContentProviderImpl get() {
    // Each get() builds a fresh BackupContentProviderImpl, since no instance is stored here.
    return newInstance(contextProvider.get());
  }

  public static BackupContentProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new BackupContentProviderImpl_Factory(contextProvider);
  }

  public static BackupContentProviderImpl newInstance(Context context) {
    return new BackupContentProviderImpl(context);
  }
}
