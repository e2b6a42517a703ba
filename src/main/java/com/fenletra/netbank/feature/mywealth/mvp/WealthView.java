/*
 * Screen operations the presenter drives: opening the wealth, onboarding and disclaimer screens,
 * rendering a portfolio holder, reporting error events, and showing or hiding a progress dialog.
 */
package com.fenletra.netbank.feature.mywealth.mvp;

import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.feature.mywealth.models.PortfolioHolder;

import java.util.List;

public interface WealthView {

	void startWealthView();

    void startOnBoarding();

	void startDisclaimerView(List<String> data);

	void updateAssetListView(PortfolioHolder portfolioHolder);

	void handleEvent(ErrorEvent event);
	
	void showProgressDialog();
	
	void forceShowProgressDialog();
	
	void hideProgressDialog();
}
