/*
 * Outcome of a redirection request: Success holds the target URL, and each Failure subtype carries
 * an optional message for service, argument or exception failures.
 */
package com.fenletra.travelbooking.business.model

sealed class TravelBookingRedirectionDomainResult {
    data class Success(val redirectionUrl: String) : TravelBookingRedirectionDomainResult()
    sealed class Failure : TravelBookingRedirectionDomainResult()
    data class ServiceFailure(val message: String? = null) : Failure()
    data class ArgumentException(val message: String? = null) : Failure()
    data class Exception(val message: String? = null) : Failure()
}
