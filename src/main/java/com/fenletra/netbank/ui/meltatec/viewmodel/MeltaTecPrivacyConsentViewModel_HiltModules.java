/*
 * Registers MeltaTecPrivacyConsentViewModel with Hilt through two modules that use the same class
 * key. BindsModule, installed in ViewModelComponent, puts the view model into the view model map
 * under that key. KeyModule, installed in ActivityRetainedComponent, adds the same key with the
 * value true to the key set. Both keys must name the same class.
 */
package com.fenletra.netbank.ui.meltatec.viewmodel;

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

public final class MeltaTecPrivacyConsentViewModel_HiltModules {
  private MeltaTecPrivacyConsentViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(MeltaTecPrivacyConsentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MeltaTecPrivacyConsentViewModel vm);

  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MeltaTecPrivacyConsentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
