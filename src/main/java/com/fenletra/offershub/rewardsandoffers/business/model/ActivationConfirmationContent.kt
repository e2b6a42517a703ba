/*
 * Carries display strings for a deal's post-activation next steps, with headline subtitle variants
 * for online, in-store or both, plus an in-store primary button title.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * Not a data class, so instances compare by reference and have no copy().
 */
class ActivationConfirmationContent(
    val dealWhatsNextActivateTitle: String,
    val dealWhatsNextHeadline: String,
    val dealWhatsNextHeadlineSubtitleForOnline: String,
    val dealWhatsNextHeadlineSubtitleForInstore: String,
    val dealWhatsNextHeadlineSubtitleForBoth: String,
    val dealWhatsNextPayWithCardTitle: String,
    val dealWhatsNextPayWithCardSubtitle: String,
    val dealWhatsNextCheckEligibleCardTitle: String,
    val dealWhatsNextGetCashBackTitle: String,
    val dealWhatsNextGetCashBackSubtitle: String,
    val dealWhatsNextPrimaryCTATitle: String,
    val dealWhatsNextPrimaryCTATitleForInstore: String,
    val dealWhatsNextSecondaryCTATitle: String
)
