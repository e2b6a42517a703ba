/*
 * Holds one account's display data: name, hash, optional product id, balance as text and its goal
 * tracking state.
 */
package com.fenletra.savings.moneyplan.ui.models

import com.fenletra.savings.moneyplan.business.goaltracker.GoalState

data class UiAccountInfo(
    val accountName: String,
    val accountHash: String,
    val productId: String?,
    val balance: String,
    val goalState: GoalState
)
