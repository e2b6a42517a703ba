/*
 * Runs the screen shown after a tap-to-pay transaction. onLaunch stores the payment authentication
 * state, picks the in-app or status-bar layout and starts an auto-close timer. It then either
 * animates the card in for a success or shows the failure view. The stored state later decides
 * whether hiding closes the screen directly or plays the hide animation. Analytics subsections
 * come from the current cardholder verification method, and the app is preferred payment
 * application while the view is active.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import io.reactivex.Completable;

import android.annotation.SuppressLint;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.listener.PaymentTransactionCompleteListener;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCardResource;
import com.fenletra.netbank.feature.tokenisation.states.PaymentAuthenticationState;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationPaymentView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

public class TokenisationPaymentPresenter
    extends BaseMvpPresenter<TokenisationPaymentView> {

    private Analytics analytics;

    /**
     * Kept apart from the other disposables so onEducationButtonClicked can cancel the auto-close
     * while the education flow is open.
     */
    private Disposable closeScreenTimer;

    /**
     * Set by onLaunch and read by the close button, education-finished and timer paths, so
     * onLaunch must run before any of them.
     */
    private PaymentAuthenticationState paymentAuthenticationState;

    private TokenisationManager tokenisationManager;

    private TokenisedCardResourceProvider tokenisedCardResourceProvider;

    /**
     * Decides whether the education button is offered, which also lengthens the auto-close timer
     * from 5 to 8 seconds.
     */
    private final PaymentTransactionCompleteListener educationManager;

    public TokenisationPaymentPresenter(final TokenisationManager tokenisationManager,
        final TokenisedCardResourceProvider tokenisedCardResourceProvider,
        final Analytics analytics,
        final PaymentTransactionCompleteListener educationManager) {
        this.tokenisationManager = tokenisationManager;
        this.tokenisedCardResourceProvider = tokenisedCardResourceProvider;
        this.analytics = analytics;
        this.educationManager = educationManager;
    }

    /**
     * Maps the verification method to an analytics suffix. For example, CDCVM gives unlock-tap and
     * so subsection pay-unlock-tap; any other value gives an empty suffix, leaving just pay-.
     */
    private String getOmniturePayType() {
        switch (tokenisationManager.getCardholderVerificationMethod()) {
            case CARD_LIKE:
                return "wake-tap";
            case CDCVM:
                return "unlock-tap";
            case APP_CVM:
                return "pin-tap";
            default:
                return "";
        }
    }

    /**
     * Loads the card resource and plays the show card animation.
     */
    private void presentCardDisplay(final TokenisedCard card,
        final PaymentAuthenticationState paymentAuthenticationState) {
        // Start the show card animation as soon as we have the card resource
        final Completable cardDisplay = tokenisedCardResourceProvider
            .getCardResource(card.getSalesProductCode()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(new Consumer<TokenisedCardResource>() {

                @Override
                public void accept(final TokenisedCardResource cardResource)
                    throws Exception {
                    getView().setCardResource(cardResource);
                }
            })
            .ignoreElement();

        getView().prepareCardAnimation();
        getView().prepareScreedFadeInAnimation();

        // The artwork load and the fade-in animation run in parallel, and the show animation
        // starts only after both complete; in-app transactions use the in-app variant. If either
        // fails, the error is dropped and no show animation plays.
        addDisposable(
            cardDisplay.mergeWith(getView().showScreedFadeInAnimation()).andThen(
                Completable.fromAction(new Action() {

                    @Override
                    public void run() throws Exception {
                        if (paymentAuthenticationState.getDefaultAppOverridden()) {
                            getView().playShowInAppCardAnimation();
                        } else {
                            getView().playShowCardAnimation();
                        }
                    }
                })).subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * Hides the card, closing the screen directly if in app.
     */
    private void presentCardHide(final PaymentAuthenticationState paymentAuthenticationState) {

        // Reached from the timer, the close button and onEducationFinished. With the default app
        // overridden, the screen closes without the card hide animation.
        if (paymentAuthenticationState.getDefaultAppOverridden()) {
            getView().animateCloseScreen();
        } else {
            getView().playHideCardAnimation();
        }
    }

    private void presentContextAwareLayout(
        final PaymentAuthenticationState paymentAuthenticationState) {
        // Uses the same in-app test as the show and hide animations, so the layout and the
        // animations match for a given state.
        if (paymentAuthenticationState.getDefaultAppOverridden()) {
            getView().showInAppActionBarLayout();
        } else {
            getView().showNotInAppStatusBarLayout();
        }
    }

    /**
     * Timer for screen to automatically close.
     */
    private void presentTimedCloseScreen(final boolean displayEducation,
        final PaymentAuthenticationState paymentAuthenticationState) {
        // Hide the card after 5 seconds, or after 8 seconds when the education
        // message is to be displayed

        final int displayTime;

        if (displayEducation) {
            displayTime = 8;
        } else {
            displayTime = 5;
        }
        // The timer is stored in closeScreenTimer as well as registered with addDisposable, so it
        // can be cancelled on its own.
        addDisposable(closeScreenTimer = Completable.timer(displayTime, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action() {

                @Override
                public void run() throws Exception {
                    TokenisationPaymentPresenter.this
                        .presentCardHide(paymentAuthenticationState);
                }
            }));
    }

    private void trackSuccessfulEducationButtonView() {
        analytics.trackPage(new TrackPageDto.Builder().section("tokenisation")
            .subSection("pay-" + getOmniturePayType())
            .pageName("success-shown-user-education-button").build());
    }

    private void trackSuccessfulView() {
        analytics.trackPage(new TrackPageDto.Builder().section("tokenisation")
            .subSection("pay-" + getOmniturePayType()).pageName("success").build());
    }

    private void trackUnsuccessfulView() {
        analytics.trackPage(
            new TrackPageDto.Builder().section("tokenisation").subSection("pay-" + getOmniturePayType())
                .pageName("fail").build());
    }

    /**
     * Hides the card.
     */
    public void onCloseButtonClicked() {
        presentCardHide(paymentAuthenticationState);
    }

    /**
     * Shows the education flow to the user
     */
    public void onEducationButtonClicked() {
        // closeScreenTimer is null until onLaunch has run. Disposing it stops the automatic hide,
        // so the card is hidden only when onEducationFinished is called.
        if (closeScreenTimer != null) {
            closeScreenTimer.dispose();
        }

        getView().showEducation(tokenisationManager.getCardholderVerificationMethod());
    }

    /**
     * Hides the card once the education view is exited.
     */
    public void onEducationFinished() {
        presentCardHide(paymentAuthenticationState);
    }

    /**
     * @param success Whether or not the transaction was successful.
     * @param paymentAuthenticationState Authentication state of this transaction.
     */
    @SuppressLint("CheckResult")
    public void onLaunch(final boolean success,
        final PaymentAuthenticationState paymentAuthenticationState, final TokenisedCard card) {
        // Cache the passed in authentication state for later use
        this.paymentAuthenticationState = paymentAuthenticationState;

        presentContextAwareLayout(paymentAuthenticationState);
        // The timer length and the education button both come from shouldDisplayEducationMessage,
        // which is asked separately here and on the success path below.
        presentTimedCloseScreen(educationManager.shouldDisplayEducationMessage(), paymentAuthenticationState);

        if (success) {
            // Render the card as soon as possible
            presentCardDisplay(card, paymentAuthenticationState);
            getView().showSuccessfulView();

            trackSuccessfulView();

            if (educationManager.shouldDisplayEducationMessage()) {
                trackSuccessfulEducationButtonView();
                getView().showEducationButton();
            }
        } else {
            // The failure path only fades the screen in; no card artwork is loaded and no
            // education button is offered. The fade-in's Disposable is not kept, which the
            // CheckResult suppression on onLaunch allows.
            trackUnsuccessfulView();
            getView().showUnsuccessfulView();

            getView().showScreedFadeInAnimation()
                .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    /**
     * Paired with onViewInactive: both check canOverrideDefaultPayment, so registration and
     * removal happen under the same condition.
     */
    public void onViewActive() {
        // Set as the preferred payment application if the default payment
        // application can be overridden
        if (tokenisationManager.canOverrideDefaultPayment()) {
            getView().setAsPreferredPaymentApplication();
        }
    }

    public void onViewInactive() {
        // Remove as the preferred payment application
        if (tokenisationManager.canOverrideDefaultPayment()) {
            getView().removeAsPreferredPaymentApplication();
        }
    }
}
