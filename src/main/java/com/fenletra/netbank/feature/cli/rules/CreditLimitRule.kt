package com.fenletra.netbank.feature.cli.rules

import com.fenletra.helix.services.creditcardchangelimit.AllowedLimitSlab
import com.fenletra.netbank.business.Format

class CreditLimitRule {

    fun getCreditLimitItems(items: List<AllowedLimitSlab>): List<String> =
        items.map { item -> item.limit.toString() }

    fun getCreditLimitDisplayItems(items: List<AllowedLimitSlab>): List<String> =
        items.map { item -> Format.formatCurrencyNoDecimals(item.limit.toDouble()) }

    /**
     * Returns -1 when no slab matches the current limit exactly, which getSelectedLimit reads as
     * no selection.
     */
    fun getCurrentLimitIndex(items: List<AllowedLimitSlab>, currentLimit: Int): Int =
        items.indexOfFirst { it.limit == currentLimit }

    fun getSelectedLimit(selectedIndex: Int, currentCLAmount: Int, items: List<String>): String {
        //-1 for no selection
        return if (selectedIndex != -1) {
            // The index must be within items; any other value apart from -1 throws.
            items[selectedIndex]
        } else {
            // With no selection the current limit stands, as plain digits matching
            // getCreditLimitItems.
            currentCLAmount.toString()
        }
    }

    /**
     * Matches on the unformatted limit string, so the display strings must not be passed here. A
     * fee of zero or less gives null, as does an unmatched limit.
     */
    fun getSelectedMonthlyFee(
        selectedLimit: String,
        allowedLimitSlabs: List<AllowedLimitSlab>
    ): String? =
        allowedLimitSlabs.find { it.limit.toString() == selectedLimit }
            ?.let { item ->
                item.monthlyFee
                    .takeIf { it > 0 }
                    ?.toString()
            }

    /**
     * CL ranges should not be shown if min limit is greater than or equals max limit,
     * or if there is a single slab and the current limit already reaches max limit
     */
    fun shouldNotShowCreditLimit(
        minLimit: Int,
        maxLimit: Int,
        currentLimit: Int,
        allowedLimitSlabs: List<AllowedLimitSlab>?
    ): Boolean =
        minLimit >= maxLimit || (allowedLimitSlabs != null && allowedLimitSlabs.size == 1 && currentLimit >= maxLimit)

    /**
     * Null and empty lists both count as unavailable.
     */
    fun isCreditLimitSlabsAvailable(limitSlabs: List<AllowedLimitSlab>?): Boolean =
        !limitSlabs.isNullOrEmpty()

}
