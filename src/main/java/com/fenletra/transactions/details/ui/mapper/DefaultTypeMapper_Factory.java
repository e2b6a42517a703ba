package com.fenletra.transactions.details.ui.mapper;

import Wc.d_2;

/**
 * One shared factory instance; get() returns a new DefaultTypeMapper on every call.
 */
public final class DefaultTypeMapper_Factory implements d_2<DefaultTypeMapper> {
  @Override
  public DefaultTypeMapper get() {
    return newInstance();
  }

  public static DefaultTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultTypeMapper newInstance() {
    return new DefaultTypeMapper();
  }

  private static final class InstanceHolder {
    static final DefaultTypeMapper_Factory INSTANCE = new DefaultTypeMapper_Factory();
  }
}
