/*
 * Contract for the wealth screen presenter: lifecycle, onboarding and disclaimer callbacks, a data
 * refresh, and access to the portfolio holder.
 */
package com.fenletra.netbank.feature.mywealth.mvp;

import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;

public interface WealthPresenter {

    PortfolioHolder getPortfolioHolder();

    void onBackPressed();
    
    void onBoardingDone();

    void onDestroy();
    
    void onDisclaimerClicked();

    void onResume();

    void updateWealthData();
}
