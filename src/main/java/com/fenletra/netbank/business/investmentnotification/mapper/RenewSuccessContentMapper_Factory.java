/*
 * Provides RenewSuccessContentMapper objects to Dagger through one shared factory that holds no
 * dependencies.
 */
package com.fenletra.netbank.business.investmentnotification.mapper;

import dagger.internal.Factory;

public final class RenewSuccessContentMapper_Factory implements Factory<RenewSuccessContentMapper> {
  /**
   * Nothing is cached, so two get() calls yield two distinct mappers.
   */
  @Override
  public RenewSuccessContentMapper get() {
    return newInstance();
  }

  public static RenewSuccessContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenewSuccessContentMapper newInstance() {
    return new RenewSuccessContentMapper();
  }

  private static final class InstanceHolder {
    static final RenewSuccessContentMapper_Factory INSTANCE = new RenewSuccessContentMapper_Factory();
  }
}
