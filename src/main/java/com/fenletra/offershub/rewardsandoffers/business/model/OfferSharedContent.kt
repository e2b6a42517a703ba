/*
 * Groups text labels shared by offers: spend-channel names, details footer, voucher label, chevron
 * texts and default tile button label.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class OfferSharedContent(
    val spendChannelOnlineText: String,
    val spendChannelInStoreText: String,
    val detailsFooter: String,
    val voucherCodeLabel: String,
    val detailsPageChevronExpandText: String,
    val detailsPageChevronCollapseText: String,
    val defaultTilePrimaryCTALabel: String,
)
