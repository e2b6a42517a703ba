package com.fenletra.investingsimulator.ui.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.investingsimulator.business.model.InvestingSimulatorWelcomePageContent
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorWelcomeContract

/**
 * Provides all possible values of the [InvestingSimulatorWelcomeContract.WelcomeViewState]s such that
 * changes can easily be made to the UI layer when alternate [InvestingSimulatorWelcomeContract.WelcomeViewState]s
 * are emitted.
 */
internal class InvestingSimulatorWelcomePageProvider :
    PreviewParameterProvider<InvestingSimulatorWelcomeContract.WelcomeViewState> {

    /**
     * List of all possible [InvestingSimulatorWelcomeContract.WelcomeViewState]s to provide to the UI.
     *
     * @return [Sequence] of all [InvestingSimulatorWelcomeContract.WelcomeViewState]s.
     */
    override val values: Sequence<InvestingSimulatorWelcomeContract.WelcomeViewState> =
        sequenceOf(
            showWelcomeViewState
        )

    /**
     * Provides the view state to be used when the UI needs to display the Welcome view.
     */
    companion object {
        // Preview-only state with fixed sample copy for the welcome layout. This object is the
        // only value in the provider's sequence, so any other welcome state has to be added to
        // values before it can be previewed. The numbered list in content names three scenarios,
        // and "\n\n" produces the paragraph breaks. The footer text ends with a trailing space
        // that is kept as is.
        val showWelcomeViewState = InvestingSimulatorWelcomeContract.WelcomeViewState.ShowWelcomeView(
            InvestingSimulatorWelcomePageContent(
                pageTitle = "",
                launchTitle = "Understand how market fluctuations affect you",
                launchImageUrlLightMode = "https://cdn.example/content/dam/media-assets/" +
                        "content-api/investing/sampled-experience/png-format/Spot%20illustration%20dark.png",
                launchImageUrlDarkMode = "https://cdn.example/content/dam/media-assets/" +
                        "content-api/investing/sampled-experience/png-format/Spot%20illustration%20light.png",
                launchDescription = "Explore three scenarios based on hypothetical examples to learn more about market " +
                        "fluctuations and long-term investing.\n\nEach example uses fictional data from two managed " +
                        "funds, which aren\u2019t related to the managed funds. They\u2019re used for educational " +
                        "purposes only.\n\n1. Navigating a stock market crash\n2. Managing expectations after tough " +
                        "times\n3. Building wealth over time",
                buttonViewScenarios = "View scenarios",
                launchFooterDescription = "These hypothetical examples don\u2019t consider your financial situation, objectives " +
                        "or needs and are for educational purposes only. You should read the applicable Product " +
                        "Disclosure Statement and other important documents before deciding whether this information " +
                        "is appropriate to your circumstances. ",
            )
        )
    }
}
