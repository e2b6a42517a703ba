package com.fenletra.netbank.zeroproductonboarding.ui.api.commonui

/**
 * Default object for [TextValidators] in case no validation is necessary.
 */
internal object DefaultValidator : TextValidators {
    override var validatorResult: ValidatorResult = ValidatorResult.NoResult

    override fun validate(stringToValidate: String): ValidatorResult {
        // This always returns NoResult, so PickerFieldState.isValid returns false and leaves
        // errorText unchanged.
        return ValidatorResult.NoResult
    }
}
