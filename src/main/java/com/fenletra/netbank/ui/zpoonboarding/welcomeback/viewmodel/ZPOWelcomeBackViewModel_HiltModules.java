/*
 * Registers ZPOWelcomeBackViewModel with Hilt's view model lookup in two halves that must agree on
 * the class key. KeyModule is installed in the activity-retained component and adds the class to
 * the key set. BindsModule is installed in the view model component and maps that same key to the
 * instance, typed as ViewModel. Both halves use a lazy class key, so the key is held as a class
 * name.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel;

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

public final class ZPOWelcomeBackViewModel_HiltModules {
  private ZPOWelcomeBackViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZPOWelcomeBackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true carries no data of its own; the entry's key does the work.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * binds has no body because Dagger's Binds only declares that the view model is exposed as a
     * ViewModel under this key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ZPOWelcomeBackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZPOWelcomeBackViewModel vm);
  }
}
