/*
 * Creates ToolCalculatorSubcategoryDomainMapper objects, which have no constructor dependencies,
 * with one factory instance shared by every create() caller.
 */
package com.fenletra.productcatalogue.business.mapper;

import dagger.internal.Factory;

public final class ToolCalculatorSubcategoryDomainMapper_Factory implements Factory<ToolCalculatorSubcategoryDomainMapper> {
  @Override
  public ToolCalculatorSubcategoryDomainMapper get() {
    return newInstance();
  }

  public static ToolCalculatorSubcategoryDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolCalculatorSubcategoryDomainMapper newInstance() {
    return new ToolCalculatorSubcategoryDomainMapper();
  }

  private static final class InstanceHolder {
    /**
     * Set up when InstanceHolder is first touched, on the first create() call, and never replaced
     * afterwards.
     */
    static final ToolCalculatorSubcategoryDomainMapper_Factory INSTANCE = new ToolCalculatorSubcategoryDomainMapper_Factory();
  }
}
