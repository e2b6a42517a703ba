/*
 * Registers ZPOProfileSuccessViewModel with Hilt's view model map in two halves. BindsModule,
 * installed in the view model component, maps the class key to the constructed view model.
 * KeyModule, installed in the activity-retained component, adds that key to a key set.
 */
package com.fenletra.netbank.ui.zpoonboarding.profilesuccess.viewmodel;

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

public final class ZPOProfileSuccessViewModel_HiltModules {
  private ZPOProfileSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ZPOProfileSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZPOProfileSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZPOProfileSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Membership in the key set is what counts, so the value is a constant true.
      return true;
    }
  }
}
