/*
 * Registers PointsBoostViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, maps the class key to the injected instance. KeyModule,
 * installed in the activity-retained component, adds the same key to the set of known view model
 * keys.
 */
package com.fenletra.creditcardawards.pointsboost.ui.viewmodel;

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

public final class PointsBoostViewModel_HiltModules {
  private PointsBoostViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PointsBoostViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PointsBoostViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PointsBoostViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters, so the value is a constant true.
      return true;
    }
  }
}
