/*
 * Holds the title, body and button label for one item; equality compares all three.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class InvestingHubReadyToInvest(
    val title: String,
    val body: String,
    val buttonName: String,
) : InvestingHubItemData
