/*
 * Supplies TermsAndConditionsMapper objects for Dagger: create() returns one shared factory from a
 * lazily loaded holder class, and each get() builds a new mapper through newInstance().
 */
package com.fenletra.netbank.business.zpotermsandconditions.mapper;

import dagger.internal.Factory;

public final class TermsAndConditionsMapper_Factory implements Factory<TermsAndConditionsMapper> {
  @Override
  public TermsAndConditionsMapper get() {
    return newInstance();
  }

  public static TermsAndConditionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsAndConditionsMapper newInstance() {
    return new TermsAndConditionsMapper();
  }

  private static final class InstanceHolder {
    static final TermsAndConditionsMapper_Factory INSTANCE = new TermsAndConditionsMapper_Factory();
  }
}
