package com.fenletra.netbank.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindForgottenIdPasswordActivity {
  private ActivityBuilder_BindForgottenIdPasswordActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly by app code.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgottenIdPasswordActivitySubcomponent.Factory builder);

  public interface ForgottenIdPasswordActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
