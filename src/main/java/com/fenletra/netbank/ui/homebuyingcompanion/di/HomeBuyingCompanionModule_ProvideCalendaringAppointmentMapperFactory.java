/*
 * Hands out a CalendaringAppointmentMapper from HomeBuyingCompanionModule. It calls the module's
 * provideCalendaringAppointmentMapper method on every get() and refuses a null result.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.business.homebuyingcompanion.mapper.CalendaringAppointmentMapper;

public final class HomeBuyingCompanionModule_ProvideCalendaringAppointmentMapperFactory implements Factory<CalendaringAppointmentMapper> {
  /**
   * Only dependency. The mapper takes no other inputs, so the factory carries no providers.
   */
  private final HomeBuyingCompanionModule module;

  public HomeBuyingCompanionModule_ProvideCalendaringAppointmentMapperFactory(
      HomeBuyingCompanionModule module) {
    this.module = module;
  }

  @Override
  public CalendaringAppointmentMapper get() {
    return provideCalendaringAppointmentMapper(module);
  }

  public static HomeBuyingCompanionModule_ProvideCalendaringAppointmentMapperFactory create(
      HomeBuyingCompanionModule module) {
    return new HomeBuyingCompanionModule_ProvideCalendaringAppointmentMapperFactory(module);
  }

  public static CalendaringAppointmentMapper provideCalendaringAppointmentMapper(
      HomeBuyingCompanionModule module) {
    // Throws a NullPointerException when the module yields null, which keeps null out of the
    // object graph.
    return Preconditions.checkNotNullFromProvides(module.provideCalendaringAppointmentMapper());
  }
}
