/*
 * Supplies ChangeRepaymentMapper instances to Dagger, taking the content provider from an injected
 * Provider and passing it to the mapper's constructor.
 */
package com.fenletra.betterbusinessloan.business.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.betterbusinessloan.business.content.BetterBusinessLoanContentProvider;

public final class ChangeRepaymentMapper_Factory implements Factory<ChangeRepaymentMapper> {
  private final Provider<BetterBusinessLoanContentProvider> contentProvider;

  public ChangeRepaymentMapper_Factory(
      Provider<BetterBusinessLoanContentProvider> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public ChangeRepaymentMapper get() {
    // Every call constructs a separate mapper around whatever the provider returns at that moment.
    return newInstance(contentProvider.get());
  }

  public static ChangeRepaymentMapper_Factory create(
      Provider<BetterBusinessLoanContentProvider> contentProvider) {
    return new ChangeRepaymentMapper_Factory(contentProvider);
  }

  /**
   * Static path for callers that already hold a content provider and need no Provider lookup.
   */
  public static ChangeRepaymentMapper newInstance(
      BetterBusinessLoanContentProvider contentProvider) {
    return new ChangeRepaymentMapper(contentProvider);
  }
}
