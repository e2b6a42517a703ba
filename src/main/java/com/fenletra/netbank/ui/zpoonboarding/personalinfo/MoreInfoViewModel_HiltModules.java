/*
 * Registers MoreInfoViewModel with Hilt's view model lookup through two map bindings under the
 * same lazy class key. BindsModule, in ViewModelComponent, maps the key to the view model as a
 * ViewModel. KeyModule, in ActivityRetainedComponent, puts the key into Hilt's key set.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo;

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

public final class MoreInfoViewModel_HiltModules {
  /**
   * The private constructor blocks creation from outside; the class only groups the nested
   * modules.
   */
  private MoreInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoreInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoreInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoreInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true is not read for meaning; the key's presence in the key-set map is what
      // counts.
      return true;
    }
  }
}
