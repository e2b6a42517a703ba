/*
 * Keeps the adjust-limit label's string resource id as a static int inside a nested string class.
 */
package com.fenletra.managecreditcard.limit.ui.api;

public final class LimitResources {

	private LimitResources() {
	}

	public static final class string {

		public static int credit_card_account_details_adjust_limit = 2132020082;

		private string() {
		}
	}
}
