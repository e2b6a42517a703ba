/*
 * Supplies new SetPinViewItemMapper objects through Dagger's Factory interface, with one shared
 * factory object and a fresh mapper per request.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.mapper;

import dagger.internal.Factory;

public final class SetPinViewItemMapper_Factory implements Factory<SetPinViewItemMapper> {
  @Override
  public SetPinViewItemMapper get() {
    return newInstance();
  }

  public static SetPinViewItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetPinViewItemMapper newInstance() {
    return new SetPinViewItemMapper();
  }

  /**
   * The nested holder builds the shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final SetPinViewItemMapper_Factory INSTANCE = new SetPinViewItemMapper_Factory();
  }
}
