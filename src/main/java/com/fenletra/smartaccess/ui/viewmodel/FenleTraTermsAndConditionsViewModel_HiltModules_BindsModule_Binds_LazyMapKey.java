package com.fenletra.smartaccess.ui.viewmodel;

public final class FenleTraTermsAndConditionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static FenleTraTermsAndConditionsViewModel keepFieldType = null;
   /**
    * Must equal FenleTraTermsAndConditionsViewModel's fully qualified name. A rename without
    * updating it breaks the lookup.
    */
   public static String lazyClassKeyName = "com.fenletra.smartaccess.ui.viewmodel.FenleTraTermsAndConditionsViewModel";

   public FenleTraTermsAndConditionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
   }
}
