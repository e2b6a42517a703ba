/*
 * Creates SubcategoryDomainMapper objects, which need no dependencies, through one shared factory
 * instance that create() returns.
 */
package com.fenletra.productcatalogue.business.mapper;

import dagger.internal.Factory;

public final class SubcategoryDomainMapper_Factory implements Factory<SubcategoryDomainMapper> {
  @Override
  public SubcategoryDomainMapper get() {
    // Each get() builds a new mapper, and only the factory itself is shared.
    return newInstance();
  }

  public static SubcategoryDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubcategoryDomainMapper newInstance() {
    return new SubcategoryDomainMapper();
  }

  private static final class InstanceHolder {
    static final SubcategoryDomainMapper_Factory INSTANCE = new SubcategoryDomainMapper_Factory();
  }
}
