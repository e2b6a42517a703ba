/*
 * Holds the title, subtitle and body text of a hub welcome item.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class InvestingHubWelcome(
    val title: String,
    val subtitle: String,
    val body: String
) : InvestingHubItemData
