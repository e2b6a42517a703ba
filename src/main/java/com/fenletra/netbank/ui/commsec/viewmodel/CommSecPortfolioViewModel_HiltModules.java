/*
 * Registers CommSecPortfolioViewModel with Hilt through two modules. BindsModule puts the view
 * model into the ViewModelComponent's ViewModel map, under its class key. KeyModule adds the same
 * key to the activity-retained key set, which marks the class as a Hilt view model.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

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

public final class CommSecPortfolioViewModel_HiltModules {
  private CommSecPortfolioViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommSecPortfolioViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommSecPortfolioViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key matters here; the boolean value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CommSecPortfolioViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
