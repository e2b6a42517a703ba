/*
 * Registers YelloSectionsViewModel with Hilt in two parts, both keyed by the view model's class.
 * One part binds the view model into the ViewModel map of the view-model component. The other adds
 * a key-set entry in the activity-retained component.
 */
package com.fenletra.yello.ui.view.hub.sections.common;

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

public final class YelloSectionsViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two modules only.
   */
  private YelloSectionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(YelloSectionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(YelloSectionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(YelloSectionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts; the value is always true.
      return true;
    }
  }
}
