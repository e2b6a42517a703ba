/*
 * Holds file-private constants for the travel notification flow. They include query parameter
 * values that name the entry point (push, local push, hub, search, product catalogue), two
 * product-details deep links for eligible and non-eligible customers, and HIDE_ME set to -1.
 */
package com.fenletra.netbank.feature.travel.view

private const val TI_QUERY_PARAM_FROM_PUSH = "pushNotification"

private const val TI_QUERY_PARAM_FROM_LOCAL_PUSH = "localPush"

private const val TI_QUERY_PARAM_FROM_HUB = "travelHub"

private const val TI_QUERY_PARAM_FROM_SEARCH = "search"

private const val TI_QUERY_PARAM_FROM_PRODUCT_CAT = "productCatalogue"

/**
 * Both links open the same products/details route with the same category and differ only in the
 * product query value.
 */
private const val DEEP_LINK_ELIGIBLE =
        "examplebank.phone://products/details?category=Travel%20insurance&product=Included%20International%20Travel%20Insurance"

private const val DEEP_LINK_NON_ELIGIBLE =
        "examplebank.phone://products/details?category=Travel%20insurance&product=Examplebank%20Travel%20Insurance"

private const val HIDE_ME = -1
