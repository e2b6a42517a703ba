/*
 * Registers LenderDetailComposeViewModel with Hilt's view model lookup through a binds module and
 * a key module that share one class key.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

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

public final class LenderDetailComposeViewModel_HiltModules {
  private LenderDetailComposeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to the view model component's map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LenderDetailComposeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LenderDetailComposeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the activity-retained key set; the constant true only marks
     * membership.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LenderDetailComposeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
