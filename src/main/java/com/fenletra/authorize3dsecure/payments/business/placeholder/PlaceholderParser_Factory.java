/*
 * Creates dependency-free PlaceholderParser instances for Dagger; create returns one shared
 * factory, while get builds a new parser on each call.
 */
package com.fenletra.authorize3dsecure.payments.business.placeholder;

import dagger.internal.Factory;

public final class PlaceholderParser_Factory implements Factory<PlaceholderParser> {
  @Override
  public PlaceholderParser get() {
    return newInstance();
  }

  public static PlaceholderParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceholderParser newInstance() {
    return new PlaceholderParser();
  }

  /**
   * The JVM initializes INSTANCE once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    static final PlaceholderParser_Factory INSTANCE = new PlaceholderParser_Factory();
  }
}
