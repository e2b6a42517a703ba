package com.fenletra.netbank.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindLoginTncActivity {
  private ActivityBuilder_BindLoginTncActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly here.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginTncActivitySubcomponent.Factory builder);

  public interface LoginTncActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
