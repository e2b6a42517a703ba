/*
 * Dependency-free factory for KitModelMapper: create() always returns one shared factory, while
 * get() and newInstance() both construct a new mapper on every call.
 */
package com.fenletra.netbank.business.digitalidentity.kit.mapper;

import dagger.internal.Factory;

public final class KitModelMapper_Factory implements Factory<KitModelMapper> {
  @Override
  public KitModelMapper get() {
    return newInstance();
  }

  public static KitModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KitModelMapper newInstance() {
    return new KitModelMapper();
  }

  private static final class InstanceHolder {
    static final KitModelMapper_Factory INSTANCE = new KitModelMapper_Factory();
  }
}
