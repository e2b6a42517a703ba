/*
 * Holds an enrolment status, optional customer details (null by default), enrolled cards and a
 * profile status.
 */
package com.fenletra.cards.clicktopay.business.model

data class ClickToPayProfile(
    val status: ClickToPayEnrolmentStatus,
    val customer: ClickToPayCustomer? = null,
    val enrolledCards: List<ClickToPayCard>,
    val profileStatus: ClickToPayProfileStatus
)
