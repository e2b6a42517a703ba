package com.fenletra.netbank.ui.shoppinghub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class representing the details of an activated offer.
 *
 * @property offerPosition The position index of the offer in the list.
 * @property headline The main headline title of the offer.
 * @property template The template type used to render the offer UI.
 * @property imageUrl The URL of the main promotional image.
 * @property merchantLogoUrl The URL of the merchant's logo.
 * @property offerId The unique ID of the offer.
 * @property decisionId The unique decision ID associated with the offer.
 * @property merchantName The name of the merchant.
 * @property offerSource The source of the offer.
 * @property offerType The type of offer.
 * @property redemptionChannel The redemption channel.
 * @property daysRemaining The number of days remaining until offer expiry.
 * @property endDate The date when the offer expires.
 * @property shopUrl The URL of the merchant's shop.
 * @property tileSubCopy Sub-copy text associated with the offer tile.
 * @property isLaunchedFromYelloHub Whether the offer was launched from YelloHub.
 * @property location, contentReference, offerCampaign Related tracking fields.
 */
@Parcelize
data class ActivatedOfferDetails(
    val offerPosition: Int,
    val headline: String,
    val template: String,
    val imageUrl: String,
    val merchantLogoUrl: String,
    val offerId: String,
    val decisionId: String,
    val merchantName: String,
    val offerSource: String,
    val offerType: String?,
    val redemptionChannel: String?,
    val daysRemaining: Int,
    val endDate: String,
    val shopUrl: String,
    val tileSubCopy: String?,
    val isLaunchedFromYelloHub: Boolean = false,
    val location: String?,
    val offerCampaign: String?,
    val contentReference: String?,
    val customerCategory: String? = null
) : Parcelable
