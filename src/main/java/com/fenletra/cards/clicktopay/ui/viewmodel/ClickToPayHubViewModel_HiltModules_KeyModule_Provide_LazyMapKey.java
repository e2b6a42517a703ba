/*
 * Holds the same class-name key for the key-set entry; the string must stay equal to the view
 * model's fully qualified name.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

public final class ClickToPayHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ClickToPayHubViewModel keepFieldType;

    public static String lazyClassKeyName = "com.fenletra.cards.clicktopay.ui.viewmodel.ClickToPayHubViewModel";
}
