/*
 * Builds StatementItemMapper objects for Dagger from a DateProvider. The DateProvider is taken
 * from the stored provider on every get() call and passed to the mapper's constructor through
 * newInstance.
 */
package com.fenletra.managecreditcard.statements.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.device.datetime.DateProvider;

public final class StatementItemMapper_Factory implements Factory<StatementItemMapper> {
  /**
   * Despite its name, this field holds a Provider of DateProvider, not a DateProvider itself.
   */
  private final Provider<DateProvider> dateProvider;

  public StatementItemMapper_Factory(Provider<DateProvider> dateProvider) {
    this.dateProvider = dateProvider;
  }

  @Override
  public StatementItemMapper get() {
    return newInstance(dateProvider.get());
  }

  public static StatementItemMapper_Factory create(Provider<DateProvider> dateProvider) {
    return new StatementItemMapper_Factory(dateProvider);
  }

  public static StatementItemMapper newInstance(DateProvider dateProvider) {
    return new StatementItemMapper(dateProvider);
  }
}
