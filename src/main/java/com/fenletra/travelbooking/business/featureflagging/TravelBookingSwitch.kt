/*
 * Exposes two boolean switches gating travel hub booking and disclosure acknowledgement.
 */
package com.fenletra.travelbooking.business.featureflagging

interface TravelBookingSwitch {
    fun isTravelHubBookingEnabled(): Boolean
    fun isTravelHubDisclosureAcknowledgementEnabled(): Boolean
}
