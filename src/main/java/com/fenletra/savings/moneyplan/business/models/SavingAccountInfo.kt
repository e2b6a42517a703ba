/*
 * Couples an account with its goal state, which defaults to GoalInfoUnAvailable when none is
 * given.
 */
package com.fenletra.savings.moneyplan.business.models

import com.fenletra.savings.moneyplan.business.goaltracker.GoalInfoUnAvailable
import com.fenletra.savings.moneyplan.business.goaltracker.GoalState

data class SavingAccountInfo(
    val accountInfo: AccountInfo,
    val goalState: GoalState = GoalInfoUnAvailable
)
