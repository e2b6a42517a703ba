/*
 * Hands out CalendaringAppointmentMapper objects through Dagger's Factory interface. The mapper
 * needs no dependencies, so create() returns one shared factory, and each get() constructs a new
 * mapper.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper;

import dagger.internal.Factory;

public final class CalendaringAppointmentMapper_Factory implements Factory<CalendaringAppointmentMapper> {
  @Override
  public CalendaringAppointmentMapper get() {
    return newInstance();
  }

  public static CalendaringAppointmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendaringAppointmentMapper newInstance() {
    return new CalendaringAppointmentMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialized the first time create() reads INSTANCE.
     */
    static final CalendaringAppointmentMapper_Factory INSTANCE = new CalendaringAppointmentMapper_Factory();
  }
}
