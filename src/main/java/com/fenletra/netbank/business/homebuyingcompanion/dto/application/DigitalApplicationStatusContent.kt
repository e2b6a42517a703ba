/*
 * Groups one DigitalApplicationContent for each pairing of purchase or refinance with started or
 * submitted, all four required.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.application

data class DigitalApplicationStatusContent(
    val refinanceStartedContent: DigitalApplicationContent,
    val refinanceSubmittedContent: DigitalApplicationContent,
    val purchaseStartedContent: DigitalApplicationContent,
    val purchaseSubmittedContent: DigitalApplicationContent
)
