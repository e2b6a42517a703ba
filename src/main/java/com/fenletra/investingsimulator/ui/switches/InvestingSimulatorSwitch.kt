package com.fenletra.investingsimulator.ui.switches

/**
 * Offers methods that are used to enable Investing Simulator.
 */
public interface InvestingSimulatorSwitch {

    /**
     * Determines whether the Investing Simulator is enabled.
     *
     * @return `true` if the Investing Simulator is enabled.
     */
    public fun isInvestingSimulatorEnabled(): Boolean
}
