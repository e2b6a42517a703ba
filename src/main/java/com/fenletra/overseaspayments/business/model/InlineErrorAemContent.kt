/*
 * Holds the per-field inline error messages for one id, each message optional.
 */
package com.fenletra.overseaspayments.business.model

data class InlineErrorAemContent(

        val id: String,
        val emptyFieldMsg: String?,
        val validationRegexMsg: String?,
        val minLengthMsg: String?,
        val maxLengthMsg: String?,
        val fixedLengthMsg: String?
)
