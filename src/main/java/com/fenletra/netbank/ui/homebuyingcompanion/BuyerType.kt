/*
 * Maps buyer kinds to ids "1" and "2"; from returns null for any other text.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

enum class BuyerType(val value: String) {
    FIRST_HOME("1"),
    NEXT_HOME("2");

    companion object {
        fun from(value: String?): BuyerType? {
            return BuyerType.entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
