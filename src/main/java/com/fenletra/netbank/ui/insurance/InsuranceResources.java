/*
 * Integer resource ids for the insurance screens, grouped in nested classes by resource kind.
 */
package com.fenletra.netbank.ui.insurance;

public final class InsuranceResources {
	private InsuranceResources() {}

	public static final class string {
		private string() {}

		public static int aia_insurance_error_message = 2132017812;
	}
}
