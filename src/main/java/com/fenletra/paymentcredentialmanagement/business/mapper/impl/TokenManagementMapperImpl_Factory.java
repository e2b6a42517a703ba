/*
 * Supplies TokenManagementMapperImpl, which takes no dependencies. create returns one shared
 * factory from a lazily initialised holder class, while get and newInstance build a new mapper on
 * every call.
 */
package com.fenletra.paymentcredentialmanagement.business.mapper.impl;

import dagger.internal.Factory;

public final class TokenManagementMapperImpl_Factory implements Factory<TokenManagementMapperImpl> {
  @Override
  public TokenManagementMapperImpl get() {
    return newInstance();
  }

  public static TokenManagementMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenManagementMapperImpl newInstance() {
    return new TokenManagementMapperImpl();
  }

  private static final class InstanceHolder {
    static final TokenManagementMapperImpl_Factory INSTANCE = new TokenManagementMapperImpl_Factory();
  }
}
