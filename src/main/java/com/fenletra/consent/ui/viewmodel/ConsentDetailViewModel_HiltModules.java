/*
 * Registers ConsentDetailViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule, installed in ActivityRetainedComponent, adds the class to the key set of Hilt view
 * models. BindsModule, installed in ViewModelComponent, binds the instance as a ViewModel in the
 * map under the same class key. The two keys must name the same class.
 */
package com.fenletra.consent.ui.viewmodel;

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

public final class ConsentDetailViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated; it only groups the
   * two modules.
   */
  private ConsentDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConsentDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters to the key set; the value is always true.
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
    @LazyClassKey(ConsentDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentDetailViewModel vm);
  }
}
