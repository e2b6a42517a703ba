package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Registration holder for the category summary view model; private constructors prevent any
 * instance.
 */
public final class CategorySummaryViewModel_HiltModules {
   private CategorySummaryViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(CategorySummaryViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         // Constant marker; only the existence of the binding matters.
         return true;
      }
   }
}
