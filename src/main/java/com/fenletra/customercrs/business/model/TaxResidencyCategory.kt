package com.fenletra.customercrs.business.model

/**
 * Defines the tax residency category values.
 *
 * @property displayName display name of the category.
 */
enum class TaxResidencyCategory(val displayName: String) {
	/**
	 * The displayName strings are the lookup keys used by from.
	 */
	AUSTRALIA("Australia only"),
	AUSTRALIA_OVERSEAS("Australia and foreign"),
	OVERSEAS("Foreign only");

	companion object {
		/**
		 * Matches displayName exactly and case-sensitively; returns null when no category has that
		 * text.
		 */
		fun from(value: String) =
			entries.find { it.displayName == value }
	}
}
