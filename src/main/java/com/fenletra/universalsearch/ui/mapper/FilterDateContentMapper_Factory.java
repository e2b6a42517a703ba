package com.fenletra.universalsearch.ui.mapper;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.core.device.datetime.DateProvider;

/**
 * Factory that builds a FilterDateContentMapper from a DateProvider resolved on every get().
 */
public final class FilterDateContentMapper_Factory implements d_2<FilterDateContentMapper> {
  private final h_2<DateProvider> dateProvider;

  public FilterDateContentMapper_Factory(h_2<DateProvider> dateProvider) {
    this.dateProvider = dateProvider;
  }

  @Override
  public FilterDateContentMapper get() {
    // The date provider is fetched per call, never cached by this factory.
    return newInstance(dateProvider.get());
  }

  public static FilterDateContentMapper_Factory create(h_2<DateProvider> dateProvider) {
    return new FilterDateContentMapper_Factory(dateProvider);
  }

  public static FilterDateContentMapper newInstance(DateProvider dateProvider) {
    return new FilterDateContentMapper(dateProvider);
  }
}
