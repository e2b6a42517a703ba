/*
 * Presenter for the screen shown once card setup has completed. onInitialLoad chooses the
 * analytics sub-section ("setup" or "settings"), shows extra copy on a first setup, and asks the
 * view to request the default payment app when the tokenisationBusiness check reports false.
 * onDoneClicked either closes the view or routes to the onboarding screen matching the manager's
 * current cardholder verification method, depending on whether that method's L4 onboarding has
 * been seen. The subsection field is written only by onInitialLoad and read by both set-default
 * tracking methods, so onInitialLoad must run before them or they send a null sub-section.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.TokenisationBusiness;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationSetUpCompletedView;

public class TokenisationSetUpCompletedPresenter extends BaseMvpPresenter<TokenisationSetUpCompletedView>
{
    private Analytics analytics;

    private final TokenisationBusiness tokenisationBusiness;

    private TokenisationManager tokenisationManager;

    private TokenisationUtilsInterface tokenisationUtils;

    /**
     * Analytics sub-section for the set-default page and interaction; null until onInitialLoad
     * assigns "setup" or "settings".
     */
    private String subsection;

    public TokenisationSetUpCompletedPresenter(final TokenisationManager tokenisationManager,
                                               final TokenisationUtilsInterface tokenisationUtils,
                                               final Analytics analytics,
                                               final TokenisationBusiness tokenisationBusiness)
    {
        this.tokenisationManager = tokenisationManager;
        this.tokenisationUtils = tokenisationUtils;
        this.analytics = analytics;
        this.tokenisationBusiness = tokenisationBusiness;
    }

    /**
     * The page is tracked before the view is asked, so the set-default page is recorded however
     * the request then ends.
     */
    private void requestSetDefaultWallet()
    {
        trackSetAsDefaultPage();
        getView().requestSetDefaultWallet();
    }

    /**
     * Maps the manager's current verification method to one onboarding screen: CARD_LIKE to
     * wake-and-tap, CDCVM to unlock-and-tap, APP_CVM to app-and-tap; any other value closes the
     * view instead.
     */
    private void showOnboarding()
    {
        final CardholderVerificationMethod cardholderVerificationMethod =
            tokenisationManager.getCardholderVerificationMethod();
        switch (cardholderVerificationMethod)
        {
            case CARD_LIKE:
            {
                getView().showWakeAndTapOnboarding();
                break;
            }
            case CDCVM:
            {
                getView().showUnlockAndTapOnboarding();
                break;
            }
            case APP_CVM:
            {
                getView().showAppAndTapOnboarding();
                break;
            }
            default:
            {
                getView().finishView();
                break;
            }
        }
    }

    private void trackOnDoneClickedInteration()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation").subSection("setup").pageName("complete")
            .interactionWithoutIntPrefix("done").build());
    }

    private void trackPage()
    {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation").subSection("setup").pageName("complete")
            .build());
    }

    /**
     * The business check is read again at call time, so "yes" or "no" reflects the state after the
     * view's set-default request has returned, not the state seen in onInitialLoad.
     */
    private void trackSetAsDefaultInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation").subSection(subsection).pageName("set-default-tap-pay-app")
            .interactionWithoutIntPrefix(tokenisationBusiness.hasFenleTraSetAsDefaultPaymentApp()
                ? "yes"
                : "no")
            .build());
    }

    private void trackSetAsDefaultPage()
    {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation").subSection(subsection).pageName("set-default-tap-pay-app")
            .build());
    }

    /**
     * The "done" interaction is tracked before any branch. If the L4 onboarding for the current
     * method was already seen the view just closes; otherwise showOnboarding reads the method
     * again and opens the matching screen.
     */
    public void onDoneClicked()
    {
        trackOnDoneClickedInteration();
        final CardholderVerificationMethod cardholderVerificationMethod =
            tokenisationManager.getCardholderVerificationMethod();
        if (tokenisationUtils.hasSeenL4OnboardingForCvm(cardholderVerificationMethod))
        {
            getView().finishView();
        }
        else
        {
            showOnboarding();
        }
    }

    /**
     * Example: isInitialSetUp false gives subsection "settings" and no extra copy, but the
     * set-default request is still made if the business check returns false.
     */
    public void onInitialLoad(final boolean isInitialSetUp)
    {
        // If this is the initial setup, there's a bit of extra copy to show.
        subsection = isInitialSetUp ? "setup" : "settings";
        if (isInitialSetUp)
        {
            getView().showInitialSetUpCopy();
        }

        // Only asks when no default is set, so an already-default setup skips the set-default page
        // and its tracking entirely.
        if (!tokenisationBusiness.hasFenleTraSetAsDefaultPaymentApp())
        {
            requestSetDefaultWallet();
        }
    }

    /**
     * Called by the view after the request from requestSetDefaultWallet, so subsection is already
     * set by then.
     */
    public void onSetDefaultWalletCompleted()
    {
        trackSetAsDefaultInteraction();
    }

    /**
     * Tracks the completion page on every activation, not just the first.
     */
    public void onViewActive()
    {
        trackPage();
    }
}
