/*
 * Wraps a passing value as the success variant of Result.
 */
package com.fenletra.business.validator

data class Success<Type, Error>(val value: Type) : Result<Type, Error>
