/*
 * Makes BirthCertificateDetailsViewModel available through Hilt's view model lookup. BindsModule,
 * in the view model component, binds the view model under its class key. KeyModule, in the
 * activity-retained component, adds that key to the key set. The outer class just groups the two
 * modules and has a private constructor.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.viewmodel;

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

public final class BirthCertificateDetailsViewModel_HiltModules {
  private BirthCertificateDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BirthCertificateDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BirthCertificateDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present; the class key is what gets registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BirthCertificateDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
