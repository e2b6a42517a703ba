/*
 * Presents the list of cards a user can pick to unlink. It gives the base select-card presenter
 * the active primary cards from TokenisationManager, so the base onStart shows a progress dialog
 * and then lists them. Picking one records a next event and opens the delete confirmation for that
 * card. Attaching the view sends an unauthenticated user to login, and page and back events are
 * tracked for the unlink-card page.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import io.reactivex.Single;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationDeleteCardSelectionView;
import com.fenletra.netbank.utils.UiAuthTools;

import java.util.List;

public class TokenisationDeleteCardSelectionPresenter
    extends TokenisationSelectCardAbstractPresenter<TokenisationDeleteCardSelectionView> {

    private Analytics analytics;

    private UiAuthTools authTools;

    private TokenisationManager tokenisationManager;

    @Override
    public void attachView(final TokenisationDeleteCardSelectionView view) {
        // super.attachView runs first so getView returns the attached view for the login redirect;
        // the attach itself still completes when the user is not authenticated.
        super.attachView(view);

        if (!authTools.userIsAuthenticated()) {
            getView().showLogin();
        }
    }

    public TokenisationDeleteCardSelectionPresenter(final UiAuthTools authTools,
        final TokenisationManager tokenisationManager, final Analytics analytics) {
        this.authTools = authTools;
        this.tokenisationManager = tokenisationManager;
        this.analytics = analytics;
    }

    private void trackBackClickedInteraction() {
        analytics
            .trackInteraction(new TrackInteractionDto.Builder().section("tokenisation")
                .subSection("settings").pageName("unlink-card").interactionWithoutIntPrefix("back")
                .build());
    }

    private void trackOnButtonClickedInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder().section("tokenisation")
            .subSection("settings").pageName("unlink-card").interactionWithoutIntPrefix("next")
            .build());
    }

    private void trackPage() {
        analytics.trackPage(new TrackPageDto.Builder().section("tokenisation").subSection("settings")
            .pageName("unlink-card").build());
    }

    @Override
    public void onButtonClicked(final TokenisedCard selectedCard) {
        trackOnButtonClickedInteraction();
        getView().showConfirmDeleteView(selectedCard);
    }

    public void onViewActive() {
        trackPage();
    }

    public void onViewCancelled() {
        trackBackClickedInteraction();
    }

    @Override
    public Single<List<TokenisedCard>> retrieveCards() {
        return tokenisationManager.getActivePrimaryCards();
    }
}
