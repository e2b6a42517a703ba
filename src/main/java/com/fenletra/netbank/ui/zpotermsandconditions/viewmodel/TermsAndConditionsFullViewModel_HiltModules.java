/*
 * Registers TermsAndConditionsFullViewModel with Hilt's view model lookup. KeyModule is installed
 * in the activity-retained component and adds the class to the key set. BindsModule is installed
 * in the view model component and maps the same lazy class key to the instance as a ViewModel. The
 * keys in both halves must match for the lookup to find the binding.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel;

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

public final class TermsAndConditionsFullViewModel_HiltModules {
  private TermsAndConditionsFullViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TermsAndConditionsFullViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the true value is a placeholder entry in the set map.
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
    @LazyClassKey(TermsAndConditionsFullViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TermsAndConditionsFullViewModel vm);
  }
}
