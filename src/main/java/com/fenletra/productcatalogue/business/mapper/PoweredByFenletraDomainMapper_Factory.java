/*
 * Creates PoweredByFenletraDomainMapper objects, which take no constructor arguments, through one
 * lazily created factory instance that every create() call returns.
 */
package com.fenletra.productcatalogue.business.mapper;

import dagger.internal.Factory;

public final class PoweredByFenletraDomainMapper_Factory implements Factory<PoweredByFenletraDomainMapper> {
  @Override
  public PoweredByFenletraDomainMapper get() {
    // Builds a fresh mapper on each call instead of caching one.
    return newInstance();
  }

  public static PoweredByFenletraDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PoweredByFenletraDomainMapper newInstance() {
    return new PoweredByFenletraDomainMapper();
  }

  private static final class InstanceHolder {
    static final PoweredByFenletraDomainMapper_Factory INSTANCE = new PoweredByFenletraDomainMapper_Factory();
  }
}
