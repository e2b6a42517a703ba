/*
 * Supplies SelectorMessageHelper objects, which take no dependencies. create() always returns one
 * shared factory, while each get() builds a fresh helper.
 */
package com.fenletra.chat.ceba.ui;

import dagger.internal.Factory;

public final class SelectorMessageHelper_Factory implements Factory<SelectorMessageHelper> {
  @Override
  public SelectorMessageHelper get() {
    return newInstance();
  }

  public static SelectorMessageHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectorMessageHelper newInstance() {
    return new SelectorMessageHelper();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final SelectorMessageHelper_Factory INSTANCE = new SelectorMessageHelper_Factory();
  }
}
