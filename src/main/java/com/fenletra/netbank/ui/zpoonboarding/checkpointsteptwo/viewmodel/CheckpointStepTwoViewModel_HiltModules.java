/*
 * Registers CheckpointStepTwoViewModel with Hilt's view model lookup through two modules.
 * BindsModule, in the view model component, puts the instance into the ViewModel map under a lazy
 * class key. KeyModule, in the activity-retained component, adds the same key to the key set, so
 * the type can be recognised without building it.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.viewmodel;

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

public final class CheckpointStepTwoViewModel_HiltModules {
  private CheckpointStepTwoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckpointStepTwoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckpointStepTwoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckpointStepTwoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the key is what counts.
      return true;
    }
  }
}
