/*
 * Presenter for choosing a card to tokenise. onInitialLoad sends the user to login or step-up when
 * needed; account loading then starts from onStepUpCompleted, or from onViewActive when no card
 * response is passed in, while a passed-in card response goes to wallet preparation instead. Each
 * result leads to a has-wallet or no-wallet list, a current-method confirmation, a
 * choose-payment-method view, or an error view. getAccountsAndWalletSubscription keeps account
 * loads from overlapping, and finishedLoading, set when either stream terminates, gates the back
 * and repeat page tracking. Paths that show the choose-payment-method view after loading or
 * preparing clear the manager's stored verification method to null first.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import com.fenletra.businessapi.feature.tokenisation.utils.WalletsAndAccountDataProvider;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.dto.TokenisableCardResponse;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.model.TokenisableAccount;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationSetUpView;
import com.fenletra.netbank.utils.UiAuthTools;

import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.Disposables;

import timber.log.Timber;

public class TokenisationSetUpPresenter extends BaseMvpPresenter<TokenisationSetUpView>
{
    private final WalletsAndAccountDataProvider accountsAndWalletProvider;
    private Analytics analytics;

    private UiAuthTools authTools;

    private TokenisationUtilsInterface tokenisationUtils;

    /**
     * Handle for the current account load; checked by the guard in getTokenisableAccountsAndCards
     * before starting another.
     */
    private Disposable getAccountsAndWalletSubscription;

    /**
     * False until the first load or preparation stream terminates, by success or error; nothing
     * here resets it.
     */
    private boolean finishedLoading;

    private final TokenisationManager tokenisationManager;

    public TokenisationSetUpPresenter(final UiAuthTools authTools,
                                      final TokenisationManager tokenisationManager,
                                      final Analytics analytics,
                                      final TokenisationUtilsInterface tokenisationUtils,
                                      final WalletsAndAccountDataProvider accountsAndWalletProvider)
    {
        // Starts as an already-disposed handle so the first call passes the in-flight guard.
        getAccountsAndWalletSubscription = Disposables.disposed();
        this.authTools = authTools;
        this.tokenisationManager = tokenisationManager;
        this.analytics = analytics;
        this.tokenisationUtils = tokenisationUtils;
        this.accountsAndWalletProvider = accountsAndWalletProvider;
    }

    private void getTokenisableAccountsAndCards()
    {
        // A request is still running
        if (!getAccountsAndWalletSubscription.isDisposed())
        {
            return;
        }

        // The progress dialog is forced on here, and both the success and the error consumer hide
        // it.
        getView().forceShowProgressDialog();
        // doFinally sets finishedLoading on success or error, and doOnError logs the failure
        // before the error consumer runs. The returned Disposable is kept so the guard can skip
        // another call while this one is undisposed.
        this.getAccountsAndWalletSubscription =
            subscribe(accountsAndWalletProvider.getAccountsAndWallet()
                    .doFinally(() -> finishedLoading = true)
                    .doOnError(Timber::e),
                (dto) ->
                {
                    getView().hideProgressDialog();

                    // Checks run in order: failure, then kill switch only when the feature is
                    // disabled and a message exists, then an empty list. Example: isSuccessful
                    // true, featureDisabled true, errorMessage null and an empty list falls
                    // through to showNoEligibleAccountsView.
                    if (!dto.isSuccessful)
                    {
                        getView().showCouldNotRetrieveAccounts();
                    }
                    else if (dto.featureDisabled && dto.errorMessage != null)
                    {
                        getView().showKillSwitchMessage(dto.errorMessage);
                    }
                    else if (dto.tokenisableAccountsList.isEmpty())
                    {
                        getView().showNoEligibleAccountsView();
                    }
                    else
                    {
                        // The page is tracked only when there is a card list to show.
                        trackPage();

                        if (dto.hasWallet)
                        {
                            getView().showHasWalletView(dto.tokenisableAccountsList);
                        }
                        else
                        {
                            // Without a wallet the stored method is cleared before the user picks
                            // a payment method.
                            tokenisationManager.setCardholderVerificationMethod(null);
                            getView().showNoWalletView(dto.tokenisableAccountsList);
                        }
                    }
                },
                (e) ->
                {
                    getView().hideProgressDialog();
                    getView().showCouldNotRetrieveAccounts();
                }
            );
    }

    /**
     * Needs the response, its timeout and its card all non-null; otherwise it shows the
     * could-not-retrieve error straight away. The timeout is passed to the manager as an int via
     * intValue().
     */
    private void prepareCardForProvisioning(final TokenisableCardResponse response)
    {
        if (response != null && response.getTimeout() != null && response.getCard() != null)
        {
            getView().forceShowProgressDialog();
            // This subscription is not stored in getAccountsAndWalletSubscription, so the guard
            // above does not cover it. On error doOnError hides the dialog and the error consumer
            // then shows could-not-retrieve.
            subscribe(tokenisationManager.prepareWalletForProvisioning(response.getTimeout().intValue())
                    .doFinally(() ->
                        finishedLoading = true)
                    .doOnError(
                        e ->
                            getView().hideProgressDialog()),
                b ->
                {
                    getView().hideProgressDialog();

                    final CardholderVerificationMethod cardholderVerificationMethod =
                        tokenisationManager.getCardholderVerificationMethod();
                    // Both a true result and a known method are needed for the confirmation view.
                    // Example: b true but a null method clears the method and goes to choose
                    // payment method.
                    if (b && cardholderVerificationMethod != null)
                    {
                        getView()
                            .showCurrentCvmModeConfirmationView(cardholderVerificationMethod,
                                new TokenisableAccount(response.getCard()));

                    }
                    else
                    {
                        tokenisationManager.setCardholderVerificationMethod(null);
                        getView().showChoosePaymentMethodView(new TokenisableAccount(response.getCard()));
                    }
                },
                e ->
                    getView().showCouldNotRetrieveAccounts());
        }
        else
        {
            getView().showCouldNotRetrieveAccounts();
        }
    }

    private void trackBackInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation").subSection("setup").pageName("select-card")
            .interactionWithoutIntPrefix("back").build());
    }

    private void trackOnNextClickedInteraction()
    {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
            .section("tokenisation").subSection("setup").pageName("select-card")
            .interactionWithoutIntPrefix("next").build());
    }

    private void trackPage()
    {
        analytics.trackPage(new TrackPageDto.Builder()
            .section("tokenisation").subSection("setup").pageName("select-card").build());
    }

    public boolean hasProvisioned()
    {
        return tokenisationUtils.hasProvisioned();
    }

    public void onCouldNotRetrieveAccountsDismissed()
    {
        getView().finishView();
    }

    /**
     * A null selection still tracks "next" but does not navigate.
     */
    public void onHasWalletNextClicked(final TokenisableAccount selectedAccount)
    {
        trackOnNextClickedInteraction();

        if (selectedAccount != null)
        {
            getView().showCurrentCvmModeConfirmationView(tokenisationManager.getCardholderVerificationMethod(),
                selectedAccount);
        }
    }

    /**
     * An authenticated, stepped-up user gets nothing here; loading then comes from onViewActive.
     */
    public void onInitialLoad()
    {
        if (!authTools.userIsAuthenticated())
        {
            getView().showLogin();
        }
        else if (!authTools.userIsSteppedUp())
        {
            getView().requestStepUp();
        }
    }

    public void onKillSwitchMessageDismissed()
    {
        getView().finishView();
    }

    public void onNoWalletNextClicked(final TokenisableAccount selectedAccount)
    {
        trackOnNextClickedInteraction();

        if (selectedAccount != null)
        {
            getView().showChoosePaymentMethodView(selectedAccount);
        }
    }

    public void onStepUpCompleted()
    {
        getTokenisableAccountsAndCards();
    }

    /**
     * Runs on each activation; repeat account loads are skipped by the in-flight guard, while card
     * preparation has no such guard.
     */
    public void onViewActive(final TokenisableCardResponse card)
    {
        if (card != null)
        {
            prepareCardForProvisioning(card);
        }
        else
        {
            getTokenisableAccountsAndCards();
        }

        // For a passed-in card, this tracks again on each return to the view once loading has
        // finished. An account load tracks the page from its success path instead.
        if (finishedLoading && card != null)
        {
            trackPage();
        }
    }

    /**
     * "back" is only tracked once a load or preparation stream has terminated.
     */
    public void onViewCancelled()
    {
        if (finishedLoading)
        {
            trackBackInteraction();
        }
    }
}
