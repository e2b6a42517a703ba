/*
 * Dagger factory for a dependency-free mapper: create hands back one shared factory held in a
 * lazily loaded holder class, while get and newInstance each construct a new
 * AppointmentTileMapper.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.utils;

import dagger.internal.Factory;

public final class AppointmentTileMapper_Factory implements Factory<AppointmentTileMapper> {
  @Override
  public AppointmentTileMapper get() {
    return newInstance();
  }

  public static AppointmentTileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppointmentTileMapper newInstance() {
    return new AppointmentTileMapper();
  }

  private static final class InstanceHolder {
    static final AppointmentTileMapper_Factory INSTANCE = new AppointmentTileMapper_Factory();
  }
}
