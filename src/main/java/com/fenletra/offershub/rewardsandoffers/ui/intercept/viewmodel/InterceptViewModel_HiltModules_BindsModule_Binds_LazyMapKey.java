package com.fenletra.offershub.rewardsandoffers.ui.intercept.viewmodel;

/**
 * Holds the fully qualified name of the ViewModel, used as its lazy map key.
 */
public final class InterceptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   /**
    * Map key for the binding. It must equal the ViewModel's class name.
    */
   public static String lazyClassKeyName = "com.fenletra.offershub.rewardsandoffers.ui.intercept.viewmodel.InterceptViewModel";

   /**
    * Keeps the ViewModel type referenced alongside its key name.
    */
   static InterceptViewModel keepFieldType;
}
