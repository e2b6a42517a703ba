/*
 * Dagger factory for the BenefitsViewModel key-set entry: get, the static provide and
 * KeyModule.provide all return true, and create hands out a single shared instance.
 */
package com.fenletra.yello.ui.viewmodel;

import dagger.internal.Factory;

public final class BenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static BenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return BenefitsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return BenefitsViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * create always returns this one instance, which is built when the holder class first loads.
    */
   private static final class InstanceHolder {
      static final BenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
