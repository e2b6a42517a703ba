/*
 * Registers CebaChatViewModel through two modules. One binds the view model into the ViewModel map
 * used in the view model component. The other adds its class key to the key set in the
 * activity-retained component.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel;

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

public final class CebaChatViewModel_HiltModules {
  private CebaChatViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by class name through LazyClassKey, so the map entry can be looked up without loading
     * the view model class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CebaChatViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CebaChatViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CebaChatViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the class key in the key set is what counts.
      return true;
    }
  }
}
