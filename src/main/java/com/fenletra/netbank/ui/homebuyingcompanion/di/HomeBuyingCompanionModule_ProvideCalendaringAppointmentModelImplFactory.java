/*
 * Creates a CalendaringAppointmentModel through HomeBuyingCompanionModule. get() draws a mapper
 * and a repository from their providers and passes them to provideCalendaringAppointmentModelImpl,
 * whose result must not be null. create builds the factory from the providers, while the static
 * provide method takes ready instances, so both paths end in the same module call.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.repository.calendaringappointment.CalendaringAppointmentRepository;
import com.fenletra.netbank.business.homebuyingcompanion.data.CalendaringAppointmentModel;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.CalendaringAppointmentMapper;

public final class HomeBuyingCompanionModule_ProvideCalendaringAppointmentModelImplFactory implements Factory<CalendaringAppointmentModel> {
  private final HomeBuyingCompanionModule module;

  private final Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider;

  /**
   * Repository source, kept as a Provider so the repository is obtained on each get() call instead
   * of at construction.
   */
  private final Provider<CalendaringAppointmentRepository> calendaringAppointmentRepositoryProvider;

  public HomeBuyingCompanionModule_ProvideCalendaringAppointmentModelImplFactory(
      HomeBuyingCompanionModule module,
      Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider,
      Provider<CalendaringAppointmentRepository> calendaringAppointmentRepositoryProvider) {
    this.module = module;
    this.calendaringAppointmentMapperProvider = calendaringAppointmentMapperProvider;
    this.calendaringAppointmentRepositoryProvider = calendaringAppointmentRepositoryProvider;
  }

  @Override
  public CalendaringAppointmentModel get() {
    // Java evaluates the arguments left to right, so the mapper provider runs before the
    // repository provider. No result is stored, so a second get() repeats the module call.
    return provideCalendaringAppointmentModelImpl(module, calendaringAppointmentMapperProvider.get(), calendaringAppointmentRepositoryProvider.get());
  }

  /**
   * Only stores the module and the two providers. Nothing is resolved until get() is called.
   */
  public static HomeBuyingCompanionModule_ProvideCalendaringAppointmentModelImplFactory create(
      HomeBuyingCompanionModule module,
      Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider,
      Provider<CalendaringAppointmentRepository> calendaringAppointmentRepositoryProvider) {
    return new HomeBuyingCompanionModule_ProvideCalendaringAppointmentModelImplFactory(module, calendaringAppointmentMapperProvider, calendaringAppointmentRepositoryProvider);
  }

  public static CalendaringAppointmentModel provideCalendaringAppointmentModelImpl(
      HomeBuyingCompanionModule module,
      CalendaringAppointmentMapper calendaringAppointmentMapper,
      CalendaringAppointmentRepository calendaringAppointmentRepository) {
    // Turns a null model from the module into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideCalendaringAppointmentModelImpl(calendaringAppointmentMapper, calendaringAppointmentRepository));
  }
}
