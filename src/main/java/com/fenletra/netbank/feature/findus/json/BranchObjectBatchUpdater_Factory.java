/*
 * Builds BranchObjectBatchUpdater instances for Dagger: get reads a Context from the held provider
 * at each call and hands it to newInstance, so every get yields a new updater, while create only
 * wraps the provider without building one.
 */
package com.fenletra.netbank.feature.findus.json;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class BranchObjectBatchUpdater_Factory
    implements Factory<BranchObjectBatchUpdater> {
  private final Provider<Context> contextProvider;

  public BranchObjectBatchUpdater_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BranchObjectBatchUpdater get() {
    return newInstance(contextProvider.get());
  }

  public static BranchObjectBatchUpdater_Factory create(
      Provider<Context> contextProvider) {
    return new BranchObjectBatchUpdater_Factory(contextProvider);
  }

  public static BranchObjectBatchUpdater newInstance(Context context) {
    return new BranchObjectBatchUpdater(context);
  }
}
