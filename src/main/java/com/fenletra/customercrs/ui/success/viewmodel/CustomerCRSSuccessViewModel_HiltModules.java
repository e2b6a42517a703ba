/*
 * Registers the success view model with Hilt. The binds module maps the instance under its class
 * key at view-model scope, and the key module records that key at activity-retained scope so the
 * view model can be looked up.
 */
package com.fenletra.customercrs.ui.success.viewmodel;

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

/**
 * Module class to bind the view model with the view model key.
 */
public final class CustomerCRSSuccessViewModel_HiltModules {
  private CustomerCRSSuccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomerCRSSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomerCRSSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true, because the key set uses the entry's class key, not its value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CustomerCRSSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
