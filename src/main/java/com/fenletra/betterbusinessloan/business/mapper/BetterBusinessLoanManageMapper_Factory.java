/*
 * Supplies BetterBusinessLoanManageMapper instances to Dagger by resolving a content provider and
 * handing it to the mapper's constructor.
 */
package com.fenletra.betterbusinessloan.business.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.betterbusinessloan.business.content.BetterBusinessLoanContentProvider;

public final class BetterBusinessLoanManageMapper_Factory implements Factory<BetterBusinessLoanManageMapper> {
  private final Provider<BetterBusinessLoanContentProvider> contentProvider;

  public BetterBusinessLoanManageMapper_Factory(
      Provider<BetterBusinessLoanContentProvider> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public BetterBusinessLoanManageMapper get() {
    // Each call builds a new mapper, and the content provider is fetched again, so whether that
    // provider is shared depends on how its own binding is set up.
    return newInstance(contentProvider.get());
  }

  /**
   * Only stores the provider; no dependency is resolved until get runs.
   */
  public static BetterBusinessLoanManageMapper_Factory create(
      Provider<BetterBusinessLoanContentProvider> contentProvider) {
    return new BetterBusinessLoanManageMapper_Factory(contentProvider);
  }

  public static BetterBusinessLoanManageMapper newInstance(
      BetterBusinessLoanContentProvider contentProvider) {
    return new BetterBusinessLoanManageMapper(contentProvider);
  }
}
