package com.fenletra.honeycomb.inputhelper.valuevalidator

/**
 * Interface for validating generic values.
 *
 * Implement this interface to add customised value validators.
 *
 */
interface ValueValidator {
    /**
     * Does the value validation.
     *
     * @param value the text value to be validated.
     * @return A [ValueValidation] result containing reason if any.
     */
    fun validate(value: String): ValueValidation
}
