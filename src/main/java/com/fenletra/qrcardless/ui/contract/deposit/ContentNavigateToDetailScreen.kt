/*
 * Pairs an account with optional scenario content as one value for navigation.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.ScenarioContent

/**
 * Only scenarioContent may be null; an account is always required.
 */
data class ContentNavigateToDetailScreen(
    val account: Account,
    val scenarioContent: ScenarioContent?,
)
