/*
 * Registers DigitalIdentityLandingViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in the view-model component, binds the instance into the class-keyed map
 * of view models. KeyModule, installed in the activity-retained component, adds the same class key
 * to the key set that marks a class as a Hilt view model, so the view model can be found before
 * its component is built.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DigitalIdentityLandingViewModel_HiltModules {
  private DigitalIdentityLandingViewModel_HiltModules() {
  }

  // Abstract with a private constructor, so it only declares a binding and is never instantiated.
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Upcasts the injected DigitalIdentityLandingViewModel to ViewModel and stores it in the map
     * under the lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DigitalIdentityLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalIdentityLandingViewModel vm);
  }

  // Lives in a wider component than BindsModule, so the key set is available before any view-model
  // component exists.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the presence of the class key in the key-set map is checked.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DigitalIdentityLandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
