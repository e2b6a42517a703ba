/*
 * Carries one body string as InvestingHubItemData, with equality and copy based on that value.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class InvestingHubEligibleAccounts(val body: String) : InvestingHubItemData
