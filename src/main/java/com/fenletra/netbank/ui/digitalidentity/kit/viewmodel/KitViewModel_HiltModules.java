/*
 * Registers KitViewModel with Hilt's view model lookup in two parts. BindsModule puts the view
 * model into the ViewModel map of ViewModelComponent under a lazy class key. KeyModule adds the
 * same key to the key set in ActivityRetainedComponent, and the value it provides is always true.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.viewmodel;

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

public final class KitViewModel_HiltModules {
  /**
   * The private constructor blocks instances, since this class only groups the two modules.
   */
  private KitViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(KitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KitViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(KitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
