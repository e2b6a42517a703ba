/*
 * Creates ErrorLogger objects, which need no dependencies.
 */
package com.fenletra.buynowpaylater.shared.ui.api.utils;

import dagger.internal.Factory;

public final class ErrorLogger_Factory implements Factory<ErrorLogger> {
  @Override
  public ErrorLogger get() {
    return newInstance();
  }

  public static ErrorLogger_Factory create() {
    // Every caller of create shares one factory object, yet each get still builds a new
    // ErrorLogger.
    return InstanceHolder.INSTANCE;
  }

  public static ErrorLogger newInstance() {
    return new ErrorLogger();
  }

  /**
   * The JVM sets INSTANCE when this holder is first used, that is, on the first create call.
   */
  private static final class InstanceHolder {
    static final ErrorLogger_Factory INSTANCE = new ErrorLogger_Factory();
  }
}
