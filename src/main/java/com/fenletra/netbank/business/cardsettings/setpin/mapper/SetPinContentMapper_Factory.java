/*
 * Supplies SetPinContentMapper instances through the Factory interface: get delegates to
 * newInstance for a new argument-free mapper each time, and create returns the one factory built
 * lazily in InstanceHolder.
 */
package com.fenletra.netbank.business.cardsettings.setpin.mapper;

import dagger.internal.Factory;

/** Factory for {@link SetPinContentMapper}. */
public final class SetPinContentMapper_Factory implements Factory<SetPinContentMapper> {
  @Override
  public SetPinContentMapper get() {
    return newInstance();
  }

  public static SetPinContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetPinContentMapper newInstance() {
    return new SetPinContentMapper();
  }

  private static final class InstanceHolder {
    static final SetPinContentMapper_Factory INSTANCE = new SetPinContentMapper_Factory();
  }
}
