@file:JvmName("ResultKt")

package com.fenletra.business.validator

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Retrieve the value if the outcome is successful.
 *
 * @return The value or null if the outcome is failed.
 */
@Suppress("UNCHECKED_CAST")
internal val <Type, Error> Result<Type, Error>.value
    get() = (this as? Success<Type, Error>)?.value

/**
 * Retrieve the error if the outcome is failed.
 *
 * @return The error or null if the outcome is successful.
 */
@Suppress("UNCHECKED_CAST")
internal val <Type, Error> Result<Type, Error>.error
    get() = (this as? Failed<Type, Error>)?.error

/**
 * Check whether the outcome is successful.
 *
 * @return True if the operation outcome is successful, false otherwise.
 */
internal val <Type, Error> Result<Type, Error>.isValid
    get() = this is Success

/**
 * Execute the closure block with the [Result]'s value if it is successful.
 *
 * @param block Block to execute with the value.
 * @return Returns the original [Result] object.
 */
@ExperimentalContracts
internal inline fun <Type, Error> Result<Type, Error>.ifValid(block: (Type) -> Unit): Result<Type, Error> {
    // The contract lets the compiler treat assignments inside block as happening at most once,
    // e.g. initialising a val.
    contract { callsInPlace(block, InvocationKind.AT_MOST_ONCE) }

    // Returns the same instance whether or not block runs, so ifValid and ifFailed can be chained
    // on one result.
    return this.also { result -> if (result is Success) block(result.value) }
}

/**
 * Execute the closure block with the [Result]'s error if it is failed.
 *
 * @param block Block to execute with the error.
 * @return Returns the original [Result] object.
 */
@ExperimentalContracts
internal inline fun <Type, Error> Result<Type, Error>.ifFailed(block: (Error) -> Unit): Result<Type, Error> {
    contract { callsInPlace(block, InvocationKind.AT_MOST_ONCE) }

    // For a Success this is a no-op, so at most one of ifValid and ifFailed runs its block for a
    // given result.
    return this.also { result -> if (result is Failed) block(result.error) }
}
