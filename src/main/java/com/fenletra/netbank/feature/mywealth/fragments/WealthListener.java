package com.fenletra.netbank.feature.mywealth.fragments;

import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;

/**
 * Callbacks from the wealth view to its host: the portfolio it lists, the disclaimer link and a
 * refresh of the wealth data.
 */
public interface WealthListener {

    PortfolioHolder getPortfolio();

    void onDisclaimerClicked();

    void updateWealthData();
}
