/*
 * Creates OverdraftTileMapper objects, which need no dependencies; create() returns one shared
 * factory, while each get() builds a new mapper.
 */
package com.fenletra.accounts.management.business.overdraft.mapper;

import dagger.internal.Factory;

public final class OverdraftTileMapper_Factory implements Factory<OverdraftTileMapper> {
  @Override
  public OverdraftTileMapper get() {
    return newInstance();
  }

  public static OverdraftTileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverdraftTileMapper newInstance() {
    return new OverdraftTileMapper();
  }

  /**
   * The shared factory is built only when create() first touches this holder, and Java class
   * initialization runs that setup once, even across threads.
   */
  private static final class InstanceHolder {
    static final OverdraftTileMapper_Factory INSTANCE = new OverdraftTileMapper_Factory();
  }
}
