/*
 * One redeemable entry: totalPoints is a String but amount is a Float, and two Boolean flags sit
 * beside the text, image and link strings.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class RedeemItemDomainContent(
        val totalPoints: String,
        val amount: Float,
        val displayText: String,
        val landingZone: String,
        val imageUrl: String,
        val isAwardsSso: Boolean,
        val omnitureInteractionTag: String,
        val showPoints: Boolean,
        val url: String
)
