package com.fenletra.netbank.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindFindUsActivity {
  private ActivityBuilder_BindFindUsActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly here.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FindUsActivitySubcomponent.Factory builder);

  public interface FindUsActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
