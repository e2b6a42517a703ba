/*
 * Holds four nullable strings: redeem title, description, offers text and url.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class RedeemTitleDomainContent(
    val redeemTitle: String?,
    val redeemDescription: String?,
    val viewAllOffersText: String?,
    val url: String?
)
