/*
 * Registers SGFormEmailAddressViewModel with Hilt through two Dagger modules. KeyModule adds its
 * class key to the key set in the activity-retained component. BindsModule maps the same key to
 * the view model instance within the view model component.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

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

public final class SGFormEmailAddressViewModel_HiltModules {
  /**
   * Private constructor, since the outer class serves only to group the two nested modules.
   */
  private SGFormEmailAddressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SGFormEmailAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SGFormEmailAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SGFormEmailAddressViewModel vm);
  }
}
