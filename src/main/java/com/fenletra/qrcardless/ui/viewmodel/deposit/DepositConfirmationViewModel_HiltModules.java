/*
 * Registers DepositConfirmationViewModel with Hilt's view-model lookup. BindsModule, installed in
 * the view-model component, maps the class key to the injected view model. KeyModule, installed in
 * the activity-retained component, adds true under that same key to the key set, so the class is
 * known as Hilt-created.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit;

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

public final class DepositConfirmationViewModel_HiltModules {
  private DepositConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; the binding exposes the injected view model as a ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DepositConfirmationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DepositConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key this entry adds is significant here; the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DepositConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
