/*
 * Registers TravelHubConsentViewModel with Hilt's view-model lookup through two map bindings, both
 * keyed by the view model class. KeyModule, installed in the activity-retained component, adds a
 * true entry to the key set. BindsModule, installed in the view-model component, maps the same key
 * to the injected instance, typed as a ViewModel.
 */
package com.fenletra.travelhubhome.ui.viewmodel;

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
 * Hilt modules that bind this {@code @HiltViewModel} and provide a boolean key entry for it.
 */
public final class TravelHubConsentViewModel_HiltModules {
  private TravelHubConsentViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TravelHubConsentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this key in the set matters. The constant true carries no further
      // meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TravelHubConsentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TravelHubConsentViewModel vm);
  }
}
