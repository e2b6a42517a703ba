/*
 * Hooks VisaCheckFailureViewModel into Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, binds the instance into @HiltViewModelMap under its class key. KeyModule, in
 * ActivityRetainedComponent, contributes that same key to the key set, which records which classes
 * can be built.
 */
package com.fenletra.netbank.idv.ui.common.visacheckfailure.viewmodel;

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

public final class VisaCheckFailureViewModel_HiltModules {
  /**
   * The private constructor prevents instances of this grouping class from being made outside it.
   */
  private VisaCheckFailureViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VisaCheckFailureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VisaCheckFailureViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VisaCheckFailureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters to the key set; the value returned is not examined.
      return true;
    }
  }
}
