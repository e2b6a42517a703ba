/*
 * Registers DisclaimerInfoViewModel with Hilt through paired modules that share one class key.
 * BindsModule adds it to the ViewModel map in ViewModelComponent, and KeyModule adds it to the key
 * set in ActivityRetainedComponent.
 */
package com.fenletra.assistant.ui.viewmodel;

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

public final class DisclaimerInfoViewModel_HiltModules {
  private DisclaimerInfoViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DisclaimerInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DisclaimerInfoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Returns true; the separate ProvideFactory delegates here, so changing this value changes
     * what that factory yields.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DisclaimerInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
