/*
 * Stateless Dagger factory for the view data mapper. create() hands back one shared factory, but
 * get() and newInstance() build a new mapper on every call, since the mapper takes no constructor
 * arguments.
 */
package com.fenletra.cards.clicktopay.ui.view.model.mapper;

import dagger.internal.Factory;

public final class ClickToPayViewDataMapperImpl_Factory implements Factory<ClickToPayViewDataMapperImpl> {
  @Override
  public ClickToPayViewDataMapperImpl get() {
    return newInstance();
  }

  public static ClickToPayViewDataMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClickToPayViewDataMapperImpl newInstance() {
    return new ClickToPayViewDataMapperImpl();
  }

  private static final class InstanceHolder {
    static final ClickToPayViewDataMapperImpl_Factory INSTANCE = new ClickToPayViewDataMapperImpl_Factory();
  }
}
