/*
 * Supplies OffersTabEventDelegate instances to Dagger: get and newInstance build a new delegate on
 * each call, while create returns one shared factory held lazily in InstanceHolder.
 */
package com.fenletra.offershub.shoppinghub.ui.delegate;

import dagger.internal.Factory;

public final class OffersTabEventDelegate_Factory implements Factory<OffersTabEventDelegate> {
  @Override
  public OffersTabEventDelegate get() {
    return newInstance();
  }

  public static OffersTabEventDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OffersTabEventDelegate newInstance() {
    return new OffersTabEventDelegate();
  }

  private static final class InstanceHolder {
    static final OffersTabEventDelegate_Factory INSTANCE = new OffersTabEventDelegate_Factory();
  }
}
