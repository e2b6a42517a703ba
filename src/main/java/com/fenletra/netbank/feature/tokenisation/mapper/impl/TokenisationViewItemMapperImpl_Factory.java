/*
 * Supplies TokenisationViewItemMapperImpl instances to Dagger; the mapper takes no dependencies,
 * so one shared factory serves every caller and each get call returns a new mapper.
 */
package com.fenletra.netbank.feature.tokenisation.mapper.impl;

import dagger.internal.Factory;

public final class TokenisationViewItemMapperImpl_Factory implements Factory<TokenisationViewItemMapperImpl> {
  @Override
  public TokenisationViewItemMapperImpl get() {
    return newInstance();
  }

  public static TokenisationViewItemMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenisationViewItemMapperImpl newInstance() {
    return new TokenisationViewItemMapperImpl();
  }

  /**
   * INSTANCE is created only when create first touches this class, because JVM class
   * initialisation runs once.
   */
  private static final class InstanceHolder {
    static final TokenisationViewItemMapperImpl_Factory INSTANCE = new TokenisationViewItemMapperImpl_Factory();
  }
}
