/*
 * Holds BenefitsViewModel's class name and a typed field for the binds module's lazy map key.
 */
package com.fenletra.yello.ui.viewmodel;

public final class BenefitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static BenefitsViewModel keepFieldType;
   public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.BenefitsViewModel";
}
