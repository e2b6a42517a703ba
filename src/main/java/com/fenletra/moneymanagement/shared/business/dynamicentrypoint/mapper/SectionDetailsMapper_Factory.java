/*
 * Supplies SectionDetailsMapper, which needs no dependencies, so create() returns one shared
 * factory kept in a lazily initialised nested holder class.
 */
package com.fenletra.moneymanagement.shared.business.dynamicentrypoint.mapper;

import dagger.internal.Factory;

public final class SectionDetailsMapper_Factory implements Factory<SectionDetailsMapper> {
  @Override
  public SectionDetailsMapper get() {
    return newInstance();
  }

  public static SectionDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionDetailsMapper newInstance() {
    return new SectionDetailsMapper();
  }

  /**
   * The holder's static field is set when the holder class is first loaded, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    static final SectionDetailsMapper_Factory INSTANCE = new SectionDetailsMapper_Factory();
  }
}
