/*
 * Registers OffersYelloHubTabViewModel with Hilt. BindsModule binds the concrete class as a
 * ViewModel in a map installed in ViewModelComponent. KeyModule adds the same class key to the
 * activity-retained key set. Changing the key in one module but not the other leaves the two out
 * of step.
 */
package com.fenletra.offershub.shoppinghub.ui.offerstab;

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

public final class OffersYelloHubTabViewModel_HiltModules {
  private OffersYelloHubTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OffersYelloHubTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OffersYelloHubTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true; it is the entry's class key that places this view model
     * in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OffersYelloHubTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
