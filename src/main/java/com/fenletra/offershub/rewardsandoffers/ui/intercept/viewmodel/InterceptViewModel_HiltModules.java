package com.fenletra.offershub.rewardsandoffers.ui.intercept.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Hilt modules for InterceptViewModel. The private constructors prevent instantiation.
 */
public final class InterceptViewModel_HiltModules {
   private InterceptViewModel_HiltModules() {
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
        // The returned value is constant, so this binding only marks the key as present.
        return true;
      }
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(InterceptViewModel interceptViewModel);
   }
}
