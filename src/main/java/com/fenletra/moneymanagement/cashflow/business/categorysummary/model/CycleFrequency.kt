package com.fenletra.moneymanagement.cashflow.business.categorysummary.model

/**
 * Frequency of a cycle; [toString] gives the plural unit name.
 */
enum class CycleFrequency(
    private val frequency: String,
) {
    Monthly("months"),
    Fortnightly("fortnights"),
    Weekly("weeks");

    /**
     * Returns the plural unit, e.g. Weekly gives "weeks", not "Weekly".
     */
    override fun toString(): String {
        return frequency
    }
}
