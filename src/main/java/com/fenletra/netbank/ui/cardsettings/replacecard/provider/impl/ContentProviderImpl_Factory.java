/*
 * Builds a ContentProviderImpl around a Context taken from the injected provider, constructing a
 * fresh object on each get call.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.provider.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ContentProviderImpl_Factory implements Factory<ContentProviderImpl> {
  private final Provider<Context> contextProvider;

  @Override
  public ContentProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public ContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContentProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new ContentProviderImpl_Factory(contextProvider);
  }

  /**
   * This static entry builds the object without a provider when the caller already holds a
   * Context.
   */
  public static ContentProviderImpl newInstance(Context context) {
    return new ContentProviderImpl(context);
  }
}
