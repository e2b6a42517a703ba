/*
 * Failure variant of Result, carrying only the error value.
 */
package com.fenletra.business.validator

internal data class Failed<Type, Error>(val error: Error) : Result<Type, Error>
