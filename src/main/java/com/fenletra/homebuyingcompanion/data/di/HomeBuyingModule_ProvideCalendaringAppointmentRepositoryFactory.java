/*
 * Supplies a CalendaringAppointmentRepository by handing a CalendaringAppointmentService to the
 * home-buying module. That makes the repository one step downstream of the calendaring service
 * factory in this package, whose output type it takes. It needs only that single dependency,
 * resolved through one provider on each get().
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.repository.calendaringappointment.CalendaringAppointmentRepository;
import com.fenletra.homebuyingcompanion.data.service.calendaringappointment.CalendaringAppointmentService;

public final class HomeBuyingModule_ProvideCalendaringAppointmentRepositoryFactory implements Factory<CalendaringAppointmentRepository> {
  private final HomeBuyingModule module;

  /**
   * The single upstream dependency. Its provider is queried on every get(), so each repository
   * receives whatever service instance that provider returns at the time.
   */
  private final Provider<CalendaringAppointmentService> calendaringAppointmentServiceProvider;

  public HomeBuyingModule_ProvideCalendaringAppointmentRepositoryFactory(
      HomeBuyingModule module,
      Provider<CalendaringAppointmentService> calendaringAppointmentServiceProvider) {
    this.module = module;
    this.calendaringAppointmentServiceProvider = calendaringAppointmentServiceProvider;
  }

  @Override
  public CalendaringAppointmentRepository get() {
    return provideCalendaringAppointmentRepository(module, calendaringAppointmentServiceProvider.get());
  }

  public static HomeBuyingModule_ProvideCalendaringAppointmentRepositoryFactory create(
      HomeBuyingModule module,
      Provider<CalendaringAppointmentService> calendaringAppointmentServiceProvider) {
    return new HomeBuyingModule_ProvideCalendaringAppointmentRepositoryFactory(module, calendaringAppointmentServiceProvider);
  }

  public static CalendaringAppointmentRepository provideCalendaringAppointmentRepository(
      HomeBuyingModule module, CalendaringAppointmentService calendaringAppointmentService) {
    // A null repository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideCalendaringAppointmentRepository(calendaringAppointmentService));
  }
}
