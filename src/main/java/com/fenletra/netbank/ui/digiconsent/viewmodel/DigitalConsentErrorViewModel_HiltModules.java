/*
 * Registers DigitalConsentErrorViewModel with Hilt in two parts. BindsModule puts the view model
 * into the view-model map of the ViewModelComponent. KeyModule adds the view model's class key,
 * mapped to true, to the key set held by the ActivityRetainedComponent. Both use the same lazy
 * class key, so the two entries must stay in step.
 */
package com.fenletra.netbank.ui.digiconsent.viewmodel;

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

public final class DigitalConsentErrorViewModel_HiltModules {
  private DigitalConsentErrorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DigitalConsentErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalConsentErrorViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DigitalConsentErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
