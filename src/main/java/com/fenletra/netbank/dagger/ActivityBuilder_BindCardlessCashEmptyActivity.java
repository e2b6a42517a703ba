package com.fenletra.netbank.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindCardlessCashEmptyActivity {
  private ActivityBuilder_BindCardlessCashEmptyActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardlessCashEmptyActivitySubcomponent.Factory builder);

  public interface CardlessCashEmptyActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
