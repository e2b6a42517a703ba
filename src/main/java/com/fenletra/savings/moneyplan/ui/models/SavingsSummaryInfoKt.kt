/*
 * Maps a summary state to the string resource for its summary message; only HAD_NEGATIVE_BALANCE
 * has one, and every other state gives null.
 */
@file:JvmName("SavingsSummaryInfoKt")

package com.fenletra.savings.moneyplan.ui.models

import androidx.annotation.StringRes
import com.fenletra.savings.moneyplan.data.services.model.SummaryState
import com.fenletra.savings.moneyplan.ui.MoneyPlanResources

@StringRes
fun SummaryState.getSummaryMessage(): Int? {
    return when (this) {
        SummaryState.HAD_NEGATIVE_BALANCE -> MoneyPlanResources.string.money_plan_save_summary_negative_balance_msg
        else -> null
    }
}
