/*
 * Registers CrsWelcomeViewModel with Hilt's view-model lookup through two modules. One binds the
 * class into the ViewModel map of the view-model component. The other adds its class key to the
 * key set installed in the activity-retained component.
 */
package com.fenletra.customercrs.ui.welcome.viewmodel;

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

public final class CrsWelcomeViewModel_HiltModules {
  private CrsWelcomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CrsWelcomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CrsWelcomeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CrsWelcomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in this key set, and the value is always true.
      return true;
    }
  }
}
