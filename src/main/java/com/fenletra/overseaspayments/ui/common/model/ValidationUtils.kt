/*
 * Builds inline validation error messages for form fields. getValidationErrorMessage runs the is*
 * checks in a fixed order, and on the first one that fails it calls the matching get*ErrorMsg.
 * Each of those takes its text from the first InlineErrorAemContent entry whose id matches the
 * field, and falls back to an app string resource.
 */
package com.fenletra.overseaspayments.ui.common.model

import android.content.Context
import com.fenletra.overseaspayments.business.model.InlineErrorAemContent
import com.fenletra.overseaspayments.ui.R

class ValidationUtils(private val context: Context) {
    /**
     * Replaces every "{length}" placeholder with the number, so "Enter {length} digits" with 6
     * gives "Enter 6 digits"; text without the placeholder is returned unchanged.
     */
    private fun addRequiredLengthInErrorMsg(
        message: String,
        requiredLength: Int
    ): String = message.replace("{length}", requiredLength.toString())

    /**
     * If no entry matches, or the matching entry's emptyFieldMsg is null, the generic empty-input
     * string is returned.
     */
    fun getEmptyErrorMsg(
        inlineErrorsAemContent: List<InlineErrorAemContent>,
        elementId: String
    ): String = inlineErrorsAemContent
        .firstOrNull { it.id == elementId }
        ?.emptyFieldMsg
        ?: context.getString(R.string.empty_input_error_msg)

    /**
     * In the fallback, requiredLength both picks the plural form and fills the format argument.
     */
    fun getFixedLengthErrorMsg(
        inlineErrorsAemContent: List<InlineErrorAemContent>,
        elementId: String,
        requiredLength: Int
    ): String = inlineErrorsAemContent
        .firstOrNull { it.id == elementId }
        ?.fixedLengthMsg
        ?.let { addRequiredLengthInErrorMsg(it, requiredLength) }
        ?: context.resources.getQuantityString(
            R.plurals.fixed_length_error_msg,
            requiredLength, requiredLength
        )

    fun getMaxLengthErrorMsg(
        inlineErrorsAemContent: List<InlineErrorAemContent>,
        elementId: String,
        maxLength: Int
    ): String = inlineErrorsAemContent
        .firstOrNull { it.id == elementId }
        ?.maxLengthMsg
        ?.let { addRequiredLengthInErrorMsg(it, maxLength) }
        ?: context.getString(R.string.max_length_error_msg)

    fun getMinLengthErrorMsg(
        inlineErrorsAemContent: List<InlineErrorAemContent>,
        elementId: String,
        minLength: Int
    ): String = inlineErrorsAemContent
        .firstOrNull { it.id == elementId }
        ?.minLengthMsg
        ?.let { addRequiredLengthInErrorMsg(it, minLength) }
        ?: context.resources.getQuantityString(
            R.plurals.min_length_error_msg,
            minLength, minLength
        )

    /**
     * Returns null when the value passes.
     */
    fun getValidationErrorMessage(
        inlineErrorsAemContent: List<InlineErrorAemContent>,
        elementId: String,
        value: String,
        minLength: Int?,
        maxLength: Int?,
        regex: String?
    ): String? {
        // A null minLength becomes Int.MIN_VALUE, so the empty and too-short checks can never
        // fire; a null maxLength becomes Int.MAX_VALUE, so no value counts as too long.
        val minLengthNonNull = minLength ?: Int.MIN_VALUE
        val maxLengthNonNull = maxLength ?: Int.MAX_VALUE
        return when {
            // For example, with minLength 4, maxLength 10 and no regex, "" gives the empty message
            // and "abc" reaches the too-short branch, giving the min message with 4 substituted.
            isEmptyField(minLengthNonNull, value) ->
                getEmptyErrorMsg(inlineErrorsAemContent, elementId)

            // The regex check comes before the length checks, so a value that is both too long and
            // malformed gets the regex message.
            isInvalidRegex(regex, value) ->
                getValidationRegexErrorMsg(inlineErrorsAemContent, elementId)

            isAboveMaxLength(maxLengthNonNull, value) ->
                getMaxLengthErrorMsg(inlineErrorsAemContent, elementId, maxLengthNonNull)

            isBelowMinLength(minLengthNonNull, value) ->
                getMinLengthErrorMsg(inlineErrorsAemContent, elementId, minLengthNonNull)

            isFixedLengthMismatch(minLengthNonNull, maxLengthNonNull, value) ->
                getFixedLengthErrorMsg(inlineErrorsAemContent, elementId, minLengthNonNull)

            else -> null
        }
    }

    fun getValidationRegexErrorMsg(
        inlineErrorsAemContent: List<InlineErrorAemContent>,
        elementId: String
    ): String = inlineErrorsAemContent
        .firstOrNull { it.id == elementId }
        ?.validationRegexMsg
        ?: context.getString(R.string.invalid_input_msg)

    fun isAboveMaxLength(
        maximumLength: Int,
        value: String
    ): Boolean = value.length > maximumLength

    fun isBelowMinLength(
        minimumLength: Int,
        value: String
    ): Boolean = value.length < minimumLength

    /**
     * Only a positive minimum makes a field required; with a minimum of 0 or none, an empty value
     * falls through to the later checks.
     */
    fun isEmptyField(
        minimumLength: Int,
        value: String
    ): Boolean = minimumLength > 0 && value.isEmpty()

    fun isFixedLengthMismatch(
        minimumLength: Int,
        maximumLength: Int,
        value: String
    ): Boolean = minimumLength == maximumLength && value.length != minimumLength

    /**
     * A null or blank pattern turns the check off; otherwise the whole value must match, and the
     * pattern is compiled on every call.
     */
    fun isInvalidRegex(
        regex: String?,
        value: String
    ): Boolean = regex != null && regex.isNotBlank() && !regex.toRegex().matches(value)
}
