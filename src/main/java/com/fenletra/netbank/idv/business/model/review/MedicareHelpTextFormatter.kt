package com.fenletra.netbank.idv.business.model.review

import java.util.function.Function

/**
 * Medicare Help Text Formatter replaces {dateFormat} with the given date format.
 */
internal class MedicareHelpTextFormatter(
    private val dateFormat: String
) : Function<String, String> {
    /**
     * Only the literal "{dateFormat}" is replaced; text without it is returned unchanged.
     */
    override fun apply(data: String) = data.replace("{dateFormat}", dateFormat)
}
