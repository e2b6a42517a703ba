/*
 * Shared string values for digital consent analytics: product id, section, page, interaction and
 * sub-section names, plus three key names.
 */
package com.fenletra.netbank.ui.digiconsent.analytics

const val PRODUCT_HOME_BUYING = "FE074"

const val SECTION_HOME_BUYING_HUB = "home-buying-hub"
const val PAGE_PRIVACY_NOTICE = "privacy-notice"
const val PAGE_PRIVACY_NOTICE_ERROR = "privacy-notice-error"
const val PAGE_PRIVACY_CONFIRMATION = "privacy-confirmation"

const val INTERACTION_CLOSE = "close"
const val INTERACTION_ACCEPT = "accept"
const val INTERACTION_NO_THANKS = "no-thanks"
const val INTERACTION_OK_GOT_IT = "ok-got-it"

const val SUB_SECTION_MY_HUB = "my-hub"

/**
 * These three hold key names prefixed "analytics", not the tracked values listed above.
 */
const val SECTION: String = "analyticsSection"
const val SUB_SECTION: String = "analyticsSubSection"
const val PRODUCT_ID: String = "analyticsProductId"
