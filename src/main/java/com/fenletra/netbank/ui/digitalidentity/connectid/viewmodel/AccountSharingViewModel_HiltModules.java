/*
 * Registers AccountSharingViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, in the view-model component, puts the instance into the map of view models keyed by
 * class. KeyModule, in the activity-retained component, adds the same class key to the key set of
 * Hilt view models.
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
public final class AccountSharingViewModel_HiltModules {
  private AccountSharingViewModel_HiltModules() {
  }

  // Abstract with a private constructor, so it only declares bindings and is never instantiated.
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Upcasts the injected AccountSharingViewModel to ViewModel and stores it in the map under the
     * lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AccountSharingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSharingViewModel vm);
  }

  // Installed a scope higher than BindsModule, so the key is known before any view-model component
  // exists.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the class key in the key-set map matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AccountSharingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
