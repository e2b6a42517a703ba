/*
 * Models an operation's outcome as Success carrying the item, or one of three Failure kinds, two
 * with an optional message.
 */
package com.fenletra.buynowpaylater.shared.business.api.model

interface DomainResult<out T> {

    data class Success<T>(val item: T) : DomainResult<T>

    interface Failure<out T> : DomainResult<T>

    data class Exception<out T>(val message: String? = null): Failure<T>

    data class ServiceFailure<out T>(val message: String? = null): Failure<T>

    class AccountFailure<out T>: Failure<T>

}
