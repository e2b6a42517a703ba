package com.fenletra.netbank.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindTmcRenewActivity {
  private ActivityBuilder_BindTmcRenewActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly here.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TmcRenewActivitySubcomponent.Factory builder);

  public interface TmcRenewActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
