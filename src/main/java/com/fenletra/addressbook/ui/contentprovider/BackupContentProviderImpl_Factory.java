package com.fenletra.addressbook.ui.contentprovider;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

/**
 * Creates a new BackupContentProviderImpl on every get(), using whichever Context the provider
 * supplies at the time of the call.
 */
public final class BackupContentProviderImpl_Factory implements d_2<BackupContentProviderImpl> {
  private final h_2<Context> contextProvider;

  public BackupContentProviderImpl_Factory(h_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BackupContentProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BackupContentProviderImpl_Factory create(h_2<Context> contextProvider) {
    return new BackupContentProviderImpl_Factory(contextProvider);
  }

  /**
   * Constructs the object straight from a given Context, without going through a provider.
   */
  public static BackupContentProviderImpl newInstance(Context context) {
    return new BackupContentProviderImpl(context);
  }
}
