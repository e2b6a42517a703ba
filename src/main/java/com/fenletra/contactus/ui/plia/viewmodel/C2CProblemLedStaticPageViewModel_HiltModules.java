/*
 * Registers C2CProblemLedStaticPageViewModel with Hilt's view model lookup through two modules
 * that share the same lazy class key. BindsModule, installed in the view model component, maps
 * that key to the view model itself. KeyModule, installed in the activity-retained component, maps
 * the same key to true in the key set. Private constructors keep the outer class and both modules
 * from being instantiated.
 */
package com.fenletra.contactus.ui.plia.viewmodel;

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

public final class C2CProblemLedStaticPageViewModel_HiltModules {
  private C2CProblemLedStaticPageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(C2CProblemLedStaticPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(C2CProblemLedStaticPageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(C2CProblemLedStaticPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
