/*
 * Registers AppProfileAccountsUpdateViewModel with Hilt's view model support through a binding
 * module and a key module, both keyed lazily by the view model class.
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

public final class AppProfileAccountsUpdateViewModel_HiltModules {
  private AppProfileAccountsUpdateViewModel_HiltModules() {}

  /**
   * Binds the view model into the ViewModelComponent's class-keyed ViewModel map, which Hilt's
   * view model factory reads to construct it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AppProfileAccountsUpdateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppProfileAccountsUpdateViewModel vm);
  }

  /**
   * Adds the class key to the key set in the activity retained component. The fixed true value
   * carries no meaning beyond marking the key as present.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AppProfileAccountsUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
