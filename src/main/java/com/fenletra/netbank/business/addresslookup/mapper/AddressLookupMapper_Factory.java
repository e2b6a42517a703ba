/*
 * Supplies AddressLookupMapper, which has no dependencies, so a single shared factory serves every
 * create() caller.
 */
package com.fenletra.netbank.business.addresslookup.mapper;

import dagger.internal.Factory;

public final class AddressLookupMapper_Factory implements Factory<AddressLookupMapper> {
  @Override
  public AddressLookupMapper get() {
    return newInstance();
  }

  public static AddressLookupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressLookupMapper newInstance() {
    return new AddressLookupMapper();
  }

  /**
   * The holder class is initialized only on first access, so the shared factory is built once, on
   * the first create().
   */
  private static final class InstanceHolder {
    static final AddressLookupMapper_Factory INSTANCE = new AddressLookupMapper_Factory();
  }
}
