/*
 * Shows which verification method is already set and provisions the selected account when the user
 * continues. onInitialLoad must run before the other entry points: it stores the account, reads
 * the stored method once into cvmMode, and chooses the matching screen and analytics page name.
 * onNextClicked then provisions the account and hands the same cvmMode to the completion view. All
 * analytics use fixed "tokenisation" and "setup" labels with the page name chosen at load.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationCurrentCvmModeView;

import io.reactivex.functions.Consumer;

public class TokenisationCurrentCvmModePresenter
    extends BaseMvpPresenter<TokenisationCurrentCvmModeView>
{
    /**
     * Starts empty and stays empty for a method outside the three known cases; the tracking calls
     * then send "".
     */
    private String pageName = "";
    private TokenisableAccount selectedAccount;
    private TokenisationManager tokenisationManager;
    private Analytics analytics;
    private CardholderVerificationMethod cvmMode;

    public TokenisationCurrentCvmModePresenter(
        TokenisationManager tokenisationManager,
        Analytics analytics)
    {
        this.tokenisationManager = tokenisationManager;
        this.analytics = analytics;
    }

    /**
     * The progress dialog opens before subscribing, and both completion and error hide it. Unlike
     * the method-taking call in the choose-method screen, this call passes only the account.
     */
    private void provisionMultipleCards()
    {
        getView().showSettingUpProgressDialog();
        subscribe(tokenisationManager.provisionMultipleCards(selectedAccount),
            () -> {
                getView().hideProgressDialog();
                getView().showSetUpCompletedView(cvmMode);
            },
            new Consumer<Throwable>() {
                public void accept(Throwable throwable)
                {
                    getView().hideProgressDialog();
                    getView().showGenericErrorLegacy();
                }
            });
    }

    private void trackBackInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation")
            .subSection("setup")
            .pageName(pageName)
            .interactionWithoutIntPrefix("back")
            .build());
    }

    private void trackOnNextClickedInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation")
            .subSection("setup")
            .pageName(pageName)
            .interactionWithoutIntPrefix("next")
            .build());
    }

    private void trackPage()
    {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation")
            .subSection("setup")
            .pageName(pageName)
            .build());
    }

    public void onInitialLoad(TokenisableAccount selectedAccount)
    {
        this.selectedAccount = selectedAccount;
        cvmMode = tokenisationManager.getCardholderVerificationMethod();
        // The manager must already hold a method, because a switch on a null enum throws
        // NullPointerException. An unlisted value leaves pageName empty and shows no method
        // screen.
        switch (cvmMode)
        {
            case CARD_LIKE:
                pageName = "type-set-wake-tap";
                getView().showCardLikeScreen();
                break;
            case CDCVM:
                pageName = "type-set-unlock-tap";
                getView().showCdcvmScreen();
                break;
            case APP_CVM:
                pageName = "type-set-pin-tap";
                getView().showAppCvmScreen();
                break;
            default:
                break;
        }

        // The change-method copy is shown for every method, after the method screen.
        getView().showChangeCvmCopy();
    }

    public void onNextClicked()
    {
        trackOnNextClickedInteraction();
        provisionMultipleCards();
    }

    public void onViewActive()
    {
        trackPage();
    }

    public void onViewCancelled()
    {
        trackBackInteraction();
    }
}
