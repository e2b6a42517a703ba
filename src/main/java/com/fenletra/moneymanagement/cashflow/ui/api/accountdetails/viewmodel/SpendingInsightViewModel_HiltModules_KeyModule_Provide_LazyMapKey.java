/*
 * Holds the fully qualified name of SpendingInsightViewModel as a string, matching the
 * LazyClassKey on KeyModule.provide's map entry.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel;

public final class SpendingInsightViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel.SpendingInsightViewModel";
	
	// Keeps the class named by lazyClassKeyName referenced.
	@SuppressWarnings("unused")
	static SpendingInsightViewModel keepFieldType;
}
