package com.fenletra.netbank.idv.business.model.review

import java.util.function.Function

/**
 * Character limit text formatter replaces {min} and {max} with the given min and max character
 * limit.
 */
internal class CharLimitTextFormatter(
    private val minCharCount: Int,
    private val maxCharCount: Int
) : Function<String, String> {
    /**
     * Every occurrence of each placeholder is replaced; with min 2 and max 30, "{min}-{max} chars"
     * becomes "2-30 chars".
     */
    override fun apply(data: String): String =
        data.replace("{min}", minCharCount.toString())
            .replace("{max}", maxCharCount.toString())
}
