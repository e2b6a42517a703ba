/*
 * Supplies ErrorPageRules objects, which need no dependencies. create returns one shared factory
 * held in a holder class that loads on first use, while get builds a new rules object each call.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.errorpage;

import dagger.internal.Factory;

public final class ErrorPageRules_Factory implements Factory<ErrorPageRules> {
  @Override
  public ErrorPageRules get() {
    return newInstance();
  }

  public static ErrorPageRules_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorPageRules newInstance() {
    return new ErrorPageRules();
  }

  private static final class InstanceHolder {
    static final ErrorPageRules_Factory INSTANCE = new ErrorPageRules_Factory();
  }
}
