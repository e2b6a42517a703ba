/*
 * Describes a hub link item, whose switch value is optional and defaults to null.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class Link(
    val title: String,
    val url: String,
    val analyticsName: String,
    val switch: String? = null
) : InvestingHubItemData
