/*
 * Registers OptOutViewModel with Hilt by class key twice. One binding places the instance in the
 * view model component's map, and one places a true flag in the activity-retained key set that
 * lists Hilt view models.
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

public final class OptOutViewModel_HiltModules {
  private OptOutViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The entry is keyed by class name through LazyClassKey, so lookups avoid loading the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OptOutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OptOutViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a presence marker for the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OptOutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
