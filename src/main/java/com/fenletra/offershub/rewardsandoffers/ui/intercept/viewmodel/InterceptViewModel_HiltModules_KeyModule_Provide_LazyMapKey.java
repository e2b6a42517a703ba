package com.fenletra.offershub.rewardsandoffers.ui.intercept.viewmodel;

/**
 * Holds the fully qualified name of the ViewModel, used as its lazy map key.
 */
public final class InterceptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   /**
    * Must be the same string as the binds-module key, or the two bindings will not match.
    */
   public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.intercept.viewmodel.InterceptViewModel";

   /**
    * Keeps the ViewModel type referenced alongside its key name.
    */
   static InterceptViewModel keepFieldType;
}
