/*
 * Supplies BusinessOverdraftMapper for Dagger through one shared factory, reached via create(),
 * whose get() builds a new mapper on every call.
 */
package com.fenletra.businessoverdraft.business.mapper;

import dagger.internal.Factory;

public final class BusinessOverdraftMapper_Factory implements Factory<BusinessOverdraftMapper> {
  @Override
  public BusinessOverdraftMapper get() {
    return newInstance();
  }

  public static BusinessOverdraftMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessOverdraftMapper newInstance() {
    return new BusinessOverdraftMapper();
  }

  /**
   * The holder creates the shared factory only when create() first reads INSTANCE, and JVM class
   * initialization runs that once.
   */
  private static final class InstanceHolder {
    static final BusinessOverdraftMapper_Factory INSTANCE = new BusinessOverdraftMapper_Factory();
  }
}
