/*
 * Registers InstalmentFinanceAppLinkViewModel with Hilt's view model lookup in two maps keyed by
 * its class. BindsModule, installed in the ViewModelComponent, maps the key to the view model
 * instance, while KeyModule, in the ActivityRetainedComponent, only marks the key as present.
 */
package com.fenletra.netbank.ui.instalmentfinance.applink;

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

public final class InstalmentFinanceAppLinkViewModel_HiltModules {
  private InstalmentFinanceAppLinkViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(InstalmentFinanceAppLinkViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InstalmentFinanceAppLinkViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(InstalmentFinanceAppLinkViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what counts is the key being in the key set.
      return true;
    }
  }
}
