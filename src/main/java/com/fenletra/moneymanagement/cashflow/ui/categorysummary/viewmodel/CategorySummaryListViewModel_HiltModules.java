/*
 * Registers CategorySummaryListViewModel with Hilt's view model maps in two parts. BindsModule,
 * installed in ViewModelComponent, exposes the view model as a ViewModel under its class key.
 * KeyModule, installed in ActivityRetainedComponent, puts the same class key into the key set,
 * which marks the class as a Hilt view model.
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

public final class CategorySummaryListViewModel_HiltModules {
   private CategorySummaryListViewModel_HiltModules() {
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class BindsModule {
      private BindsModule() {
      }

      /**
       * The parameter comes from CategorySummaryListViewModel_Factory. The binding only changes
       * its type to ViewModel under the class key.
       */
      @Binds
      @IntoMap
      @LazyClassKey(CategorySummaryListViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(CategorySummaryListViewModel vm);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoMap
      @LazyClassKey(CategorySummaryListViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // Only the presence of the key counts; the value is always true.
         return true;
      }
   }
}
