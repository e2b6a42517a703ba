/*
 * Builds a CalendaringAppointmentService from a ServiceFactory and a ServiceConfigDp2 environment
 * configuration through the home-buying module. It has the same shape as the BuyAHomeService
 * factory but binds a different configuration type, and its product is the input the calendaring
 * repository factory takes. get() resolves both providers and routes through the static provide
 * method, which rejects a null result.
 */
package com.fenletra.homebuyingcompanion.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.service.calendaringappointment.CalendaringAppointmentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

public final class HomeBuyingModule_ProvideCalendaringAppointmentServiceFactory implements Factory<CalendaringAppointmentService> {
  private final HomeBuyingModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * ServiceConfigDp2 rather than the ServiceConfigDhp used for BuyAHomeService.
   */
  private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

  public HomeBuyingModule_ProvideCalendaringAppointmentServiceFactory(HomeBuyingModule module,
      Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CalendaringAppointmentService get() {
    // Providers are resolved in declaration order on each call; no service is kept between calls.
    return provideCalendaringAppointmentService(module, serviceFactoryProvider.get(), environmentConfigurationProvider.get());
  }

  public static HomeBuyingModule_ProvideCalendaringAppointmentServiceFactory create(
      HomeBuyingModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDp2> environmentConfigurationProvider) {
    return new HomeBuyingModule_ProvideCalendaringAppointmentServiceFactory(module, serviceFactoryProvider, environmentConfigurationProvider);
  }

  public static CalendaringAppointmentService provideCalendaringAppointmentService(
      HomeBuyingModule module, ServiceFactory serviceFactory,
      ServiceConfigDp2 environmentConfiguration) {
    // Turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCalendaringAppointmentService(serviceFactory, environmentConfiguration));
  }
}
