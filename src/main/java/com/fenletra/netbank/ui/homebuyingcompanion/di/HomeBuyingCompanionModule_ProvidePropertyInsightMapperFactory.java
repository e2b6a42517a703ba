/*
 * Yields a HomeBuyingPropertyInsightMapper configured with a Locale and a DateTimeFormatter, both
 * taken from providers at the moment get() runs. They are passed to the module's
 * providePropertyInsightMapper. The static method performs the same construction for callers that
 * already hold a Locale and a formatter.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingPropertyInsightMapper;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class HomeBuyingCompanionModule_ProvidePropertyInsightMapperFactory implements Factory<HomeBuyingPropertyInsightMapper> {
  private final HomeBuyingCompanionModule module;

  /**
   * Whatever Locale this provider returns is passed through to the module unchanged; this factory
   * applies no check of its own.
   */
  private final Provider<Locale> usLocaleProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public HomeBuyingCompanionModule_ProvidePropertyInsightMapperFactory(HomeBuyingCompanionModule module,
      Provider<Locale> usLocaleProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.usLocaleProvider = usLocaleProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public HomeBuyingPropertyInsightMapper get() {
    // The locale is resolved before the formatter, and both are fetched again on every call.
    return providePropertyInsightMapper(module, usLocaleProvider.get(), dateTimeFormatterProvider.get());
  }

  public static HomeBuyingCompanionModule_ProvidePropertyInsightMapperFactory create(HomeBuyingCompanionModule module,
      Provider<Locale> usLocaleProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new HomeBuyingCompanionModule_ProvidePropertyInsightMapperFactory(module, usLocaleProvider, dateTimeFormatterProvider);
  }

  public static HomeBuyingPropertyInsightMapper providePropertyInsightMapper(HomeBuyingCompanionModule module,
      Locale locale, DateTimeFormatter dateTimeFormatter) {
    // A null mapper from the module raises NullPointerException here.
    return Preconditions.checkNotNull(module.providePropertyInsightMapper(locale, dateTimeFormatter));
  }
}
