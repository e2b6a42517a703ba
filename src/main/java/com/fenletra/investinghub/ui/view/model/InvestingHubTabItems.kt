package com.fenletra.investinghub.ui.view.model

/**
 *  Tabs list with label and its interaction name
 */
enum class InvestingHubTabItems(val label: String, val interactionName: String) {
    /**
     * interactionName is the name used for tab interactions; label is the visible tab text.
     */
    PORTFOLIO("Portfolio", "portfolio-tab"),
    EXPLORE("Explore", "explore-tab"),
    LEARN("Learn", "learn-tab")
}
