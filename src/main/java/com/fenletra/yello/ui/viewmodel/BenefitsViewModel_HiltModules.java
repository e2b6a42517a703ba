package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binding pair registering BenefitsViewModel in the view model map.
 */
public final class BenefitsViewModel_HiltModules {
   private BenefitsViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(BenefitsViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
