/*
 * Creates ExternalPartyAccountsMapper objects for Dagger. The mapper needs no dependencies, so
 * create returns one shared factory from InstanceHolder, while every get builds a new mapper.
 */
package com.fenletra.partnerships.business.accounts;

import dagger.internal.Factory;

public final class ExternalPartyAccountsMapper_Factory implements Factory<ExternalPartyAccountsMapper> {
  @Override
  public ExternalPartyAccountsMapper get() {
    return newInstance();
  }

  public static ExternalPartyAccountsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalPartyAccountsMapper newInstance() {
    return new ExternalPartyAccountsMapper();
  }

  private static final class InstanceHolder {
    static final ExternalPartyAccountsMapper_Factory INSTANCE = new ExternalPartyAccountsMapper_Factory();
  }
}
