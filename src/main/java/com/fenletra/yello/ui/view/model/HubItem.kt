package com.fenletra.yello.ui.view.model

import com.fenletra.netbank.ui.shoppinghub.model.ActivatedOfferDetails
import com.fenletra.netbank.ui.shoppinghub.model.OfferMetaData
import com.fenletra.yello.business.models.YelloOffersContent

/**
 * Days-remaining threshold, seven, at which an offer counts as ending soon.
 */
const val MAX_ENDS_IN_DAYS_REMAINING = 7

fun HubItem.BenefitItem.getIconUrl(isDarkMode: Boolean) =
  if (isDarkMode) iconDarkUrl else iconUrl

fun HubItem.StatusTile.getIconUrl(isDarkMode: Boolean) =
  if (isDarkMode) iconDarkUrl else iconUrl

fun HubItem.OnboardingItem.getImageUrl(isDarkMode: Boolean) =
  if (isDarkMode) imageDarkUrl else imageUrl

// In-store offers link to the shop locations, all others to the website.
private fun getShopUrl(offerItem: HubItem.OfferItem) =
  when (offerItem.redemptionChannel) {
    YelloOffersContent.Offer.RedemptionChannel.IN_STORE -> offerItem.shopLocationsUrl.orEmpty()
    else -> offerItem.websiteUrl.orEmpty()
  }

fun HubItem.BenefitItem.Icon.getIconUrl(isDarkMode: Boolean) =
  if (isDarkMode) dark else light

/**
 * Defaults fill missing fields: -1 for position and days remaining, empty strings for text.
 */
fun HubItem.OfferItem.getActivatedOfferDetails(offerPosition: Int = -1, customerCategory: String) =
  ActivatedOfferDetails(
    offerPosition,
    title,
    template.orEmpty(),
    backgroundImage,
    merchantLogoURL.orEmpty(),
    id,
    decisionId.orEmpty(),
    merchantName.orEmpty(),
    offerSource.orEmpty(),
    offerType.orEmpty(),
    redemptionChannel?.name,
    daysRemaining ?: -1,
    endDate.orEmpty(),
    getShopUrl(this),
    tileSubCopy.orEmpty(),
    true,
    location,
    offerCampaign,
    contentReference,
    customerCategory,
  )

/**
 * Missing metadata yields empty location and content reference rather than null.
 */
val HubItem.OfferItem.offerMetaDataForAnalytics
  get() = OfferMetaData(
    metadata?.location.orEmpty(),
    metadata?.contentReference.orEmpty()
  )

/**
 * Every HubSection maps to a sub-section name, so adding an enum value forces an entry here.
 */
val HubSection.analyticSubSection
  get() = when (this) {
    HubSection.HERO -> "featured"
    HubSection.OFFERS -> "offers"
    HubSection.COMMS -> "whats-new"
    HubSection.MORE -> "get-more"
  }
