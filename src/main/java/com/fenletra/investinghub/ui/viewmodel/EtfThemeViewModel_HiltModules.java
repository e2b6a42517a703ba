/*
 * Registers EtfThemeViewModel with Hilt's view-model lookup in two halves. BindsModule, in the
 * view-model component, maps the class key to the view model itself, so a request keyed by that
 * class returns an instance. KeyModule, in the activity-retained component, adds the same key with
 * the value true to the key set that marks which classes are Hilt view models.
 */
package com.fenletra.investinghub.ui.viewmodel;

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

/**
 * A utility class that provides the dependency map keys for the {@link EtfThemeViewModel}.
 */
public final class EtfThemeViewModel_HiltModules {
  private EtfThemeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EtfThemeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EtfThemeViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EtfThemeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
