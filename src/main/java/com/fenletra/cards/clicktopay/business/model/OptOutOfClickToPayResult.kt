/*
 * Couples a ClickToPayResult with PreEnrolmentNotificationContent in one value with read-only
 * properties.
 */
package com.fenletra.cards.clicktopay.business.model

data class OptOutOfClickToPayResult(
    val value: ClickToPayResult,
    val content: PreEnrolmentNotificationContent
)
