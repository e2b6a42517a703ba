@file:JvmName("InvestingSimulatorScenarioPageProviderKt")

package com.fenletra.investingsimulator.ui.util

import com.fenletra.investingsimulator.business.model.FundContent

/**
 * The list of medium risk and high risk fund for a particular scenario.
 */
internal val fundList: List<FundContent> =
    listOf(
        FundContent(
            title = "Medium risk fund",
            value = "$880",
            delta = "$120",
            isDeltaSwapped = true,
            isPositive = true
        ),
        FundContent(
            title = "High risk fund",
            value = "$802",
            delta = "$180",
            isDeltaSwapped = false,
            isPositive = false
        )
    )
