/*
 * Registers CloseAccountEligibilityViewModel with Hilt's view-model lookup in two halves.
 * KeyModule, installed in the activity-retained component, adds the class to the key set that
 * marks Hilt view models. BindsModule, installed in the view-model component, maps the same class
 * key to the concrete instance, exposed as ViewModel. Both halves use LazyClassKey, so the key is
 * the class name held by the matching LazyMapKey holder.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.viewmodel;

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

public final class CloseAccountEligibilityViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private CloseAccountEligibilityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloseAccountEligibilityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry matters only as a member of the key set.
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
    @LazyClassKey(CloseAccountEligibilityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CloseAccountEligibilityViewModel vm);
  }
}
