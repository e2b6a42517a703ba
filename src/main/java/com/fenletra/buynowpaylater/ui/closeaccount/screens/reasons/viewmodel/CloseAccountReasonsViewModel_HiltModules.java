/*
 * Registers CloseAccountReasonsViewModel with Hilt's view-model lookup in two parts. KeyModule, in
 * the activity-retained component, adds the class to the Hilt view-model key set. BindsModule, in
 * the view-model component, maps the same lazy class key to the concrete instance, exposed as
 * ViewModel.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.viewmodel;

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

public final class CloseAccountReasonsViewModel_HiltModules {
  private CloseAccountReasonsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloseAccountReasonsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry serves only to mark the class as present in the key set.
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
    @LazyClassKey(CloseAccountReasonsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CloseAccountReasonsViewModel vm);
  }
}
