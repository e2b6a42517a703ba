package com.fenletra.netbank.ui.cardsettings.replacecard.provider.impl;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

/**
 * Creates a new ContentProviderImpl on each get(), using whatever Context the provider returns at
 * that moment.
 */
public final class ContentProviderImpl_Factory implements d_2<ContentProviderImpl> {
  private final h_2<Context> contextProvider;

  @Override
  public ContentProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public ContentProviderImpl_Factory(h_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContentProviderImpl_Factory create(h_2<Context> contextProvider) {
    return new ContentProviderImpl_Factory(contextProvider);
  }

  /**
   * Direct constructor path with no provider, for callers that already hold a Context.
   */
  public static ContentProviderImpl newInstance(Context context) {
    return new ContentProviderImpl(context);
  }
}
