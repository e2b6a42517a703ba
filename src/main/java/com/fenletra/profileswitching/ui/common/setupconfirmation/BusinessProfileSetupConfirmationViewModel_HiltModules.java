/*
 * Registers BusinessProfileSetupConfirmationViewModel with Hilt's view model lookup through two
 * modules. BindsModule, installed in the view model component, puts the instance into a map keyed
 * lazily by the class. KeyModule, installed in the activity-retained component, adds the same key
 * with the value true to a key set. The outer class only groups them and cannot be instantiated.
 */
package com.fenletra.profileswitching.ui.common.setupconfirmation;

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

public final class BusinessProfileSetupConfirmationViewModel_HiltModules {
  private BusinessProfileSetupConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BusinessProfileSetupConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BusinessProfileSetupConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, because only the presence of the key in the set is used to mark
     * the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BusinessProfileSetupConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
