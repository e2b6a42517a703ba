/*
 * Item wrapping a single header text; two headers with equal text are equal.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class InvestingHubSectionHeader(
    val text: String
) : InvestingHubItemData
