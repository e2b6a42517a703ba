/*
 * Registers FaceScanConsentViewModel with Hilt. BindsModule binds it as a ViewModel into a
 * class-keyed map inside the view model component. KeyModule contributes the same key to a set at
 * the activity-retained level, so Hilt can recognise the class as injectable before any view model
 * component exists.
 */
package com.fenletra.netbank.idv.ui.facescan.consent.viewmodel;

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

public final class FaceScanConsentViewModel_HiltModules {
  private FaceScanConsentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Private constructor, so this module is used only through its abstract binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FaceScanConsentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FaceScanConsentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FaceScanConsentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
