package com.fenletra.investingsimulator.business.mapper

import com.fenletra.investingsimulator.business.model.FundContent
import com.fenletra.investingsimulator.business.model.InvestingSimulatorScenarioContent
import com.fenletra.investingsimulator.business.model.InvestingSimulatorWelcomePageContent
import com.fenletra.investingsimulator.data.service.model.FundResponse
import com.fenletra.investingsimulator.data.service.model.InvestingSimulatorResponse
import com.fenletra.investingsimulator.data.service.model.ScenarioResponse
import javax.inject.Inject

/**
 * InvestingSimulatorMapper
 *
 * Transforms network response primitives into business models.
 * Used by [InvestingSimulatorModel] for scenario data.
 */
internal class InvestingSimulatorMapper @Inject constructor() {

    /**
     * Transforms fund response to business fund scenario fund details.
     *
     * @param fundResponse The network response fund.
     * @return A [FundContent] of the given response.
     */
    private fun mapToFundScenarioFundDetails(fundResponse: FundResponse): FundContent {
        with(fundResponse) {
            // Every fund field is required, and checkNotNull throws IllegalStateException on the
            // first null. Partial fund data is never passed through.
            return FundContent(
                checkNotNull(name),
                checkNotNull(totalValue),
                checkNotNull(profitLoss),
                checkNotNull(isSelected),
                checkNotNull(isProfit)
            )
        }
    }

    /**
     * Transforms scenario response to business scenario details.
     *
     * @param scenarioResponse The network response scenario.
     * @return A [InvestingSimulatorScenarioContent] of the given response.
     */
    private fun mapToInvestingSimulatorScenarioDetails(scenarioResponse: ScenarioResponse): InvestingSimulatorScenarioContent {
        with(scenarioResponse) {
            // Arguments are positional, so their order must match the
            // InvestingSimulatorScenarioContent constructor exactly. Swapping two same-typed
            // fields compiles but silently mixes up content.
            return InvestingSimulatorScenarioContent(
                checkNotNull(scenario),
                checkNotNull(title),
                checkNotNull(year),
                checkNotNull(description),
                checkNotNull(graphTitle),
                checkNotNull(graphSubTitle),
                checkNotNull(funds).map { mapToFundScenarioFundDetails(it) },
                checkNotNull(graphDescription),
                checkNotNull(footerHeading),
                checkNotNull(footerDescription),
                checkNotNull(buttonContinue),
                checkNotNull(graphImageUrlDarkMode),
                checkNotNull(graphImageUrlLightMode),
                checkNotNull(analyticsPageName)
            )
        }
    }

    /**
     * Transforms InvestingSimulator response to business models.
     *
     * @param investingSimulatorResponse The network response object.
     * @return A [List<InvestingSimulatorScenarioContent>] screen content model.
     */
    fun mapToInvestingSimulatorScenarioList(investingSimulatorResponse: InvestingSimulatorResponse): List<InvestingSimulatorScenarioContent> {
        with(investingSimulatorResponse) {
            // A null scenarios list throws IllegalStateException, while an empty list maps to an
            // empty result. A single scenario with any null field fails the whole list.
            return checkNotNull(scenarios).map { scenarioResponse -> mapToInvestingSimulatorScenarioDetails(scenarioResponse) }
        }
    }

    /**
     * Transforms InvestingSimulator response to business models.
     *
     * @param investingSimulatorResponse The network response object.
     * @return A [InvestingSimulatorWelcomePageContent] screen content model.
     */
    fun mapToInvestingSimulatorWelcomePageDetails(investingSimulatorResponse: InvestingSimulatorResponse): InvestingSimulatorWelcomePageContent {
        with(investingSimulatorResponse) {
            // All launch fields are mandatory, and any null throws IllegalStateException instead
            // of producing a partially filled welcome page.
            return InvestingSimulatorWelcomePageContent(
                checkNotNull(pageTitle),
                checkNotNull(launchTitle),
                checkNotNull(launchImageUrlDarkMode),
                checkNotNull(launchImageUrlLightMode),
                checkNotNull(launchDescription),
                checkNotNull(buttonViewScenarios),
                checkNotNull(launchFooterDescription)
            )
        }
    }
}
