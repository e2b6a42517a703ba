/*
 * Registers PreEnrolmentNotificationViewModel with Hilt through two Dagger modules. BindsModule
 * puts the view model into the ViewModel map of the view model component, and KeyModule records
 * its class key in a key set held by the activity-retained component. The enclosing class only
 * groups these and cannot be instantiated.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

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

public final class PreEnrolmentNotificationViewModel_HiltModules {
  private PreEnrolmentNotificationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Through the lazy class key the entry is keyed by class name, so the view model class is not
     * loaded until the entry is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PreEnrolmentNotificationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PreEnrolmentNotificationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreEnrolmentNotificationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
