/*
 * Registers C2CProblemLedViewModel for Hilt's view model lookup using two modules keyed by the
 * same lazy class key. BindsModule, in the view model component, puts the view model into the
 * ViewModel map. KeyModule, in the activity-retained component, adds a true entry under that key
 * to the key set. All three classes have private constructors and are used only through their
 * annotations and static or abstract members.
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

public final class C2CProblemLedViewModel_HiltModules {
  private C2CProblemLedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(C2CProblemLedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(C2CProblemLedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(C2CProblemLedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
