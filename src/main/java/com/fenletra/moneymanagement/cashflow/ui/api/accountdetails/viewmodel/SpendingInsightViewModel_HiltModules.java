package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel;

/**
 * Holds the nested modules that tie SpendingInsightViewModel into a class-keyed view model map.
 */
public final class SpendingInsightViewModel_HiltModules {
	
	private SpendingInsightViewModel_HiltModules() {
	}
	
	public static abstract class BindsModule {
		private BindsModule() {
		}
		
		public abstract Object bind(SpendingInsightViewModelFactory assistedFactory);
	}
	
	public static final class KeyModule {
		private KeyModule() {
		}
		
		/**
		 * Always returns true; the value marks the key as present.
		 */
		public static boolean provide() {
			return true;
		}
	}
}
