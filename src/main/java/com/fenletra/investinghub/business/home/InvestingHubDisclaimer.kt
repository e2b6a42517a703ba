/*
 * Holds disclaimer body text and its links as InvestingHubItemData.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class InvestingHubDisclaimer(
    val body: String,
    val links: List<Link>
) : InvestingHubItemData
