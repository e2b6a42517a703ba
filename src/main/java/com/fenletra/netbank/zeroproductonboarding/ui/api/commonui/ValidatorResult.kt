package com.fenletra.netbank.zeroproductonboarding.ui.api.commonui

/**
 * A result type for the [TextValidators].
 *
 * @see [Success], [Error]
 */
public sealed class ValidatorResult {
    public data object NoResult : ValidatorResult()
    public data object Success : ValidatorResult()
    /**
     * Error is not a data class, so two Errors with equal messages are not equal.
     */
    public class Error(public val message: String?) : ValidatorResult()
}
