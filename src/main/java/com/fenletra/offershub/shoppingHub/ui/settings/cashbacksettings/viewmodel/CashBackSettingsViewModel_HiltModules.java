/*
 * Registers CashBackSettingsViewModel through two map entries under the same class key.
 * BindsModule, installed in ViewModelComponent, maps the key to the ViewModel instance. KeyModule,
 * installed in ActivityRetainedComponent, adds the key to the HiltViewModelMap key set.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksettings.viewmodel;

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

public final class CashBackSettingsViewModel_HiltModules {
  private CashBackSettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CashBackSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CashBackSettingsViewModel cashBackSettingsViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CashBackSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, so the entry only records that this class key is in the key set.
      return true;
    }
  }
}
