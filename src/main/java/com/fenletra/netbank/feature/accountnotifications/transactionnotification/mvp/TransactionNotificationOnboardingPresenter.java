package com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp;

import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.business.transactionnotification.TransactionNotificationManager;
import com.fenletra.business.transactionnotification.dto.CreateRuleResponse;
import com.fenletra.netbank.base.BaseMvpPresenter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import javax.inject.Inject;

/**
 * Presenter for onboarding.
 */
public class TransactionNotificationOnboardingPresenter
        extends BaseMvpPresenter<TransactionNotificationOnboardingView> {

    /**
     * Maximum number of attempts to show the feature.
     */
    public static final int MAX_ATTEMPTS_FOR_TRANSACTION_NOTIFICATION_ONBOARDING = 3;

    /**
     * Key for the number of transaction notification onboarding attempts.
     */
    public static final String NUM_DDA_TRANSACTION_NOTIFICATION_ONBOARDING_ATTEMPTS =
            "numTransactionNotificationOnboardingAttempts";

    // for DI
    private final TransactionNotificationManager transactionNotificationManager;

    /**
     * Creates an instance of TransactionNotificationOnboardingPresenter.
     *
     * @param transactionNotificationManager the Transaction Notification Manager.
     */
    @Inject
    public TransactionNotificationOnboardingPresenter(
            TransactionNotificationManager transactionNotificationManager) {

        this.transactionNotificationManager = transactionNotificationManager;
    }


    /**
     * Creates or updates the Transaction Notification rule for a particular account.
     *
     * @param sourceAccountId The ID of the account we want to apply the rule to.
     * @param incomingNotifOn A flag that indicates if incoming transaction is notified.
     * @param outgoingNotifOn A flag that indicates if outgoing transaction is notified.
     */

    private void createOrUpdateRule(
            final String sourceAccountId,
            boolean incomingNotifOn,
            boolean outgoingNotifOn) {
        // The flags are copied into final locals so the anonymous success callback below can
        // capture them.
        final boolean incomingChecked;
        final boolean outgoingChecked;
        incomingChecked = incomingNotifOn;
        outgoingChecked = outgoingNotifOn;

        // The progress dialog is shown before subscribing; both callbacks hide it, so every
        // outcome of the request clears it.
        getView().forceShowProgressDialog();

        subscribe(
                transactionNotificationManager.createTransactionNotificationRule(
                        sourceAccountId,
                        incomingChecked,
                        outgoingChecked),

                // On success, show the next page
                new Action() {
                    @Override
                    public void run() throws Exception {
                        // The dialog is hidden before tagging or navigating, so the next page
                        // never appears under it.
                        getView().hideProgressDialog();
                        // Analytics are tagged with the values that were sent, not with any later
                        // state of the switches.
                        getView().tagSettings(incomingChecked, outgoingChecked);
                        getView().showOnboardingPage3();
                    }
                },

                // On error, show the error page
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any thrown error lands here and goes to the error page; there is no
                        // retry.
                        getView().hideProgressDialog();
                        getView().showErrorPage();
                    }
                });
    }

    /**
     * Creates  the Transaction Notification rule for a particular account.
     *
     * @param sourceAccountId     The ID of the accounts we want to apply the rule to.
     * @param incomingNotifOn     A flag that indicates if incoming transaction is notified.
     * @param outgoingNotifOn     A flag that indicates if outgoing transaction is notified.
     */

    private void createRule(
            final String sourceAccountId,
            boolean incomingNotifOn,
            boolean outgoingNotifOn) {
        // Final copies let the result callback tag exactly what was sent with the request.
        final boolean incomingChecked;
        final boolean outgoingChecked;
        incomingChecked = incomingNotifOn;
        outgoingChecked = outgoingNotifOn;
        getView().forceShowProgressDialog();

        subscribe(
                transactionNotificationManager.createTransactionNotificationRuleUsingPost(
                        sourceAccountId,
                        incomingChecked,
                        outgoingChecked),

                // On a successful result, show the onboarding success state, else the error page
                new Consumer<Result<CreateRuleResponse, ReasonStatus>>() {
                    @Override
                    public void accept(Result<CreateRuleResponse, ReasonStatus> result)
                            throws Exception {
                        getView().hideProgressDialog();
                        // A result counts as success only when it is flagged successful and
                        // carries data; a successful result without data still shows the error
                        // page.
                        if (result.isSuccessful && result.data != null) {
                            getView().tagSettings(incomingChecked, outgoingChecked);
                            // A partial success still reaches the success screen, and the flag
                            // tells the view which state to show.
                            getView().showBTAOnboardingSuccess(result.data.isPartialSuccess());
                        } else {
                            getView().showErrorPage();
                        }
                    }
                },

                // On error, show the error page
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or mapping errors and unsuccessful results both end on the same
                        // error page.
                        getView().hideProgressDialog();
                        getView().showErrorPage();
                    }
                });
    }

    /**
     * Updates the view when the onboarding process is initialised.
     */
    public void onCreate() {
        getView().showOnboardingPage1();
    }

    /**
     * Updates the view to show the second onboarding page.
     */
    public void onOnboardingPage1NextClick() {
        getView().showOnboardingPage2();
    }

    /**
     * Creates or updates the rule if user turns either one or both the switches,
     * otherwise shows the notification turned off warning.
     *
     * @param sourceAccountId The ID of the account we want to apply the rule to.
     * @param incomingChecked Flag represents Incoming Rule of user creates the rule
     * @param outgoingChecked Flag represents Outgoing Rule of user creates the rule
     */
    public void onOnboardingPage2NextClick(
            String sourceAccountId,
            boolean incomingChecked,
            boolean outgoingChecked) {

        // With both switches off no request is sent; the user is warned instead. The else branch
        // always runs otherwise, so its condition is always true.
        if (!incomingChecked && !outgoingChecked) {
            getView().showNotificationTurnedOffWarningView();
        } else if (incomingChecked || outgoingChecked) {
            createOrUpdateRule(sourceAccountId, incomingChecked, outgoingChecked);
        }
    }

    /**
     * Creates the rule if user turns either one or both the switches.
     *
     * @param sourceAccountId The ID of the accounts we want to apply the rule to.
     * @param incomingChecked Flag represents Incoming Rule of user creates the rule
     * @param outgoingChecked Flag represents Outgoing Rule of user creates the rule
     *
     */
    public void onOnboardingPage2NextClickForBTA(
            String sourceAccountId,
            boolean incomingChecked,
            boolean outgoingChecked) {

        // Same rule as the standard flow, but this path shows the plain turned-off view and uses
        // createRule instead of createOrUpdateRule.
        if (!incomingChecked && !outgoingChecked) {
            getView().showNotificationTurnedOffView();
        } else if (incomingChecked || outgoingChecked) {
            createRule(sourceAccountId, incomingChecked, outgoingChecked);
        }
    }
}
