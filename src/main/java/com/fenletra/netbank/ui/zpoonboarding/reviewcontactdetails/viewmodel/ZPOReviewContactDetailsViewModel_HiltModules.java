/*
 * Registers ZPOReviewContactDetailsViewModel with Hilt's view model lookup through two modules.
 * KeyModule records the class as a key, and BindsModule maps that same key to the concrete view
 * model.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.viewmodel;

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

public final class ZPOReviewContactDetailsViewModel_HiltModules {
  private ZPOReviewContactDetailsViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component. The provided true carries no data, because the
   * class key is what the key set records.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ZPOReviewContactDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Installed in the view model component, this binds the injected concrete view model as
     * ViewModel under the same class key that KeyModule uses.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ZPOReviewContactDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZPOReviewContactDetailsViewModel viewModel);
  }
}
