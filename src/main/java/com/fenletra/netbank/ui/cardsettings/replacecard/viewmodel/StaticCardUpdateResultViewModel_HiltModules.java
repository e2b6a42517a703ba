/*
 * Hooks StaticCardUpdateResultViewModel into Hilt. BindsModule maps the class key to the injected
 * view model inside the view model component. KeyModule, in the activity-retained component,
 * records the same class key with value true in the key set.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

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

public final class StaticCardUpdateResultViewModel_HiltModules {
  private StaticCardUpdateResultViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
     private BindsModule() {
     }
     @Binds
     @IntoMap
     @LazyClassKey(StaticCardUpdateResultViewModel.class)
     @HiltViewModelMap
     public abstract ViewModel binds(StaticCardUpdateResultViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
     private KeyModule() {
     }
     /**
      * Always returns true, so across view models it is the entry's key, not its value, that
      * differs.
      */
     @Provides
     @IntoMap
     @LazyClassKey(StaticCardUpdateResultViewModel.class)
     @HiltViewModelMap.KeySet
     public static boolean provide() {
       return true;
     }
  }
}
