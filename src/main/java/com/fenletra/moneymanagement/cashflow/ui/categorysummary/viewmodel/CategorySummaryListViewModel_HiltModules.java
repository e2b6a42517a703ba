package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules that register the list view model in the injection graph;
 * never instantiated.
 */
public final class CategorySummaryListViewModel_HiltModules {
   private CategorySummaryListViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(CategorySummaryListViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         // The returned value is only a marker; the presence of the entry is what registers the
         // view model.
         return true;
      }
   }
}
