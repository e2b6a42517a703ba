package com.fenletra.netbank.zeroproductonboarding.ui.api.commonui

/**
 * Abstraction for validating text, providing the basics for Validation.
 */
public interface TextValidators {
    /**
     * Performs an action against a [String] and returns a [ValidatorResult]
     *
     * @param stringToValidate The [String] to validate
     *
     * @return [ValidatorResult]
     *
     */
    public fun validate(stringToValidate: String): ValidatorResult

    /**
     * Response of validation result.
     */
    public var validatorResult: ValidatorResult
}
