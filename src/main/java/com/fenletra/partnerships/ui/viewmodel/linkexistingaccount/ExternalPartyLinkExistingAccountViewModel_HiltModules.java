/*
 * Registers ExternalPartyLinkExistingAccountViewModel with Hilt's view model lookup, using its
 * class as the key of two map entries. BindsModule, installed in the ViewModelComponent, maps the
 * key to the view model instance. KeyModule, installed in the ActivityRetainedComponent, maps the
 * same key to true, so the class appears in the key set Hilt consults.
 */
package com.fenletra.partnerships.ui.viewmodel.linkexistingaccount;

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

public final class ExternalPartyLinkExistingAccountViewModel_HiltModules {
  private ExternalPartyLinkExistingAccountViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding by class means the view model's own injectable constructor supplies the instance
     * placed under the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ExternalPartyLinkExistingAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ExternalPartyLinkExistingAccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ExternalPartyLinkExistingAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; true marks that the key is present.
      return true;
    }
  }
}
