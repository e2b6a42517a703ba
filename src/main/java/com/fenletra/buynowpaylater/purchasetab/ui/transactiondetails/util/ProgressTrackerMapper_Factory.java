/*
 * Creates ProgressTrackerMapper objects for Dagger from an Android Context. get reads the Context
 * from the stored provider at call time and passes it to newInstance, which runs the constructor.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ProgressTrackerMapper_Factory implements Factory<ProgressTrackerMapper> {
  private final Provider<Context> contextProvider;

  public ProgressTrackerMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressTrackerMapper get() {
    // Nothing is cached here, so each get builds a fresh mapper.
    return newInstance(contextProvider.get());
  }

  public static ProgressTrackerMapper_Factory create(Provider<Context> contextProvider) {
    return new ProgressTrackerMapper_Factory(contextProvider);
  }

  public static ProgressTrackerMapper newInstance(Context context) {
    return new ProgressTrackerMapper(context);
  }
}
