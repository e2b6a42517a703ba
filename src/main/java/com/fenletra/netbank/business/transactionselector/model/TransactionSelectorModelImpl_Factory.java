/*
 * Supplies TransactionSelectorModelImpl instances, each wrapping a TransactionSelectorCache drawn
 * from one provider. get resolves the cache provider and hands the result to newInstance. Whether
 * successive models share one cache depends on what that provider returns, since this factory
 * caches nothing itself.
 */
package com.fenletra.netbank.business.transactionselector.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.transactionselector.cache.TransactionSelectorCache;

public final class TransactionSelectorModelImpl_Factory implements Factory<TransactionSelectorModelImpl> {
  private final Provider<TransactionSelectorCache> transactionSelectorCacheProvider;

  public TransactionSelectorModelImpl_Factory(
      Provider<TransactionSelectorCache> transactionSelectorCacheProvider) {
    this.transactionSelectorCacheProvider = transactionSelectorCacheProvider;
  }

  @Override
  public TransactionSelectorModelImpl get() {
    return newInstance(transactionSelectorCacheProvider.get());
  }

  public static TransactionSelectorModelImpl_Factory create(
      Provider<TransactionSelectorCache> transactionSelectorCacheProvider) {
    return new TransactionSelectorModelImpl_Factory(transactionSelectorCacheProvider);
  }

  public static TransactionSelectorModelImpl newInstance(
      TransactionSelectorCache transactionSelectorCache) {
    // Passes the cache positionally with no checks, so a null cache reaches the model unchanged.
    return new TransactionSelectorModelImpl(transactionSelectorCache);
  }
}
