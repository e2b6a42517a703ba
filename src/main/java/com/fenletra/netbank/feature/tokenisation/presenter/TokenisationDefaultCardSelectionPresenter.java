/*
 * Lets the user choose the preferred payment card among primary tokenised cards. retrieveCards
 * builds the candidate list from active and provisioning cards. setSelectableCards subscribes to
 * such a list, fills the view and preselects the current preferred card. onButtonClicked stores
 * the chosen card and closes the screen, and all analytics use fixed "settings" and
 * "change-preferred-card" labels.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import io.reactivex.Single;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.feature.tokenisation.TokenType;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationDefaultCardSelectionView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TokenisationDefaultCardSelectionPresenter
    extends TokenisationSelectCardAbstractPresenter<TokenisationDefaultCardSelectionView>
{
    private TokenisationManager tokenisationManager;
    private Analytics analytics;

    public TokenisationDefaultCardSelectionPresenter(
        TokenisationManager tokenisationManager,
        Analytics analytics)
    {
        this.tokenisationManager = tokenisationManager;
        this.analytics = analytics;
    }

    private boolean isPrimaryCard(TokenisedCard card)
    {
        // Matches cards whose token type equals the PRIMARY type code; other token types are
        // dropped from the list.
        return card.getTokenType() == TokenType.PRIMARY.getType();
    }

    private void trackBackClickedInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation")
            .subSection("settings")
            .pageName("change-preferred-card")
            .interactionWithoutIntPrefix("back")
            .build());
    }

    private void trackOnConfirmClickedInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation")
            .subSection("settings")
            .pageName("change-preferred-card")
            .interactionWithoutIntPrefix("confirm")
            .build());
    }

    private void trackPage()
    {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation")
            .subSection("settings")
            .pageName("change-preferred-card")
            .build());
    }

    @Override
    public void onButtonClicked(TokenisedCard card)
    {
        // A null card is ignored without tracking or saving, so the screen stays open.
        if (card == null)
        {
            return;
        }

        trackOnConfirmClickedInteraction();
        tokenisationManager.setPreferredPaymentCard(card);
        getView().finishView();
    }

    public void onViewActive()
    {
        trackPage();
    }

    public void onViewCancelled()
    {
        trackBackClickedInteraction();
    }

    @Override
    protected Single<List<TokenisedCard>> retrieveCards()
    {
        // mergeWith interleaves both sources as they emit, so order follows emission rather than
        // putting active cards first. take(4L) keeps the first four primary cards: with 3 active
        // and 2 provisioning, only 4 of the 5 reach the list. An empty result yields an empty
        // list.
        return tokenisationManager.getActiveCards()
            .filter(card -> isPrimaryCard(card))
            .mergeWith(tokenisationManager.getProvisioningCards()
                .filter(card -> isPrimaryCard(card)))
            .take(4L)
            .toList();
    }

    @Override
    public void setSelectableCards(Single<List<TokenisedCard>> cards)
    {
        // The dialog opens before subscribing; both the success and error consumers hide it.
        getView().showProgressDialog();

        subscribe(cards, new Consumer<List<TokenisedCard>>() {
            public void accept(List<TokenisedCard> cards)
            {
                // The list is handed to the view before any card is marked, so the preselection
                // refers to cards already shown.
                getView().setSelectableCards(cards);
                getView().hideProgressDialog();

                // The loop does not stop at a match: each card the manager reports as preferred is
                // passed to the view in list order.
                for (TokenisedCard card : cards)
                {
                    if (tokenisationManager.isPreferredPaymentCard(card))
                    {
                        getView().setInitiallySelectedCard(card);
                    }
                }

                getView().startEnterAnimation();
            }
        }, new Consumer<Throwable>() {
            // On error the progress dialog is hidden and the list is left empty.
            public void accept(Throwable throwable) throws Exception
            {
                getView().hideProgressDialog();
            }
        });
    }
}
