/*
 * Presenter for a screen that shows the user's tokenised payment cards for tap-to-pay and reacts
 * to taps on them. onInitialLoad checks NFC and tokenisation start-up. onViewVisible then either
 * asks for lock-screen or device authentication, or loads up to four cards, watches for newly
 * provisioned cards and marks one card as selected. Click handlers change the payment card
 * override, the preferred card and least-cost routing for cards that share a linkage id. The
 * selectedCard field links the click handlers to each card reload. onViewInactive reverses what
 * onViewVisible set up, and nearly every user action also sends an analytics event.
 */
package com.fenletra.netbank.feature.tokenisation.presenter;

import androidx.core.util.Pair;

import io.reactivex.Flowable;

import android.annotation.SuppressLint;
import android.view.View;

import com.fenletra.business.shared.tokenisation.flag.LeastCostRoutingFlag;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.feature.tokenisation.TokenType;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod;
import com.fenletra.netbank.feature.tokenisation.enums.TokenisedCardState;
import com.fenletra.netbank.feature.tokenisation.listener.TokenisationAppCustomerVerificationListener;
import com.fenletra.netbank.feature.tokenisation.model.TokenisedCard;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisationUtilsInterface;
import com.fenletra.netbank.feature.tokenisation.utils.TokenisedCardResourceProvider;
import com.fenletra.netbank.feature.tokenisation.view.TokenisationWalletView;
import com.fenletra.netbank.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposables;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Triple;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class TokenisationWalletPresenter extends BaseMvpPresenter<TokenisationWalletView> {

    private TokenisationManager tokenisationManager;

    /**
     * The card currently shown as selected, or null before any is set. Click handlers,
     * setSelectedCard and the preferred-card path of a reload all write it. addCardsToView reads
     * it to decide which card to highlight, and onCardClicked uses it as the starting card of the
     * swap animation.
     */
    private TokenisedCard selectedCard;

    private TokenisedCardResourceProvider tokenisedCardResourceProvider;

    /**
     * Starts already disposed, so the first loadCards call has nothing to dispose. Each reload
     * replaces it, and onViewInactive disposes it.
     */
    private Disposable loadCardsSubscription = Disposables.disposed();

    /**
     * Starts already disposed, so the first card click is accepted. While it reports not disposed,
     * onCardClicked ignores further clicks.
     */
    private Disposable animationSubscription = Disposables.disposed();

    /**
     * Replaced each time onViewVisible reaches the card-list branch.
     * unsubscribeFromProvisionPushNotifications removes it again.
     */
    private Disposable handleSuccessfulProvision = Disposables.empty();

    private TokenisationUtilsInterface tokenisationUtils;

    private Analytics analytics;

    /**
     * Told whether the default-payment-app override is on (true in onViewVisible) or off (false in
     * onViewInactive).
     */
    private final TokenisationAppCustomerVerificationListener appCustomerVerificationListener;

    /**
     * Its variation() switches the choice-chip and multi-network paths between the
     * least-cost-routing behaviour and the plain behaviour.
     */
    private final LeastCostRoutingFlag leastCostRoutingFlag;

    public TokenisationWalletPresenter(TokenisationManager tokenisationManager,
                                       TokenisedCardResourceProvider tokenisedCardResourceProvider,
                                       TokenisationUtilsInterface tokenisationUtils,
                                       Analytics analytics,
                                       TokenisationAppCustomerVerificationListener appCustomerVerificationListener,
                                       LeastCostRoutingFlag leastCostRoutingFlag) {
        this.tokenisationManager = tokenisationManager;
        this.tokenisedCardResourceProvider = tokenisedCardResourceProvider;
        this.tokenisationUtils = tokenisationUtils;
        this.analytics = analytics;
        this.appCustomerVerificationListener = appCustomerVerificationListener;
        this.leastCostRoutingFlag = leastCostRoutingFlag;
    }

    /**
     * Both tokenisation checks use blocking calls, so they hold the calling thread until the
     * manager answers.
     */
    public void onInitialLoad() {
        // NFC being off only shows a dialog and logs a page event; loading still goes on below.
        if (!tokenisationUtils.isNfcEnabled()) {
            trackNfcOff();
            getView().showNfcDisabledDialog();
        }

        // When tokenisation is not initialised, the screen closes and the service start below is
        // skipped.
        if (!tokenisationManager.isInitialised().blockingGet()) {
            Timber.tag("tap-logging").w("TokenisationWalletPresenter:Tokenisation not initialised");
            getView().finishView();
            return;
        }
        // blockingAwait rethrows a failed start as an exception, which closes the screen here
        // instead of crashing it.
        try {
            tokenisationManager.startTapAndPayService().blockingAwait();
        } catch (Exception e) {
            Timber.tag("tap-logging").w(e);
            getView().finishView();
        }
    }

    /**
     * Turns least-cost routing on for the whole linkage group of the chosen card.
     * onChoiceChipClicked can turn it off again.
     */
    public void onAutoChipClicked(final TokenisedCard selectedCard) {
        tokenisationManager.setLeastCostRoutingEnabled(selectedCard.getLinkageId(), true);
        trackAutoInteraction(selectedCard);
    }

    /**
     * Picks one of three outcomes. Example: the method is CDCVM and authentication failed, so the
     * lock-screen view is shown. If authentication succeeded but the manager is still restricted
     * by app CVM, device authentication is requested. Only otherwise are the cards shown.
     */
    public void onViewVisible(boolean isDeviceAuthenticationSuccessful) {
        // Undoes the timeout that onViewInactive starts, so the timeout does not end while the
        // screen is visible.
        tokenisationManager.clearRestrictProcessCommandApduTimeout();
        final CardholderVerificationMethod cardholderVerificationMethod = tokenisationManager
                .getCardholderVerificationMethod();
        if ((CardholderVerificationMethod.CDCVM.equals(cardholderVerificationMethod)
                    || CardholderVerificationMethod.APP_CVM.equals(cardholderVerificationMethod))
                && !isDeviceAuthenticationSuccessful) {
            getView().showRequireLockScreenView();
        } else if (tokenisationManager.isRestrictedByAppCvm()) {
            getView().requestDeviceAuthentication();
        } else {
            // The app becomes the preferred payment app only when the manager allows it.
            // onViewInactive checks the same condition before undoing it.
            if (tokenisationManager.canOverrideDefaultPayment()) {
                getView().setAsPreferredPaymentApplication();
                appCustomerVerificationListener.onDefaultPaymentAppOverrideActive(true);
            }
            trackPage();
            // Each successful provision reloads the card list on the main thread. The disposable
            // is kept so onViewInactive can stop these reloads.
            handleSuccessfulProvision = addDisposable(
                    tokenisationManager
                            .successfulProvisionEvent()
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(card -> loadCards(), Timber::e));
            loadCards();
        }
    }

    public void onViewCancelled() {
        trackBackInteraction();
    }

    public void onSettingsClicked() {
        trackOnSettingsClickedInteraction();
        getView().showSettingsView();
    }

    public void onAddCardClicked() {
        trackOnAddCardClickedInteraction();
        getView().showTokenisationSetUpActivity();
    }

    /**
     * Only allows command APDU processing; it does not load cards itself.
     */
    public void onDeviceAuthenticationSuccess() {
        tokenisationManager.allowProcessCommandApdu();
    }

    public void onDeviceAuthenticationFailure() {
        getView().finishView();
    }

    /**
     * Picks one network card from a linked group. The card becomes the payment override and, with
     * the flag on, least-cost routing is turned off for the group because the user made a manual
     * choice.
     */
    public void onChoiceChipClicked(final TokenisedCard selectedCard) {
        this.selectedCard = selectedCard;
        tokenisationManager.setPaymentCardOverride(selectedCard);
        if (leastCostRoutingFlag.variation().booleanValue()) {
            tokenisationManager.setLeastCostRoutingEnabled(selectedCard.getLinkageId(), false);
        }
        // If the current preferred card is in the same linkage group, the preference moves to the
        // chosen network card. When getPreferredCard emits nothing, the preference stays as it is.
        subscribe(tokenisationManager.getPreferredCard(),
                tokenisedCard -> {
                    // A null linkage id skips the comparison, so standalone cards never move the
                    // preference here.
                    if (selectedCard.getLinkageId() != null
                            && selectedCard.getLinkageId().equals(tokenisedCard.getLinkageId())) {
                        tokenisationManager.setPreferredPaymentCard(selectedCard);
                    }
                },
                ex -> Timber.tag("tap-logging").e(ex));
        trackMultipleNetworkCardInteraction(selectedCard);
    }

    /**
     * Clicks that arrive while a swap animation is still running are dropped, so two animations
     * cannot overlap.
     */
    public void onCardClicked(final TokenisedCard selectedCard) {
        if (!animationSubscription.isDisposed()) {
            return;
        }
        trackOnCardClickedInteraction(selectedCard);

        // The animation needs the previous card, so this call must come before selectedCard is
        // reassigned below. The previous card is null until a card has been selected.
        animationSubscription = getView()
                .animateSwapWithPaymentCard(this.selectedCard, selectedCard)
                .subscribe(() -> { }, e -> Timber.e(e));

        this.selectedCard = selectedCard;
        tokenisationManager.setPaymentCardOverride(selectedCard);

        fadeInInstruction(selectedCard);
    }

    public void onNfcDialogPositiveButtonClicked() {
        trackNfcSettingsInteraction();
        getView().showNfcSettingsScreen();
    }

    /**
     * The progress dialog is hidden on both success and failure. Only success reloads the list, so
     * the retried card shows its new state.
     */
    public void onRetryClicked(final TokenisedCard card) {
        trackRetryInteraction();
        getView().showProgressDialog();
        subscribe(tokenisationManager.retryProvisionFailedCard(card),
                  cards -> {
                                getView().hideProgressDialog();
                                loadCards();
                            },
                  error -> {
                                getView().hideProgressDialog();
                                getView().showGenericErrorLegacy();
                                Timber.e(error);
                            });
    }

    public void onSetUpLockScreenFailed() {
        getView().finishView();
    }

    /**
     * Reverses onViewVisible: it gives up the preferred-app role, starts the APDU timeout again,
     * clears the override, stops provision events and cancels the animation and loading streams.
     * selectedCard is kept, so the next reload can highlight the same card again.
     */
    public void onViewInactive() {
        if (tokenisationManager.canOverrideDefaultPayment()) {
            getView().removeAsPreferredPaymentApplication();
            appCustomerVerificationListener.onDefaultPaymentAppOverrideActive(false);
        }
        tokenisationManager.startRestrictProcessCommandApduTimeout();
        tokenisationManager.clearPaymentCardOverride();
        unsubscribeFromProvisionPushNotifications();
        animationSubscription.dispose();
        loadCardsSubscription.dispose();
    }

    /**
     * Cards without a linkage id have no network variants, so nothing is loaded for them.
     */
    public void loadMultipleNetworkCards(final View cardView, final TokenisedCard card) {
        if (StringUtils.isEmpty(card.getLinkageId())) {
            return;
        }

        if (leastCostRoutingFlag.variation().booleanValue()) {
            loadMultiNetworkCardsWithLeastCostRouting(cardView, card);
        } else {
            loadMultiNetworkCards(cardView, card);
        }
    }

    /**
     * Zips the linkage group's cards with the preferred card. When no preferred card is emitted,
     * the passed card is used instead.
     */
    private void loadMultiNetworkCards(final View cardView, final TokenisedCard card) {
        subscribe(Flowable.zip(
                tokenisationManager.getCardsByLinkageId(card.getLinkageId()).toFlowable(),
                tokenisationManager.getPreferredCard().defaultIfEmpty(card),
                    Pair<List<TokenisedCard>, TokenisedCard>::new)

                .observeOn(AndroidSchedulers.mainThread()),

                cardsWithPreferredCard -> {
                    // The preferred card is highlighted only when it belongs to this card's group.
                    // Example: the card is in group A and the preferred card in group B, so the
                    // passed card is shown as the chosen one.
                    if (card.getLinkageId().equals(cardsWithPreferredCard.second.getLinkageId())) {
                        getView().updateCardView(cardView, cardsWithPreferredCard.first, cardsWithPreferredCard.second);
                    } else {
                        getView().updateCardView(cardView, cardsWithPreferredCard.first, card);
                    }
                },

                error -> Timber.tag("tap-logging").e(error));
    }

    /**
     * Passes the group's cards, the preferred card (or the passed card) and the group's
     * least-cost-routing state to the view. The linkage id of the preferred card is not compared
     * here.
     */
    private void loadMultiNetworkCardsWithLeastCostRouting(final View cardView, final TokenisedCard card) {
        subscribe(Flowable.zip(
                tokenisationManager.getCardsByLinkageId(card.getLinkageId()).toFlowable(),
                tokenisationManager.getPreferredCard().defaultIfEmpty(card),
                tokenisationManager.isLeastCostRoutingEnabled(card.getLinkageId()),
                Triple<List<TokenisedCard>, TokenisedCard, Boolean>::new),
                cardsWithLCRData -> {
                    getView().updateCardViewWithLeastCostRouting(cardView, cardsWithLCRData.getFirst(),
                            cardsWithLCRData.getSecond(), cardsWithLCRData.getThird());
                },
                error -> Timber.tag("tap-logging").e(error));
    }

    /**
     * A linked group shows the state of its first card that is FAILED or PROVISIONING. Example: a
     * group of [ACTIVE, PROVISIONING] draws the PROVISIONING card; if every card is ACTIVE, the
     * passed card is drawn.
     */
    private void drawMultipleCardState(final View cardView, final TokenisedCard card) {
        subscribe(tokenisationManager.getCardsByLinkageId(card.getLinkageId()).toFlowable(),
                cardsWithMatchingLinkageId -> {
                    for (final TokenisedCard tokenisedCard : cardsWithMatchingLinkageId) {
                        if (tokenisedCard.getState() == TokenisedCardState.FAILED
                                || tokenisedCard.getState() == TokenisedCardState.PROVISIONING) {
                            getView().drawCardState(cardView, tokenisedCard);
                            return;
                        }
                    }

                    getView().drawCardState(cardView, card);
                },
                error -> Timber.e(error));
    }

    /**
     * Only cards with a non-blank linkage id need the group lookup; every other card is drawn as
     * it is.
     */
    public void drawCardState(final View view, final TokenisedCard card) {
        if (StringUtils.isNotBlank(card.getLinkageId())) {
            drawMultipleCardState(view, card);
        } else {
            getView().drawCardState(view, card);
        }
    }

    /**
     * Card views are keyed by linkage id for non-primary tokens and by sir for primary tokens. A
     * null card, or a key that is not in the map, gives null.
     */
    public View getViewByCard(final TokenisedCard tokenisedCard, final Map<String, View> tokenisedCardViews) {
        if (tokenisedCard != null) {
            if (tokenisedCard.getTokenType() != TokenType.PRIMARY.getType()) {
                return tokenisedCardViews.get(tokenisedCard.getLinkageId());
            } else {
                return tokenisedCardViews.get(tokenisedCard.getSir());
            }
        }
        return null;
    }

    public void setSelectedCard(final TokenisedCard selectedCard) {
        this.selectedCard = selectedCard;
    }

    /**
     * Disposes any load still running, so an older result cannot overwrite a newer one.
     */
    private void loadCards() {
        if (!loadCardsSubscription.isDisposed()) {
            loadCardsSubscription.dispose();
        }
        // Keeps cards without a linkage id plus primary tokens, so each linked group appears once
        // through its primary card. take(4) keeps the first four matches, and toList emits a list
        // even when nothing matches. Example: [linked primary P, linked non-primary N, standalone
        // S] becomes [P, S].
        loadCardsSubscription = subscribe(
                tokenisationManager.getAllCards()
                .filter(card -> StringUtils.isEmpty(card.getLinkageId())
                            || card.getTokenType() == TokenType.PRIMARY.getType())
                .observeOn(AndroidSchedulers.mainThread())
                .take(4L)
                .toList(),
                addCardsToView(),
                error -> Timber.e(error));
    }

    /**
     * Clears the existing card views first so that a reload does not add duplicates. An empty list
     * shows the placeholder card. A list that holds selectedCard (compared with equals) keeps that
     * card selected; any other list falls back to the preferred card.
     */
    private Consumer<List<TokenisedCard>> addCardsToView() {
        return cards -> {
                    getView().clearCardViews();
                    if (cards.isEmpty()) {
                        showNoCardsView();
                        return;
                    }

                    for (final TokenisedCard card : cards) {
                        if (card.equals(selectedCard)) {
                            addCardsWithSelectedPaymentCard(cards);
                            return;
                        }
                    }
                    addCardsWithPreferredPaymentCard(cards);
                };
    }

    /**
     * The payment override is set again because onViewInactive cleared it while the selection was
     * kept.
     */
    private void addCardsWithSelectedPaymentCard(final List<TokenisedCard> cards) {
        for (final TokenisedCard card : cards) {
            if (card.equals(selectedCard)) {
                tokenisationManager.setPaymentCardOverride(selectedCard);
                getView().addSelectedCard(card);
                fadeInInstruction(card);
            } else {
                getView().addCard(card);
            }
            setCardResource(card);
        }
    }

    /**
     * The resource is looked up by sales product code and applied to the view by sir. Errors are
     * ignored, so the card keeps the look it already has.
     */
    private void setCardResource(final TokenisedCard tokenisedCard) {
        addDisposable(tokenisedCardResourceProvider
                    .getCardResource(tokenisedCard.getSalesProductCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        resource -> getView().setCardResource(tokenisedCard.getSir(), resource),
                        throwable -> { }));
    }

    /**
     * ACTIVE cards show the active instruction, and states other than ACTIVE, PROVISIONING and
     * FAILED show nothing. For PROVISIONING or FAILED, isEmpty emits true when getActiveCards
     * yields nothing, and then nothing is shown. The provisioning instruction therefore appears
     * only when at least one active card exists.
     */
    private void fadeInInstruction(final TokenisedCard card) {
        switch (card.getState()) {
            case ACTIVE:
                getView().fadeInActiveCardInstruction();
                break;
            case PROVISIONING:
            case FAILED:
                addDisposable(tokenisationManager.getActiveCards()
                        .isEmpty()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(activeCards -> {
                                if (activeCards) {
                                    return;
                                }

                                getView().fadeInProvisioningInstruction();
                            },
                            throwable -> { }));
                break;
            default: break;
        }
    }

    /**
     * When no preferred card is set, the first listed card becomes preferred. This check runs
     * asynchronously, and the loop below does not wait for it.
     */
    private void addCardsWithPreferredPaymentCard(final List<TokenisedCard> cards) {
        addDisposable(tokenisationManager.getPreferredCard()
                .subscribeOn(Schedulers.io())
                .isEmpty()
                .subscribe(preferredNotSet -> {
                            if (preferredNotSet && cards.size() > 0) {
                                tokenisationManager.setPreferredPaymentCard(cards.get(0));
                            }
                        },
                    ex -> Timber.tag("tap-logging").e(ex)));

        for (final TokenisedCard card : cards) {
            // Each card that the manager reports as preferred becomes selectedCard, so later
            // reloads and animations start from it.
            if (tokenisationManager.isPreferredPaymentCard(card)) {
                selectedCard = card;
                getView().addSelectedCard(card);
                fadeInInstruction(card);
            } else {
                getView().addCard(card);
            }

            setCardResource(card);
        }
    }

    /**
     * Page event for the cards view, sent each time onViewVisible reaches the card list.
     */
    public void trackPage() {
        analytics.trackPage(new TrackPageDto.Builder()
                                .section("tokenisation")
                                .pageName("cards-view")
                                .build());
    }

    private void showNoCardsView() {
        getView().hideInstruction();
        getView().showPlaceholderCard();
    }

    /**
     * Interaction events on the cards view share the same section and page name and differ only in
     * the interaction id.
     */
    public void trackOnAddCardClickedInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                                           .section("tokenisation")
                                           .pageName("cards-view")
                                           .interactionWithoutIntPrefix(
                                                   "add-new-card")
                                           .build());
    }

    public void trackOnSettingsClickedInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                                           .section("tokenisation")
                                           .pageName("cards-view")
                                           .interactionWithoutIntPrefix(
                                                   "settings")
                                           .build());
    }

    public void trackBackInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                                           .section("tokenisation")
                                           .pageName("cards-view")
                                           .interactionWithoutIntPrefix(
                                                   "back")
                                           .build());
    }

    /**
     * Runs without keeping its disposable, which is why the CheckResult lint warning is
     * suppressed. The interaction id is the product name in lower case with spaces replaced by
     * hyphens. Example: "Everyday Card" becomes "everyday-card".
     */
    @SuppressLint("CheckResult")
    private void trackOnCardClickedInteraction(final TokenisedCard tokenisedCard) {
        tokenisedCardResourceProvider.getCardResource(tokenisedCard.getSalesProductCode())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        cardResource -> {
                            analytics.trackInteraction(new TrackInteractionDto.Builder()
                                    .section("tokenisation")
                                    .pageName("cards-view")
                                    .interactionWithoutIntPrefix(cardResource.getProductName()
                                            .toLowerCase(Locale.US)
                                            .replaceAll(" ", "-"))
                                    .build());
                        },
                        throwable -> Timber.e(throwable));
    }

    /**
     * Maps the network payment type to an interaction id. Any unlisted type sends an empty id, and
     * a null payment type throws NullPointerException at the switch on the string.
     */
    @SuppressLint("CheckResult")
    private void trackMultipleNetworkCardInteraction(final TokenisedCard selectedCard) {
        String interactionId = "";
        switch (selectedCard.getPaymentType()) {
            case "Visa":
                interactionId = "payment-option-visa";
                break;

            case "Mastercard":
                interactionId = "payment-option-mastercard";
                break;

            case "eftpos SAV":
                interactionId = "payment-option-eftpos-sav";
                break;

            case "eftpos CHQ":
                interactionId = "payment-option-eftpos-chq";
                break;
            default: break;
        }

        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .section("tokenisation")
                .pageName("cards-view")
                .interaction(interactionId)
                .productId(selectedCard.getSalesProductCode())
                .build());
    }

    /**
     * Sent by onRetryClicked before the retry starts.
     */
    private void trackRetryInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                                           .section("tokenisation")
                                           .pageName("cards-view")
                                           .interactionWithoutIntPrefix(
                                                   "fail-setup-ok")
                                           .build());
    }

    /**
     * Page event sent by onInitialLoad when NFC is off.
     */
    private void trackNfcOff() {
        analytics.trackPage(new TrackPageDto.Builder()
                                    .section("tokenisation")
                                    .pageName("nfc-off")
                                    .build());
    }

    /**
     * Sent when the user opens NFC settings from the NFC dialog.
     */
    private void trackNfcSettingsInteraction() {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                                           .section("tokenisation")
                                           .pageName("nfc-off")
                                           .interactionWithoutIntPrefix(
                                                   "go-to-settings")
                                           .build());
    }

    /**
     * Logs the auto payment option together with the card's sales product code.
     */
    private void trackAutoInteraction(final TokenisedCard card) {
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                                           .section("tokenisation")
                                           .pageName("cards-view")
                                           .interaction("payment-option-auto")
                                           .productId(card.getSalesProductCode())
                                           .build());
    }

    /**
     * Public so the provision subscription can be stopped outside onViewInactive as well. A later
     * onViewVisible subscribes again.
     */
    public void unsubscribeFromProvisionPushNotifications() {
        removeDisposable(handleSuccessfulProvision);
    }
}
