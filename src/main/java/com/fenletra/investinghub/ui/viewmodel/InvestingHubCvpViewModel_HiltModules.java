/*
 * Registers InvestingHubCvpViewModel with Hilt's view-model map. BindsModule, installed in the
 * view-model component, binds the class as a ViewModel under a lazy class key, so a lookup by that
 * class yields an InvestingHubCvpViewModel. KeyModule, installed in the activity-retained
 * component, contributes true under the same key to the key set listing Hilt view models. Both
 * keys name the same class, so the two halves line up.
 */
package com.fenletra.investinghub.ui.viewmodel;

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

/**
 * A utility class that provides the dependency map keys for the {@link InvestingHubCvpViewModel}.
 */
public final class InvestingHubCvpViewModel_HiltModules {
  private InvestingHubCvpViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvestingHubCvpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvestingHubCvpViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvestingHubCvpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
