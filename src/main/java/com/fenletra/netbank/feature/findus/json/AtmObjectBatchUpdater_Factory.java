/*
 * Dagger factory for AtmObjectBatchUpdater. get() takes a Context from the provider and hands it
 * to newInstance(), which calls the constructor, so every get() returns a new instance.
 */
package com.fenletra.netbank.feature.findus.json;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class AtmObjectBatchUpdater_Factory implements Factory<AtmObjectBatchUpdater> {
  /**
   * Read once per get() call.
   */
  private final Provider<Context> contextProvider;

  public AtmObjectBatchUpdater_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AtmObjectBatchUpdater get() {
    return newInstance(contextProvider.get());
  }

  public static AtmObjectBatchUpdater_Factory create(Provider<Context> contextProvider) {
    return new AtmObjectBatchUpdater_Factory(contextProvider);
  }

  public static AtmObjectBatchUpdater newInstance(Context context) {
    return new AtmObjectBatchUpdater(context);
  }
}
