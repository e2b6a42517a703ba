package com.fenletra.netbank.dagger;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindAccountSettingActivity {
  private ActivityBuilder_BindAccountSettingActivity() {}

  /**
   * Binds the subcomponent factory as the injector factory for this activity; never called
   * directly.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountSettingActivitySubcomponent.Factory builder);

  public interface AccountSettingActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
