package com.fenletra.yello.ui.view.hub.sections.common

private const val LIKED = "Liked"
/**
 * The offer parameter constants begin with "&", so they are appended to a URL that already has a
 * query string.
 */
private const val CUSTOMER_CATEGORY_PARAM = "&customerCategory="
private const val CO_BRANDED = "COBRANDED"
private const val YELLO_OFFERS_LOCATION = "CA-YelloHub-Offers"
private const val OFFER_CONTENT_REFERENCE_PARAM = "&offerContentReference="
private const val OFFER_LOCATION_PARAM = "&offerLocation="
private const val OFFER_POSITION_PARAM = "&offerPosition="
private const val OFFER_DECISION_ID_PARAM = "&decisionId="
private const val MORE_BENEFITS_LOCATION = "CA-YelloHub-MoreBenefits"
private const val PROGRAM_COMMS_LOCATION = "CA-YelloHub-ProgramComms"
private const val REWARDS = "REWARDS"
/**
 * Base deep link for offer details, meant to have the query parameters above appended to it.
 */
private const val OFFER_DETAILS_DEEP_LINK = "examplebank.phone://rewardshub/detail"
private const val SAVE = "Save"
internal const val OFFER_SOURCE_LITTLE_BIRDIE = "LITTLEBIRDIE"
private const val HERO_BANNER_LOCATION = "CA-YelloHub-HeroBanner"

private const val KEY_OFFER_HIGHLIGHTS = "offer-highlights"
private const val VIEW_ALL = "view-all"
private const val VIEW_ALL_EMPTY = "view-all-empty"
