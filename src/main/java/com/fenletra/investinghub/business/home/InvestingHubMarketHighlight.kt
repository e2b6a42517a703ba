/*
 * Immutable holder for one highlight entry's texts, image link, action link and flags, usable
 * wherever an InvestingHubItemData is accepted; equality compares every field.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class InvestingHubMarketHighlight(
    val title: String,
    val subtitle: String,
    val body: String,
    val imageUrl: String,
    val actionURL: String,
    val isNewItem: Boolean,
    val accessibilityContent: String,
    val analyticsName: String,
    val switch: String,
    val isVideo: Boolean
) : InvestingHubItemData
