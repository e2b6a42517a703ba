/*
 * Registers BirthCertificateNumberViewModel with Hilt's view model map. BindsModule, installed in
 * the view model component, binds the class key to the view model instance. KeyModule, installed
 * in the activity-retained component, puts the same key into the key set. The enclosing class only
 * groups the two modules and cannot be instantiated.
 */
package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.viewmodel;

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

public final class BirthCertificateNumberViewModel_HiltModules {
  private BirthCertificateNumberViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BirthCertificateNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BirthCertificateNumberViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is a presence marker; only the class key it is filed under is used, and it is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BirthCertificateNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
