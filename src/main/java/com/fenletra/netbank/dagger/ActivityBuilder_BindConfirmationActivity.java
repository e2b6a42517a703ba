package com.fenletra.netbank.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindConfirmationActivity {
  private ActivityBuilder_BindConfirmationActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationActivitySubcomponent.Factory builder);

  public interface ConfirmationActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
