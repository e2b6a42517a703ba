package com.fenletra.yello.ui.viewmodel

private const val REWARDS = "REWARDS"

private const val YELLO_OFFERS_LOCATION = "CA-YelloHub-Offers"

private const val HERO_BANNER_LOCATION = "CA-YelloHub-HeroBanner"

private const val PROGRAM_COMMS_LOCATION = "CA-YelloHub-ProgramComms"

private const val MORE_BENEFITS_LOCATION = "CA-YelloHub-MoreBenefits"

internal const val OFFER_SOURCE_LITTLE_BIRDIE = "LITTLEBIRDIE"

private const val CO_BRANDED = "COBRANDED"

/**
 * This is the base deep link for offer details; the parameter constants below begin with "&" and
 * are appended to it.
 */
private const val OFFER_DETAILS_DEEP_LINK = "cba.fenletra.phone://rewardshub/detail"

/**
 * Each parameter constant includes its leading "&" and trailing "=", so only the value is appended
 * after it.
 */
private const val OFFER_DECISION_ID_PARAM = "&decisionId="

private const val OFFER_POSITION_PARAM = "&offerPosition="

private const val OFFER_LOCATION_PARAM = "&offerLocation="

private const val CUSTOMER_CATEGORY_PARAM = "&customerCategory="

private const val OFFER_CONTENT_REFERENCE_PARAM = "&offerContentReference="
/**
 * These are two labels for the view-all entry, one used when it is populated and one when it is
 * empty.
 */
private const val VIEW_ALL = "view-all"
private const val VIEW_ALL_EMPTY = "view-all-empty"
