package com.fenletra.honeycomb.inputhelper.valueformatter

/**
 * Entity to define Formatting rules of the value processed by the Input helper.
 *
 */
interface ValueFormatter {

    /**
     *  Provides the value formatted while it is being entered.
     */
    fun inlineFormattedValue(value: String): String

    /**
     * Provides the final formatted value.
     */
    fun finalFormattedValue(value: String): String
}
