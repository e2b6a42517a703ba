/*
 * Supplies TokenisationContentMapperImpl instances to Dagger; the mapper needs no dependencies, so
 * one shared factory serves every caller while each get call builds a new mapper.
 */
package com.fenletra.netbank.feature.tokenisation.mapper.impl;

import dagger.internal.Factory;

public final class TokenisationContentMapperImpl_Factory implements Factory<TokenisationContentMapperImpl> {
  @Override
  public TokenisationContentMapperImpl get() {
    return newInstance();
  }

  public static TokenisationContentMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenisationContentMapperImpl newInstance() {
    return new TokenisationContentMapperImpl();
  }

  /**
   * The holder class defers creating the single factory until create first reads INSTANCE, since
   * JVM class initialisation runs once.
   */
  private static final class InstanceHolder {
    static final TokenisationContentMapperImpl_Factory INSTANCE = new TokenisationContentMapperImpl_Factory();
  }
}
