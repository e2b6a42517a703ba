/*
 * Supplies ErrorContentMapper objects to Dagger: create() always hands back one shared factory,
 * while every get() builds a fresh mapper through newInstance(), so no mapper is reused.
 */
package com.fenletra.netbank.business.investmentnotification.mapper;

import dagger.internal.Factory;

public final class ErrorContentMapper_Factory implements Factory<ErrorContentMapper> {
  @Override
  public ErrorContentMapper get() {
    return newInstance();
  }

  public static ErrorContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorContentMapper newInstance() {
    return new ErrorContentMapper();
  }

  private static final class InstanceHolder {
    static final ErrorContentMapper_Factory INSTANCE = new ErrorContentMapper_Factory();
  }
}
