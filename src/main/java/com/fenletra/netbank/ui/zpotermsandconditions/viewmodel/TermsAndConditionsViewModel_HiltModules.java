/*
 * Registers TermsAndConditionsViewModel with Hilt's view model lookup. KeyModule is installed in
 * the activity-retained component and adds the class to the key set. BindsModule is installed in
 * the view model component and binds the instance under the same lazy class key as a ViewModel.
 * Both keys must name the same class.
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

public final class TermsAndConditionsViewModel_HiltModules {
  private TermsAndConditionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TermsAndConditionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true carries no meaning of its own; only the presence of the key counts.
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
    @LazyClassKey(TermsAndConditionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TermsAndConditionsViewModel vm);
  }
}
