/*
 * Registers WelcomeSectionViewModel with Hilt through two modules. BindsModule, installed in the
 * view-model component, adds the view model to the ViewModel map under its class key. KeyModule,
 * installed in the activity-retained component, adds true under the same key to the key set.
 */
package com.fenletra.yello.ui.viewmodel;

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

public final class WelcomeSectionViewModel_HiltModules {
  private WelcomeSectionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WelcomeSectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WelcomeSectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WelcomeSectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is a fixed marker, and only the presence of the class key in the key-set map
      // matters.
      return true;
    }
  }
}
