/*
 * Supplies a CalendaringAppointmentMapper to Dagger by passing each request to the module's
 * provideCalendaringAppointmentMapper$ui_release method and rejecting a null result.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.homebuyingcompanion.mapper.CalendaringAppointmentMapper;

public final class CalenderingAppointmentModule_ProvideCalendaringAppointmentMapper$ui_releaseFactory implements Factory<CalendaringAppointmentMapper> {
  /**
   * Module instance held for the factory's lifetime. Every get() call goes through it, and no
   * mapper is cached in this class.
   */
  private final CalenderingAppointmentModule module;

  public CalenderingAppointmentModule_ProvideCalendaringAppointmentMapper$ui_releaseFactory(
      CalenderingAppointmentModule module) {
    this.module = module;
  }

  @Override
  public CalendaringAppointmentMapper get() {
    return provideCalendaringAppointmentMapper$ui_release(module);
  }

  public static CalenderingAppointmentModule_ProvideCalendaringAppointmentMapper$ui_releaseFactory create(
      CalenderingAppointmentModule module) {
    return new CalenderingAppointmentModule_ProvideCalendaringAppointmentMapper$ui_releaseFactory(module);
  }

  public static CalendaringAppointmentMapper provideCalendaringAppointmentMapper$ui_release(
      CalenderingAppointmentModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null mapper from this path.
    return Preconditions.checkNotNullFromProvides(module.provideCalendaringAppointmentMapper$ui_release());
  }
}
