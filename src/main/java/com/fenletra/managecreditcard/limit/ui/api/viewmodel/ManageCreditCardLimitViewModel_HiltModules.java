/*
 * Registers ManageCreditCardLimitViewModel with Hilt's view-model lookup, using the same lazy
 * class key in two modules. BindsModule, in the view-model component, puts the
 * ManageCreditCardLimitViewModelFactory into the assisted map rather than a built view model,
 * since construction needs an account key. KeyModule, in the activity-retained component, adds
 * that key to the key set.
 */
package com.fenletra.managecreditcard.limit.ui.api.viewmodel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageCreditCardLimitViewModel_HiltModules {
  private ManageCreditCardLimitViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The value is typed Object because this map holds factories, not ViewModel instances.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ManageCreditCardLimitViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ManageCreditCardLimitViewModelFactory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageCreditCardLimitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
