/*
 * Registers AppProfileAccountsSettingViewModel with Hilt's view model support through two modules,
 * both keyed lazily by the view model class.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppProfileAccountsSettingViewModel_HiltModules {
  private AppProfileAccountsSettingViewModel_HiltModules() {}

  /**
   * Adds the view model to the class-keyed ViewModel map of the view model component, from which
   * Hilt's factory builds it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AppProfileAccountsSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppProfileAccountsSettingViewModel vm);
  }

  /**
   * Puts the same class key into the key set of the activity retained component. The boolean is
   * always true because only the key's presence marks the class as a Hilt view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AppProfileAccountsSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
