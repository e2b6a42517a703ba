/*
 * Payment result screen contract. The presenter prepares, then plays, screed and card animations,
 * sets or removes the app as preferred payment application, supplies the card's display resource,
 * and ends on a successful or unsuccessful view.
 */
package com.fenletra.netbank.feature.tokenisation.view;

import io.reactivex.Completable;

import com.fenletra.netbank.base.BaseMvpView;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;

public interface TokenisationPaymentView extends BaseMvpView {
    void prepareScreedFadeInAnimation();

    /**
     * Unlike the void animation calls, this returns a Completable, so the presenter can chain its
     * next step after the fade-in ends.
     */
    Completable showScreedFadeInAnimation();

    void prepareCardAnimation();

    void playShowCardAnimation();

    void playShowInAppCardAnimation();

    void playHideCardAnimation();

    void showCloseButton();

    void closeScreen();

    void animateCloseScreen();

    void showEducation(CardholderVerificationMethod preferredAuthMethod);

    void showEducationButton();

    void setAsPreferredPaymentApplication();

    void removeAsPreferredPaymentApplication();

    void showNotInAppStatusBarLayout();

    void showInAppActionBarLayout();

    void setCardResource(TokenisedCardResource card);

    void showSuccessfulView();

    void showUnsuccessfulView();
}
