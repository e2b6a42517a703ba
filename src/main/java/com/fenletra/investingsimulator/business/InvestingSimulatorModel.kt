/*
 * Defines a suspending contract that supplies investing simulator scenario lists and welcome page
 * content as business models, so callers must run inside coroutines.
 */
package com.fenletra.investingsimulator.business

import com.fenletra.investingsimulator.business.model.InvestingSimulatorScenarioContent
import com.fenletra.investingsimulator.business.model.InvestingSimulatorWelcomePageContent

interface InvestingSimulatorModel {
    suspend fun getInvestingSimulatorScenariosList(): List<InvestingSimulatorScenarioContent>

    suspend fun getInvestingSimulatorWelcomePageContent(): InvestingSimulatorWelcomePageContent
}
