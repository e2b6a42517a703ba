/*
 * Holds the fully qualified name of SpendingInsightViewModel as a string, matching the
 * LazyClassKey on BindsModule.bind's map entry.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel;

public final class SpendingInsightViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
	public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel.SpendingInsightViewModel";
	
	// Keeps the class named by lazyClassKeyName referenced.
	@SuppressWarnings("unused")
	static SpendingInsightViewModel keepFieldType;
}
