/*
 * Builds a CalendaringAppointmentModel for Dagger. get() pulls a mapper and a repository from
 * their providers, hands both to the module's provideCalendaringAppointmentModelImpl$ui_release
 * method and rejects a null result. The static create method builds the factory from providers,
 * while the static provide method lets a component call the module directly with instances it
 * already has.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.repository.calendaringappointment.CalendaringAppointmentRepository;
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.CalendaringAppointmentMapper;

public final class CalenderingAppointmentModule_ProvideCalendaringAppointmentModelImpl$ui_releaseFactory implements Factory<CalendaringAppointmentModel> {
  private final CalenderingAppointmentModule module;

  /**
   * Resolved lazily, so the mapper is requested only when get() runs, not when the factory is
   * built.
   */
  private final Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider;

  private final Provider<CalendaringAppointmentRepository> calendaringAppointmentRepositoryProvider;

  public CalenderingAppointmentModule_ProvideCalendaringAppointmentModelImpl$ui_releaseFactory(
      CalenderingAppointmentModule module,
      Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider,
      Provider<CalendaringAppointmentRepository> calendaringAppointmentRepositoryProvider) {
    this.module = module;
    this.calendaringAppointmentMapperProvider = calendaringAppointmentMapperProvider;
    this.calendaringAppointmentRepositoryProvider = calendaringAppointmentRepositoryProvider;
  }

  @Override
  public CalendaringAppointmentModel get() {
    // Each call fetches fresh arguments from both providers, mapper first and then repository, and
    // invokes the module again. Whether the same instances come back depends on how those
    // providers are scoped.
    return provideCalendaringAppointmentModelImpl$ui_release(module, calendaringAppointmentMapperProvider.get(), calendaringAppointmentRepositoryProvider.get());
  }

  public static CalenderingAppointmentModule_ProvideCalendaringAppointmentModelImpl$ui_releaseFactory create(
      CalenderingAppointmentModule module,
      Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider,
      Provider<CalendaringAppointmentRepository> calendaringAppointmentRepositoryProvider) {
    return new CalenderingAppointmentModule_ProvideCalendaringAppointmentModelImpl$ui_releaseFactory(module, calendaringAppointmentMapperProvider, calendaringAppointmentRepositoryProvider);
  }

  public static CalendaringAppointmentModel provideCalendaringAppointmentModelImpl$ui_release(
      CalenderingAppointmentModule module,
      CalendaringAppointmentMapper calendaringAppointmentMapper,
      CalendaringAppointmentRepository calendaringAppointmentRepository) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(module.provideCalendaringAppointmentModelImpl$ui_release(calendaringAppointmentMapper, calendaringAppointmentRepository));
  }
}
