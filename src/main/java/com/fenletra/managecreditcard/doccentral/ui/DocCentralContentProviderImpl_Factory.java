/*
 * Builds DocCentralContentProviderImpl objects, each needing an Android Context: get() takes a
 * Context from the stored provider and passes it to newInstance(), which calls the constructor
 * directly.
 */
package com.fenletra.managecreditcard.doccentral.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class DocCentralContentProviderImpl_Factory implements Factory<DocCentralContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public DocCentralContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DocCentralContentProviderImpl get() {
    // The Context is fetched again on every call, so each get() yields a new provider object built
    // from whatever Context is returned at that moment.
    return newInstance(contextProvider.get());
  }

  public static DocCentralContentProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new DocCentralContentProviderImpl_Factory(contextProvider);
  }

  public static DocCentralContentProviderImpl newInstance(Context context) {
    return new DocCentralContentProviderImpl(context);
  }
}
