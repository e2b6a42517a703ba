/*
 * Registers PostalAddressViewModel with Hilt's view model support through two Dagger modules; the
 * outer class cannot be instantiated. BindsModule, in the view model component, binds the view
 * model into the ViewModel map. KeyModule, in the activity-retained component, contributes true to
 * the key set. Both use a lazy class key for PostalAddressViewModel.
 */
package com.fenletra.profile.ui.contactdetails;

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

public final class PostalAddressViewModel_HiltModules {
  private PostalAddressViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PostalAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostalAddressViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostalAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
