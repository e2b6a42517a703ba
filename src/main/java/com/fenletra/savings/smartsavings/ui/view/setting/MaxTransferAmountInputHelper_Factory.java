/*
 * Supplies MaxTransferAmountInputHelper objects through Dagger's Factory interface; each get() or
 * newInstance() call builds a new helper, while create() returns one shared factory.
 */
package com.fenletra.savings.smartsavings.ui.view.setting;

import dagger.internal.Factory;

public final class MaxTransferAmountInputHelper_Factory implements Factory<MaxTransferAmountInputHelper> {
  @Override
  public MaxTransferAmountInputHelper get() {
    return newInstance();
  }

  public static MaxTransferAmountInputHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaxTransferAmountInputHelper newInstance() {
    return new MaxTransferAmountInputHelper();
  }

  /**
   * The holder defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final MaxTransferAmountInputHelper_Factory INSTANCE = new MaxTransferAmountInputHelper_Factory();
  }
}
