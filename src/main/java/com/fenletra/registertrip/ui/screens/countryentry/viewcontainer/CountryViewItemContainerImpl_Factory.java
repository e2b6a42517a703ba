/*
 * Builds CountryViewItemContainerImpl for Dagger. get and newInstance each return a new object,
 * and create returns one shared factory.
 */
package com.fenletra.registertrip.ui.screens.countryentry.viewcontainer;

import dagger.internal.Factory;

public final class CountryViewItemContainerImpl_Factory implements Factory<CountryViewItemContainerImpl> {
  @Override
  public CountryViewItemContainerImpl get() {
    return newInstance();
  }

  public static CountryViewItemContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryViewItemContainerImpl newInstance() {
    return new CountryViewItemContainerImpl();
  }

  /**
   * This holder class loads on the first create call, so the shared factory is built once and only
   * when first needed.
   */
  private static final class InstanceHolder {
    static final CountryViewItemContainerImpl_Factory INSTANCE = new CountryViewItemContainerImpl_Factory();
  }
}
