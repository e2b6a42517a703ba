package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Binding pair registering DetailsViewModel in the view model map.
 */
public final class DetailsViewModel_HiltModules {
   private DetailsViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(DetailsViewModel viewModel);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
