/*
 * Carries one message string as InvestingHubItemData, with equality and copy based on that value.
 */
package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

data class InvestingHubErrorMessage(val message: String) : InvestingHubItemData
