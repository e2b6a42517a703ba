/*
 * Dagger factory for the KeyModule's boolean key-set entry; get() delegates to KeyModule.provide,
 * and create returns one shared instance.
 */
package com.fenletra.offershub.rewardsandoffers.ui.intercept.viewmodel;

import dagger.internal.Factory;

public final class InterceptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static InterceptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
    return InterceptViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
     return provide();
   }

   /**
    * The holder class is loaded on the first create() call, which builds the single INSTANCE
    * lazily and without locking.
    */
   private static final class InstanceHolder {
      static final InterceptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterceptViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
