/*
 * Registers SuccessViewModel with Hilt's view model map in two halves. BindsModule lives in the
 * view model component and maps the class key to the actual instance. KeyModule lives in the
 * activity-retained component and contributes only the key.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.success;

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

public final class SuccessViewModel_HiltModules {
  private SuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries nothing; only the map key matters, and it lets the key set be
      // known without constructing the view model.
      return true;
    }
  }
}
