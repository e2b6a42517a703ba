package com.fenletra.honeycomb.inputhelper.valuevalidator

/**
 * Default validator implementation for the [ValueValidator] interface.
 *
 * This implementation will always return success.
 */
object ValueValidatorDefault : ValueValidator {
    /**
     * @see ValueValidator.validate
     */
    override fun validate(value: String): ValueValidation {
        // No input is ever rejected, including blank text.
        return ValueValidation.Success
    }
}
