package com.fenletra.merchants.ui.view.common.validator

/**
 * A simple interface that defines a contract for validating objects.
 *
 * Implementations of this interface should encapsulate the logic for verifying the validity
 * of a specific object and return a [R] indicating the outcome.
 *
 * This enables consistent and reusable validation logic across different parts of the application.
 */
interface Validator<T, R> {
    /**
     * Implementations return a result value rather than throwing on invalid input.
     */
    fun validate(value: T): R
}
