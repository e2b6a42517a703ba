/*
 * Supplies a HomeBuyingApplicationMapper, built by the module from a Locale and a
 * DateTimeFormatter that are both resolved from providers on each get(). The static helper calls
 * the module's providesHomeBuyingApplicationMapper and throws if it returns null. create builds
 * the same factory as the constructor.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingApplicationMapper;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class DashboardRedesignModule_ProvidesHomeBuyingApplicationMapperFactory implements Factory<HomeBuyingApplicationMapper> {
  private final DashboardRedesignModule module;

  /**
   * Its value becomes the module method's usLocale argument; the factory passes whatever Locale
   * this provider returns without checking it.
   */
  private final Provider<Locale> usLocaleProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public DashboardRedesignModule_ProvidesHomeBuyingApplicationMapperFactory(
      DashboardRedesignModule module, Provider<Locale> usLocaleProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.usLocaleProvider = usLocaleProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public HomeBuyingApplicationMapper get() {
    // The locale is resolved before the formatter, and both are resolved again on every call
    // because this factory stores no result.
    return providesHomeBuyingApplicationMapper(module, usLocaleProvider.get(), dateTimeFormatterProvider.get());
  }

  public static DashboardRedesignModule_ProvidesHomeBuyingApplicationMapperFactory create(
      DashboardRedesignModule module, Provider<Locale> usLocaleProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new DashboardRedesignModule_ProvidesHomeBuyingApplicationMapperFactory(module, usLocaleProvider, dateTimeFormatterProvider);
  }

  public static HomeBuyingApplicationMapper providesHomeBuyingApplicationMapper(
      DashboardRedesignModule instance, Locale usLocale, DateTimeFormatter dateTimeFormatter) {
    return Preconditions.checkNotNull(instance.providesHomeBuyingApplicationMapper(usLocale, dateTimeFormatter));
  }
}
