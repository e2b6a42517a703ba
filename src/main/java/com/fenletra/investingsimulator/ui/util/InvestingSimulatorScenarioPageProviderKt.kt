@file:JvmName("InvestingSimulatorScenarioPageProviderKt")

package com.fenletra.investingsimulator.ui.util

import com.fenletra.investingsimulator.business.model.FundContent

/**
 * The list of medium risk and high risk fund for a particular scenario.
 */
internal val fundList: List<FundContent> =
    listOf(
        FundContent(
            name = "Medium risk fund",
            totalValue = "$880",
            profitLoss = "$120",
            isSelected = true,
            isProfit = true
        ),
        FundContent(
            name = "High risk fund",
            totalValue = "$802",
            profitLoss = "$180",
            isSelected = false,
            isProfit = false
        )
    )
