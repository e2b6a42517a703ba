/*
 * Registers ProfileUpliftViewModel with Hilt's view model lookup in two halves. BindsModule is
 * installed in the view model component and maps the class key to the injected instance. KeyModule
 * is installed in the activity-retained component and adds the same key to the key set with the
 * value true. Both halves use a lazy class key, so the maps are keyed by the class name string
 * rather than the loaded class.
 */
package com.fenletra.profile.ui.profile.viewmodel;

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

public final class ProfileUpliftViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules; the private constructor keeps it from being
   * instantiated.
   */
  private ProfileUpliftViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ProfileUpliftViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileUpliftViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value true carries no data; only the presence of the key in the key set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileUpliftViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
