/*
 * Builds a HomeBuyingPropertyInsightMapper through HomeBuyingSummaryModule.Companion instead of a
 * module instance, so the factory holds only the Locale and DateTimeFormatter providers. Each
 * get() fetches both and passes them, locale first, to the static helper. The helper rejects a
 * null mapper.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingPropertyInsightMapper;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class HomeBuyingSummaryModule_Companion_ProvidePropertyInsightMapper$ui_releaseFactory implements Factory<HomeBuyingPropertyInsightMapper> {
  private final Provider<Locale> usLocaleProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * No module argument is needed, because the companion's method is reached statically.
   */
  public HomeBuyingSummaryModule_Companion_ProvidePropertyInsightMapper$ui_releaseFactory(
      Provider<Locale> usLocaleProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.usLocaleProvider = usLocaleProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public HomeBuyingPropertyInsightMapper get() {
    // Nothing is cached, so every call resolves both providers and asks the companion for a new
    // result.
    return providePropertyInsightMapper$ui_release(usLocaleProvider.get(), dateTimeFormatterProvider.get());
  }

  public static HomeBuyingSummaryModule_Companion_ProvidePropertyInsightMapper$ui_releaseFactory create(
      Provider<Locale> usLocaleProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new HomeBuyingSummaryModule_Companion_ProvidePropertyInsightMapper$ui_releaseFactory(usLocaleProvider, dateTimeFormatterProvider);
  }

  public static HomeBuyingPropertyInsightMapper providePropertyInsightMapper$ui_release(
      Locale locale, DateTimeFormatter dateTimeFormatter) {
    // NullPointerException if the companion returns null.
    return Preconditions.checkNotNull(HomeBuyingSummaryModule.Companion.providePropertyInsightMapper$ui_release(locale, dateTimeFormatter));
  }
}
