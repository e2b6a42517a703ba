/*
 * Main wallet screen contract. The presenter clears and adds card views, draws each card's state,
 * animates swaps and provisioning success, and toggles preferred-payment status. It also routes to
 * the settings, NFC, lock-screen or setup screens, or requests device authentication. Android View
 * objects for cards are passed back into the update and draw methods.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import io.reactivex.Completable;

import android.view.View;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;

import java.util.List;

public interface TokenisationWalletView extends BaseMvpView {
    void clearCardViews();

    void requestDeviceAuthentication();

    void showSettingsView();

    void showNfcSettingsScreen();

    void showRequireLockScreenView();

    void fadeInActiveCardInstruction();

    void fadeInProvisioningInstruction();

    /**
     * Same inputs as updateCardView plus the isLcr flag: the card's View, the full provisioned
     * list and the selected card.
     */
    void updateCardViewWithLeastCostRouting(View view, List<TokenisedCard> provisionedCards, TokenisedCard selectedCard, boolean isLcr);

    void updateCardView(View view, List<TokenisedCard> provisionedCards, TokenisedCard selectedCard);

    /**
     * Returns a Completable so the presenter can wait for the swap animation to end before its
     * next step.
     */
    Completable animateSwapWithPaymentCard(TokenisedCard selectedCard, TokenisedCard selectedPaymentCard);

    void drawCardState(View cardView, TokenisedCard card);

    void onNonSelectedCardProvisionSuccessful(TokenisedCard card);

    void setAsPreferredPaymentApplication();

    void removeAsPreferredPaymentApplication();

    void hideInstruction();

    void addCard(TokenisedCard card);

    void showPlaceholderCard();

    /**
     * The boolean lets the caller request the overlay animation even where it would otherwise be
     * skipped.
     */
    void startSuccessfulProvisionOverlayAnimation(TokenisedCard card, boolean shouldForceAnimate);

    void showTokenisationSetUpActivity();

    void addSelectedCard(TokenisedCard selectedCard);

    void setCardResource(String copy, TokenisedCardResource card);

    void finishView();

    void showNfcDisabledDialog();
}
