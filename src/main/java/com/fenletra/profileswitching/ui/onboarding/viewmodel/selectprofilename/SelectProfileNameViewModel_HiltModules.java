/*
 * Registers SelectProfileNameViewModel with Hilt's view model lookup through two map contributions
 * sharing one class key. KeyModule, installed in the activity-retained component, puts the class
 * into the key set that marks it injectable. BindsModule, installed in the view model component,
 * maps the key to the instance as a ViewModel.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename;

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

public final class SelectProfileNameViewModel_HiltModules {
  private SelectProfileNameViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SelectProfileNameViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning; true just marks that the class is present.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectProfileNameViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectProfileNameViewModel vm);
  }
}
