/*
 * Builds ShoppingHubDataMapper objects for Dagger: get and newInstance construct a new mapper on
 * every call, and create returns one shared factory.
 */
package com.fenletra.offershub.shoppinghub.business.mapper;

import dagger.internal.Factory;

public final class ShoppingHubDataMapper_Factory implements Factory<ShoppingHubDataMapper> {
  @Override
  public ShoppingHubDataMapper get() {
    return newInstance();
  }

  public static ShoppingHubDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingHubDataMapper newInstance() {
    return new ShoppingHubDataMapper();
  }

  /**
   * The holder is initialized on first use of create, once per class loader.
   */
  private static final class InstanceHolder {
    static final ShoppingHubDataMapper_Factory INSTANCE = new ShoppingHubDataMapper_Factory();
  }
}
