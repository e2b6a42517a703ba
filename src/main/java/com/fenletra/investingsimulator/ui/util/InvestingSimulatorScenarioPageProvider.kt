/*
 * Supplies sample scenario view state to Compose previews through the PreviewParameterProvider
 * contract, which the preview tooling reads through values. The sequence holds exactly one
 * element, the ShowScenarioDetails state built in the companion object, so a preview using this
 * provider renders once. That state wraps an InvestingSimulatorScenarioContent filled with fixed
 * text, two image addresses and fundList, the two-fund list declared at top level in the same
 * package. Because the state sits in the companion object, other code can reuse the same instance
 * directly without creating the provider.
 */
package com.fenletra.investingsimulator.ui.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.investingsimulator.business.model.InvestingSimulatorScenarioContent
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorScenarioContract

/**
 * Provides all possible values of the [InvestingSimulatorScenarioContract.ScenarioViewState]s such that
 * changes can easily be made to the UI layer when alternate [InvestingSimulatorScenarioContract.ScenarioViewState]s
 * are emitted.
 */
internal class InvestingSimulatorScenarioPageProvider :
    PreviewParameterProvider<InvestingSimulatorScenarioContract.ScenarioViewState> {

    /**
     * List of all possible [InvestingSimulatorScenarioContract.ScenarioViewState]s to provide to the UI.
     *
     * @return [Sequence] of all [InvestingSimulatorScenarioContract.ScenarioViewState]s.
     */
    override val values: Sequence<InvestingSimulatorScenarioContract.ScenarioViewState> =
        sequenceOf(
            showScenarioPageViewState
        )

    /**
     * Provides the view state to be used when the UI needs to display the scenario details view.
     */
    companion object {
        val showScenarioPageViewState = InvestingSimulatorScenarioContract.ScenarioViewState
            .ShowScenarioDetails(
                InvestingSimulatorScenarioContent(
                    scenario = "Scenario 1 of 3",
                    title = "Navigating a stock market crash",
                    year = "2020",
                    description = "Let\u2019s imagine someone invested $1,000 at the start of 2020 into two managed " +
                            "funds: a medium risk fund and high risk fund. \n\nOver the next few months, the stock " +
                            "market crashes due to the COVID-19 pandemic and causes uncertainty in the market.\n\n" +
                            "The investor\u2019s managed fund value decreases significantly.\n\nIf the investor " +
                            "withdraws their total balance, they\u2019ll lose money. If they wait, they could " +
                            "potentially lose more money, or the market could recover.",
                    graphTitle = "Managed fund example",
                    graphSubTitle = "Change over 3 months",
                    fundsList = fundList,
                    graphDescription = "This scenario is fictional and used for educational purposes only. It doesn\u2019t" +
                            " consider fees or distributions and isn\u2019t indicative of future returns.",
                    footerHeading = "Things to consider",
                    footerDescription = "How would you feel having your money invested during uncertain " +
                            "times?\n\nCould you hold on during a market down turn and wait?",
                    buttonContinue = "Continue",
                    graphImageUrlLightMode = "https://cdn.example/content/dam/media-assets/" +
                            "content-api/investing/sampled-experience/png-format/Scenario%201%20dark.png",
                    graphImageUrlDarkMode = "https://cdn.example/content/dam/media-assets/" +
                            "content-api/investing/sampled-experience/png-format/Scenario%201%20light.png",
                    analyticsPageName = "AnalyticsPageName"
                )
            )
    }
}
