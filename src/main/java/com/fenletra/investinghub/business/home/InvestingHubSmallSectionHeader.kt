/*
 * Same shape as InvestingHubSectionHeader but a distinct type, so instances of the two never
 * compare equal.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class InvestingHubSmallSectionHeader(
    val text: String
) : InvestingHubItemData
