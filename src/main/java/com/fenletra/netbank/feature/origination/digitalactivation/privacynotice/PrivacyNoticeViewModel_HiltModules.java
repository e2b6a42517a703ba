/*
 * Registers PrivacyNoticeViewModel with Hilt through two modules. BindsModule, installed in
 * ViewModelComponent, puts the view model into a ViewModel map keyed by its class. KeyModule,
 * installed in ActivityRetainedComponent, adds the same class key to the key set. Private
 * constructors prevent both modules from being instantiated.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice;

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

public final class PrivacyNoticeViewModel_HiltModules {
  private PrivacyNoticeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivacyNoticeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PrivacyNoticeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true serves only as the map value that marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PrivacyNoticeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
