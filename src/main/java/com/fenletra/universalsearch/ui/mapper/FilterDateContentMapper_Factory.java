/*
 * Supplies FilterDateContentMapper instances to Dagger by reading a DateProvider from its provider
 * on each get() and passing it to newInstance, which can also build a mapper from an explicit
 * DateProvider.
 */
package com.fenletra.universalsearch.ui.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class FilterDateContentMapper_Factory implements Factory<FilterDateContentMapper> {
  private final Provider<DateProvider> dateProvider;

  public FilterDateContentMapper_Factory(Provider<DateProvider> dateProvider) {
    this.dateProvider = dateProvider;
  }

  @Override
  public FilterDateContentMapper get() {
    return newInstance(dateProvider.get());
  }

  public static FilterDateContentMapper_Factory create(Provider<DateProvider> dateProvider) {
    return new FilterDateContentMapper_Factory(dateProvider);
  }

  public static FilterDateContentMapper newInstance(DateProvider dateProvider) {
    return new FilterDateContentMapper(dateProvider);
  }
}
