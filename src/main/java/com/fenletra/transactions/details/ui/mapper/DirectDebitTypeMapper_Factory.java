/*
 * Creates DirectDebitTypeMapper objects on demand for Dagger from a no-argument constructor, with
 * a new one for each get call.
 */
package com.fenletra.transactions.details.ui.mapper;

import dagger.internal.Factory;

public final class DirectDebitTypeMapper_Factory implements Factory<DirectDebitTypeMapper> {
  @Override
  public DirectDebitTypeMapper get() {
    return newInstance();
  }

  public static DirectDebitTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DirectDebitTypeMapper newInstance() {
    return new DirectDebitTypeMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this on first use from create, lazily and thread-safely.
     */
    static final DirectDebitTypeMapper_Factory INSTANCE = new DirectDebitTypeMapper_Factory();
  }
}
