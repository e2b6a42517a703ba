/*
 * Holds the two Hilt modules that register InterceptViewModel. KeyModule, installed in the
 * activity-retained component, adds the class to Hilt's key set of known view models. BindsModule,
 * installed in the ViewModel component, binds the injected instance into the view model map under
 * the same lazy class key, so Hilt's factory can find and build it.
 */
package com.fenletra.offershub.rewardsandoffers.ui.intercept.viewmodel;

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

public final class InterceptViewModel_HiltModules {
   private InterceptViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      /**
       * The value true only marks InterceptViewModel as present in the key set; the class key
       * carries the meaning.
       */
      @Provides
      @IntoMap
      @LazyClassKey(InterceptViewModel.class)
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
       * Binds InterceptViewModel as a ViewModel entry in the map under its class key, so lookups
       * return the injected instance.
       */
      @Binds
      @IntoMap
      @LazyClassKey(InterceptViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(InterceptViewModel interceptViewModel);
   }
}
