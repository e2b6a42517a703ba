/*
 * Supplies CommSecMarketsSearchMapper instances, each built with the Android Context that the
 * stored provider returns when get is called.
 */
package com.fenletra.netbank.ui.commsec.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class CommSecMarketsSearchMapper_Factory implements Factory<CommSecMarketsSearchMapper> {
  private final Provider<Context> contextProvider;

  public CommSecMarketsSearchMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommSecMarketsSearchMapper get() {
    return newInstance(contextProvider.get());
  }

  public static CommSecMarketsSearchMapper_Factory create(Provider<Context> contextProvider) {
    return new CommSecMarketsSearchMapper_Factory(contextProvider);
  }

  /**
   * Lets code that holds a Context build a mapper directly, with no provider lookup.
   */
  public static CommSecMarketsSearchMapper newInstance(Context context) {
    return new CommSecMarketsSearchMapper(context);
  }
}
