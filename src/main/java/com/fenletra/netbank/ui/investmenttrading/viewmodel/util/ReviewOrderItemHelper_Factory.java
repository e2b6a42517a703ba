/*
 * Builds ReviewOrderItemHelper objects for dagger. create() wraps a given SharedHelperHolder
 * provider in a new factory, and newInstance() takes a holder directly without going through any
 * provider.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.SharedHelperHolder;

public final class ReviewOrderItemHelper_Factory implements Factory<ReviewOrderItemHelper> {
  private final Provider<SharedHelperHolder> sharedHelperHolderProvider;

  public ReviewOrderItemHelper_Factory(Provider<SharedHelperHolder> sharedHelperHolderProvider) {
    this.sharedHelperHolderProvider = sharedHelperHolderProvider;
  }

  @Override
  public ReviewOrderItemHelper get() {
    // Asks the stored provider for a holder on every call, so that provider, not this factory,
    // decides whether helpers share one holder.
    return newInstance(sharedHelperHolderProvider.get());
  }

  public static ReviewOrderItemHelper_Factory create(
      Provider<SharedHelperHolder> sharedHelperHolderProvider) {
    return new ReviewOrderItemHelper_Factory(sharedHelperHolderProvider);
  }

  public static ReviewOrderItemHelper newInstance(SharedHelperHolder sharedHelperHolder) {
    return new ReviewOrderItemHelper(sharedHelperHolder);
  }
}
