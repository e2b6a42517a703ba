/*
 * Immutable value holding one explore item's text, light and dark image URLs and deep link, typed
 * as InvestingHubItemData.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

/**
 * originationUrl and toolTip default to null, so callers may omit them.
 */
data class InvestingHubExplore(
    val productId: String,
    val title: String,
    val body: String,
    val switch: String,
    val imageUrl: String,
    val imageUrlDark: String,
    val deepLinkUrl: String,
    val originationUrl: String? = null,
    val toolTip: String? = null
): InvestingHubItemData
