/*
 * Registers DigiConsentAcceptViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in ViewModelComponent, puts the injected instance into the HiltViewModelMap under its
 * class key. KeyModule, installed in ActivityRetainedComponent, adds the same class key to the
 * HiltViewModelMap key set with a placeholder value of true. The key set records which view models
 * can be injected, and the map supplies the instances.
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

public final class DigiConsentAcceptViewModel_HiltModules {
  private DigiConsentAcceptViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DigiConsentAcceptViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigiConsentAcceptViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DigiConsentAcceptViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
