/*
 * Outcome of an acknowledgement call: a single Success, or a Failure subtype with an optional
 * message.
 */
package com.fenletra.travelbooking.business.model

sealed class TravelBookingAcknowledgementDomainResult {
    sealed class Failure : TravelBookingAcknowledgementDomainResult()
    data object Success : TravelBookingAcknowledgementDomainResult()
    data class ServiceFailure(val message: String? = null) : Failure()
    data class Exception(val message: String? = null) : Failure()
}
