package com.fenletra.investingsimulator.ui.contract

/**
 * Sealed interface for navigation destinations
 */
sealed interface InvestingSimulatorNavigation {
    /**
     * Data object to navigate to scenario screen
     */
    data object ScenarioScreen : InvestingSimulatorNavigation
}
