/*
 * Registers OnboardingTileViewModel with Hilt in two class-keyed maps: one binding supplies the
 * instance inside the view model component, and the other marks the class as a Hilt view model in
 * the activity-retained component.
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

public final class OnboardingTileViewModel_HiltModules {
  private OnboardingTileViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by class name, so a map lookup does not need the view model
     * class loaded.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnboardingTileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingTileViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only flags membership; the class key is what the key set is checked for.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnboardingTileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
