/*
 * Registers ConsolidateInterceptViewModel with Hilt's view model support through two modules keyed
 * by the same class. BindsModule, in the view model component, puts the instance into the view
 * model map. KeyModule, in the activity-retained component, adds the class to the key set with the
 * value true.
 */
package com.fenletra.netbank.ui.essentialsuper;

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

public final class ConsolidateInterceptViewModel_HiltModules {
  private ConsolidateInterceptViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConsolidateInterceptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConsolidateInterceptViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConsolidateInterceptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker; the key's presence in the set is what matters.
      return true;
    }
  }
}
