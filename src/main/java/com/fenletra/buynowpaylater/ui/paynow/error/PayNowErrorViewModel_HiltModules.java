/*
 * Registers PayNowErrorViewModel with Hilt's view model map in two halves. BindsModule, in the
 * view model component, binds the instance under its class key. KeyModule, in the
 * activity-retained component, adds only that key.
 */
package com.fenletra.buynowpaylater.ui.paynow.error;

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

public final class PayNowErrorViewModel_HiltModules {
  private PayNowErrorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayNowErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayNowErrorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayNowErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true holds no data; Hilt reads only which class key was contributed to the
      // key set.
      return true;
    }
  }
}
