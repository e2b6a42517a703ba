/*
 * Registers CropImageViewModel with Hilt's view model lookup in two halves. BindsModule is
 * installed in the view model component and maps the class key to the injected instance, so Hilt's
 * factory can build it. KeyModule is installed in the activity-retained component and adds the
 * same key to the key set with the value true. Both halves use a lazy class key, so the maps are
 * keyed by the class name string.
 */
package com.fenletra.profile.ui.legacy.viewmodel;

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

public final class CropImageViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules; the private constructor keeps it from being
   * instantiated.
   */
  private CropImageViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CropImageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CropImageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value true carries no data; only the presence of the key in the key set is used.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CropImageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
