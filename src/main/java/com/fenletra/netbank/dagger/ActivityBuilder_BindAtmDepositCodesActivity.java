package com.fenletra.netbank.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindAtmDepositCodesActivity {
  private ActivityBuilder_BindAtmDepositCodesActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtmDepositCodesActivitySubcomponent.Factory builder);

  public interface AtmDepositCodesActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
