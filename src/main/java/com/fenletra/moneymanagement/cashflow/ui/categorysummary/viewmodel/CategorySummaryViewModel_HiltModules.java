/*
 * Registers CategorySummaryViewModel with Hilt's view model maps. BindsModule, installed in
 * ViewModelComponent, maps the class key to the view model. KeyModule, installed in
 * ActivityRetainedComponent, adds that key to the key set that marks Hilt view models.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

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

public final class CategorySummaryViewModel_HiltModules {
   private CategorySummaryViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * The view model comes from CategorySummaryViewModel_Factory and is exposed as a ViewModel
       * under its class key.
       */
      @Binds
      @IntoMap
      @LazyClassKey(CategorySummaryViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(CategorySummaryViewModel vm);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(CategorySummaryViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // Only the key counts; the value is always true.
         return true;
      }
   }
}
