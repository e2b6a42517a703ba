/*
 * Groups what the hub needs: management content, enrolment status, an optional customer, the
 * mapped enrolled cards and the profile status.
 */
package com.fenletra.cards.clicktopay.business.model

data class ClickToPayHubData(
    val content: ClickToPayManagementContent,
    val status: ClickToPayEnrolmentStatus,
    val customer: ClickToPayCustomer? = null,
    val enrolledCards: List<ClickToPayCardWithData>,
    val profileStatus: ClickToPayProfileStatus
)
