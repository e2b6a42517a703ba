package com.fenletra.netbank.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindBusinessCashFlowSummaryActivity {
  private ActivityBuilder_BindBusinessCashFlowSummaryActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly by app code.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessCashFlowSummaryActivitySubcomponent.Factory builder);

  public interface BusinessCashFlowSummaryActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
