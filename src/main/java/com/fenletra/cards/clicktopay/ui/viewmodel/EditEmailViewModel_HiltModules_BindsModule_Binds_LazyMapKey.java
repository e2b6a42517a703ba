/*
 * Carries the lazy key name for the EditEmailViewModel binding and a field that keeps the class
 * referenced.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class EditEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static EditEmailViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.EditEmailViewModel";
}
