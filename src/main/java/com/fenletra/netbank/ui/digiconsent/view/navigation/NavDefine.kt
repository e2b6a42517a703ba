package com.fenletra.netbank.ui.digiconsent.view.navigation

/**
 * These values are the placeholder names inside the route patterns and the keys read back from the
 * arguments, so renaming one changes both sides.
 */
const val ACCEPT_ANALYTIC_PAGE = "acceptAnalyticPage"
const val ACCEPT_PAGE_TITLE = "acceptPageTitle"
const val ACCEPT_PAGE_DESCRIPTION = "acceptPageDescription"
const val ACCEPT_CTA_TITLE = "acceptCtaTitle"
const val ACCEPT_CTA_INTERACTION_KEY = "acceptCtaInteractionKey"
const val ACCEPT_ORIGIN_DEEPLINK_URL = "acceptOriginDeeplinkUrl"

const val DECLINE_ANALYTIC_PAGE = "declineAnalyticPage"
const val DECLINE_PAGE_TITLE = "declinePageTitle"
const val DECLINE_PAGE_DESCRIPTION = "declinePageDescription"
const val DECLINE_CTA_TITLE = "declineCtaTitle"
const val DECLINE_CTA_INTERACTION_KEY = "declineCtaInteractionKey"

const val CANCEL_TITLE = "cancelTitle"
const val CANCEL_DESCRIPTION = "cancelDescription"
const val CANCEL_INTERACTION_KEY = "cancelInteractionKey"
const val CANCEL_ANALYTIC_PAGE = "cancelAnalyticPage"

/**
 * Unprefixed, unlike ACCEPT_ORIGIN_DEEPLINK_URL, and not part of any route pattern in this
 * package.
 */
const val ORIGIN_DEEPLINK_URL = "originDeeplinkUrl"
