/*
 * Builds OverdraftItemMapper for Dagger from an AdvancePaySwitches provider. get asks the provider
 * on each call and passes the result through newInstance.
 */
package com.fenletra.linesofcredit.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.linesofcredit.ui.featureflagging.AdvancePaySwitches;

public final class OverdraftItemMapper_Factory implements Factory<OverdraftItemMapper> {
  /**
   * The field is named switchProvider while newInstance calls the value switches; both refer to
   * the same AdvancePaySwitches dependency.
   */
  private final Provider<AdvancePaySwitches> switchProvider;

  public OverdraftItemMapper_Factory(Provider<AdvancePaySwitches> switchProvider) {
    this.switchProvider = switchProvider;
  }

  @Override
  public OverdraftItemMapper get() {
    return newInstance(switchProvider.get());
  }

  public static OverdraftItemMapper_Factory create(Provider<AdvancePaySwitches> switchProvider) {
    return new OverdraftItemMapper_Factory(switchProvider);
  }

  public static OverdraftItemMapper newInstance(AdvancePaySwitches switches) {
    return new OverdraftItemMapper(switches);
  }
}
