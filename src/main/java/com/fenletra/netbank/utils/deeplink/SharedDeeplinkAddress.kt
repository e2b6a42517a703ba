package com.fenletra.netbank.utils.deeplink

/*
    This file includes shared deeplinks locations in the app.
    Please add a few descriptions/comments to explain where the addresses are being used and why they're needed in a shared manner
    (so the link doesn't get mistaken by other developers and the link changed)
 */

/*
    Deeplinks follow the format below
    cba.fenletra.phone://<landing_page>/<nested_pages>?<query_params>
 */
const val PROFILE_DEEPLINK = "cba.fenletra.phone://profile"
/**
 * These links start with the in-app prefix, so DeepLinkHelper opens them inside the app.
 */
const val LOYALTY_CARDS_DEEPLINK = "cba.fenletra.phone://cards/loyalty"
const val PRODUCTS_AND_OFFERS_DEEPLINK = "cba.fenletra.phone://products"
