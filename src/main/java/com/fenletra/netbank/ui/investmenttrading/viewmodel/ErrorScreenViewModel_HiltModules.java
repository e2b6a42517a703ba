/*
 * Registers ErrorScreenViewModel with Hilt through two map entries keyed by its class. KeyModule,
 * installed in the activity-retained component, lists the class among Hilt view models.
 * BindsModule, installed in the view model component, maps the same key to the injected instance,
 * so both keys must name the same class.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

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

public final class ErrorScreenViewModel_HiltModules {
  private ErrorScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ErrorScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this entry is read; the constant true just gives the map a value.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ErrorScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ErrorScreenViewModel vm);
  }
}
