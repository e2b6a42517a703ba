package com.fenletra.investinghub.business.home

import com.fenletra.investinghub.business.generic.InvestingHubItemData

/**
 * This is a place holder for indicating that an account addition is required.
 */
object InvestingHubAddAccount : InvestingHubItemData
