/*
 * Success screen after a card is unlinked. It records a page view when the view becomes active,
 * and on the primary button records a "done" interaction and then closes the view. Both events use
 * fixed "settings" and "unlink-card-success" labels.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationDeleteCardCompletedView;

public class TokenisationDeleteCardCompletedPresenter
    extends TokenisationConfirmationAbstractPresenter<TokenisationDeleteCardCompletedView>
{
    private Analytics analytics;

    public TokenisationDeleteCardCompletedPresenter(
        Analytics analytics)
    {
        this.analytics = analytics;
    }

    private void trackDoneInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation")
            .subSection("settings")
            .pageName("unlink-card-success")
            .interactionWithoutIntPrefix("done")
            .build());
    }

    private void trackPage()
    {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation")
            .subSection("settings")
            .pageName("unlink-card-success")
            .build());
    }

    public void onPrimaryButtonClicked()
    {
        // Tracking runs before finishView so the "done" event is recorded before the screen is
        // closed.
        trackDoneInteraction();
        getView().finishView();
    }

    public void onViewActive()
    {
        trackPage();
    }
}
