/*
 * Decides whether a goals history response holds any goal flagged as an emergency fund.
 */
package com.fenletra.digitalplatform.services.goaltracker

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalsHistoryResponse

/**
 * Null accounts, null goal lists and null or false flags all count as no match, so missing data
 * yields false.
 */
fun GoalsHistoryResponse.hasEmergencyFunds() =
    accounts?.any { it.goals?.any { goal -> goal.isEmergencyFund == true } ?: false } ?: false
