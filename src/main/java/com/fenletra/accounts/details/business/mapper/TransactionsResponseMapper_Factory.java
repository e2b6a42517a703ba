/*
 * Hands out TransactionsResponseMapper objects, which need no dependencies, via a single lazily
 * created factory.
 */
package com.fenletra.accounts.details.business.mapper;

import dagger.internal.Factory;

public final class TransactionsResponseMapper_Factory implements Factory<TransactionsResponseMapper> {
  @Override
  public TransactionsResponseMapper get() {
    return newInstance();
  }

  public static TransactionsResponseMapper_Factory create() {
    // Returns the same factory on every call, while get() on it still builds a new mapper each
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static TransactionsResponseMapper newInstance() {
    return new TransactionsResponseMapper();
  }

  private static final class InstanceHolder {
    static final TransactionsResponseMapper_Factory INSTANCE = new TransactionsResponseMapper_Factory();
  }
}
