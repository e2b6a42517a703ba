package com.fenletra.netbank.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindCardActivationActivity {
  private ActivityBuilder_BindCardActivationActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardActivationActivitySubcomponent.Factory builder);

  public interface CardActivationActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
