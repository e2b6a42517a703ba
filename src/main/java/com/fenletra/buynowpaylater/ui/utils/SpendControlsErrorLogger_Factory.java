/*
 * Supplies SpendControlsErrorLogger objects to Dagger. The constructor stores the ErrorLogger
 * provider without reading it, and the provider is first read when get() runs, which passes the
 * result to the logger's constructor.
 */
package com.fenletra.buynowpaylater.ui.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger;

public final class SpendControlsErrorLogger_Factory implements Factory<SpendControlsErrorLogger> {
  private final Provider<ErrorLogger> errorLoggerProvider;

  public SpendControlsErrorLogger_Factory(Provider<ErrorLogger> errorLoggerProvider) {
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public SpendControlsErrorLogger get() {
    // Each call asks the provider again and builds a fresh logger, because no instance is kept in
    // this class.
    return newInstance(errorLoggerProvider.get());
  }

  public static SpendControlsErrorLogger_Factory create(Provider<ErrorLogger> errorLoggerProvider) {
    return new SpendControlsErrorLogger_Factory(errorLoggerProvider);
  }

  public static SpendControlsErrorLogger newInstance(ErrorLogger errorLogger) {
    return new SpendControlsErrorLogger(errorLogger);
  }
}
