/*
 * Runs the card activation screen. It looks up the card named by the intent, loading the
 * customer's cards first when the lookup returns null, then shows the activation form and asks the
 * presenter for the public key that encrypts the PIN. Activation responses arrive through the
 * event bus in onEventMainThread, and failures arrive in handleErrorEvent. A regular card goes
 * straight to a success fragment or an error dialog. A travel money card collects results in
 * mTmcActivateCards, may fire a second call for the other inactive card on the same linked
 * account, and then SuccessStatus tallies the results to pick a confirmation screen. The travel
 * card state and the public key are saved in onSaveInstanceState and read back in onCreate.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonStatus;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.business.transactionnotification.TransactionNotificationManager;
import com.fenletra.business.transactionnotification.dto.AccountRuleDto;
import com.fenletra.extensions.EdgeToEdgeKt;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.data.model.LinkedAccount;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.encryption.CardPinEncryptionUtils;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.ValidationErrorEvent;
import com.fenletra.netbank.events.factory.CardEventFactory;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.navigation.AutoPayNav;
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType;
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar;
import com.fenletra.netbank.ui.legacycardsettings.R;
import com.fenletra.netbank.ui.legacycardsettings.fragments.ActivateCardFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.ActivateCardSuccessFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.TmcActivateCardFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.TmcActivateConfirmationFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.TmcActivatePartialConfirmationFragment;
import com.fenletra.netbank.ui.legacycardsettings.model.ActivatedCardDetails;
import com.fenletra.netbank.ui.legacycardsettings.presenter.CardActivationPresenter;
import com.fenletra.netbank.ui.legacycardsettings.services.FenleTraApiServiceFacade;
import com.fenletra.netbank.ui.legacycardsettings.services.ProcessedCard;
import com.fenletra.netbank.ui.legacycardsettings.tools.CardSettingsValidation;
import com.fenletra.netbank.ui.legacycardsettings.view.CardActivationView;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.storage.SessionCache;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

@AndroidEntryPoint
public class CardActivationActivity
        extends Hilt_CardActivationActivity<CardActivationView, CardActivationPresenter>
        implements ActivateCardFragment.ActivateCardListener, ActivateCardSuccessFragment.ActivateCardSuccess, CardActivationView {

    /**
     * Keys for the saved-instance Bundle written in onSaveInstanceState and read in onCreate, not
     * intent extras despite the EXTRA_ prefix.
     */
    public static final String EXTRA_TMC_ACTIVATE_CARDS = "tmcActivateCards";
    public static final String EXTRA_TMC_ACTIVATION_SUCCESSFUL = "isTmcActivationSuccessful";
    public static final String EXTRA_TMC_OTHER_CARD_ACTIVATION = "tmcOtherCardToBeActivated";
    public static final String EXTRA_ENCRYPTION_PUBLIC_KEY = "encryptionPublicKey";
    private static final String REQUEST_NAME_ACTIVATE_CARD = "ActivateCard";
    /**
     * Holds the notification-rule subscription from setNotificationRules so onDestroy can cancel
     * it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The second inactive travel card waiting to be activated once the first call's response
     * arrives; null when no follow-up call is pending, which is what ends the two-call chain in
     * haveMoreCalls.
     */
    private Card mTmcOtherCardActivation;
    /**
     * Every card result gathered during the current travel card attempt, across one or two
     * responses; tmcActivateClicked clears it at the start of each attempt.
     */
    private ArrayList<ActivatedCardDetails> mTmcActivateCards;
    /**
     * Set once the travel card confirmation screen is launched, so onResume closes this activity
     * when the user comes back to it.
     */
    private boolean mIsTmcActivationSuccessful;
    /**
     * The card being activated; stays null until CardsHelper or the card load finds it, and is not
     * restored after recreation.
     */
    private Card cardInfo;
    /**
     * Reset on each Continue and set from SuccessStatus after a regular card succeeds;
     * onDoneClicked reads it to decide whether to open the autopay screen.
     */
    private boolean isEssentialCard;
    @Inject
    FenleTraApiServiceFacade fenleTraApiServiceFacade;
    @Inject
    AutoPayNav autoPayNav;
    @Inject
    TransactionNotificationManager transactionNotificationManager;

    @Inject
    SwitchbladeManager switchbladeManager;

    @Inject
    CardModel cardModel;

    @Inject
    CardActivationPresenter cardActivationPresenter;
    @Inject
    CardPinEncryptionUtils cardPinEncryptionUtils;
    @Inject
    CustomerInfoContract mCustomerInfo;

    @Override
    public CardActivationPresenter createPresenter() {
        return cardActivationPresenter;
    }

    /**
     * Second call of a two-card travel activation, fed by the first call's request params: it
     * reuses the PIN stored there under cardPin, sends the other card's own last four digits and
     * passes false for the essential-card flag.
     */
    private void activateTmcOtherCard(Bundle bundle) {
        String pin = bundle.getString("cardPin");
        String last4Digits = getLast4Digit(mTmcOtherCardActivation.getUnformattedCardNumber());
        fenleTraApiServiceFacade.activateCard(this, mTmcOtherCardActivation, last4Digits, pin, false);
        // Clearing the queued card makes haveMoreCalls false for the next response, so that
        // response ends the chain.
        mTmcOtherCardActivation = null;
    }

    /**
     * Drops the customer, card and session caches so later screens fetch card state again after an
     * activation; nothing is fetched here.
     */
    private void clearDataAndReload() {
        mCustomerInfo.clearCache();
        cardModel.invalidateCardCache();
        SessionCache.getInstance().clear();
    }

    /**
     * The card index travels under the key accountId and is read back with
     * CardsHelper.getCardById; hasCompanionCard and companionCardImageName are not set here, so
     * initFragments reads false and null unless a caller adds them.
     */
    public static final Intent createIntent(Context context, int cardIndex, boolean essentialCards) {
        Intent intent = new Intent(context, CardActivationActivity.class);
        intent.putExtra("accountId", cardIndex);
        intent.putExtra("hasSecondaryCard", essentialCards);
        return intent;
    }

    private void dialogLast4DigitDontMatch() {
        ErrorDialog errorDialog = ErrorDialog.newInstance(null, getString(R.string.tmc_card_last4digit_dont_match));
        errorDialog.show(this, "dialog");
    }

    /**
     * Fetches the card list when the card was not yet known. The progress dialog appears only if
     * loadCards reports a service fetch. On success the card is looked up again and the form is
     * built; on failure the screen closes.
     */
    private void getCards(final int accountIndex) {

        mCustomerInfo.loadCards(new CustomerInfoContract.OnResultCallback() {
            @Override
            public void onFetchFromService() {
                showProgressDialog();
            }

            @Override
            public void onResultResponse(boolean wasSuccessful, Event event) {
                hideProgressDialog();
                if (wasSuccessful) {
                    cardInfo = CardsHelper.getCardById(accountIndex);
                    initFragments(accountIndex);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Takes the last four characters, for example "1234567812345678" has length 16 and gives
     * substring(12, 16) = "5678"; input shorter than four characters makes substring throw.
     */
    private String getLast4Digit(String cardNumber) {
        int length = cardNumber.length();
        return cardNumber.substring(length - 4, length);
    }

    /**
     * True only while a travel card response arrives with a different card still queued: after
     * card A's response with B queued it is true, and after B's response (queue already null) it
     * is false.
     */
    private boolean haveMoreCalls(Card card) {
        return card.isTravelMoney() && mTmcOtherCardActivation != null && !mTmcOtherCardActivation.getUnformattedCardNumber().equals(card.getUnformattedCardNumber());
    }

    /**
     * A travel card gets the travel form, told whether another inactive card exists on the same
     * linked account; any other card gets the plain form, configured from the intent extras.
     */
    private void initFragments(int cardIndex) {
        boolean hasSecondaryCard = getIntent().getBooleanExtra("hasSecondaryCard", false);
        boolean hasCompanionCard = getIntent().getBooleanExtra("hasCompanionCard", false);
        String companionCardName = getIntent().getStringExtra("companionCardImageName");
        ActivateCardFragment activateCardFragment ;
        if(cardInfo.isTravelMoney()) {
            boolean otherCardAvailable = CardsHelper.getOtherInactiveCardByLinkedAccountId(cardInfo.getLinkedAccount().getAccountId().intValue(), cardInfo.getCardId().intValue()) != null;
            activateCardFragment = TmcActivateCardFragment.newInstance(cardIndex, otherCardAvailable);
        } else
            activateCardFragment = ActivateCardFragment.newInstance(cardIndex, hasSecondaryCard, hasCompanionCard, companionCardName);

        CardActivationPresenter presenter = getPresenter();
        // Requests the key early so it is normally cached by the time Continue is pressed;
        // onContinueClicked asks again if it is still missing.
        presenter.getPublicKey();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(com.fenletra.netbank.ui.base.R.id.master_fragment_placeholder, activateCardFragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        // Plain commit, with no back stack entry, so the form is the root fragment that the
        // confirmation fragments replace.
        fragmentTransaction.commit();
    }

    /**
     * Wraps each processedCards entry as a ProcessedCard, adds it to list, and returns true if the
     * incoming flag was true or any card reports activation success. For example, results of
     * failed then activated give true. A null or empty array leaves list empty and returns the
     * flag unchanged.
     */
    private boolean isResponseSuccessful(boolean isSuccess, ArrayList<ActivatedCardDetails> list, JSONArray cards) {
        if ((cards != null) && (cards.length() > 0)) {
            for (int i = 0; i < cards.length(); i++) {
                ActivatedCardDetails activatedCard = new ProcessedCard(cards.optJSONObject(i));
                list.add(activatedCard);
                if (isSuccess || activatedCard.isActivationSuccess()) {
                    isSuccess = true;
                }
            }
        }
        return isSuccess;
    }

    /**
     * Shows the full failure screen when no card activated, or when every card activated but no
     * PIN was set; otherwise it shows the per-card partial screen. For example, with two cards,
     * one activation gives partial, two activations with zero PINs give full failure, and two
     * activations with one PIN give partial.
     */
    private void prepareMultipleTmcActivationError(SuccessStatus status) {
        if (((status.getNumActivatedCards() == 0) || ((status.getNumActivatedCards() == mTmcActivateCards.size()) && (status.getNumPinsSucceeded() == 0)))) {
            showConfirmationFragment(TmcActivateConfirmationFragment.newInstance(false, status));
        } else {
            showConfirmationFragment(TmcActivatePartialConfirmationFragment.newInstance(mTmcActivateCards));
        }
    }

    /**
     * A single-card failure uses the same confirmation fragment, with true marking the single-card
     * layout.
     */
    private void prepareSingleTmcActivationError(SuccessStatus status) {
        showConfirmationFragment(TmcActivateConfirmationFragment.newInstance(true, status));
    }

    /**
     * The title and the event name passed to the confirmation screen depend on whether one card or
     * both were processed.
     */
    private void prepareSuccessfulTmcActivation() {
        int titleId;
        String eventName;
        if (mTmcActivateCards.size() == 1) {
            titleId = R.string.tmc_activate_card_confirm_title;
            eventName = "activate-card-one-card-success";
        } else {
            titleId = R.string.tmc_activate_card_confirm_title_multi;
            eventName = "activate-card-both-cards-success";
        }

        ConfirmationActivity.displayConfirmation(R.layout.activity_confirmation, getString(titleId), getString(R.string.tmc_activate_card_confirm_subtitle), R.drawable.card_activate_success, 5000L, CardActivationActivity.this, false, eventName);
        // Set after launching the confirmation screen so that returning here through onResume
        // finishes this activity.
        mIsTmcActivationSuccessful = true;
    }

    /**
     * After a regular card activates, fetches the notification rules on the io scheduler. It takes
     * the first rule whose account hash matches the card's linked account and has at least one
     * entry, and sends it back through updateTransactionNotificationRule. A failed fetch or no
     * match becomes an error that is only logged; the user sees nothing.
     */
    private void setNotificationRules() {
        if (cardInfo == null) {
            return;
        }
        CompositeDisposable disposables = this.compositeDisposable;
        Disposable disposable = this.transactionNotificationManager
                .retrieveNotificationRules()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable(new Function<Result<List<AccountRuleDto>, ReasonStatus>, Completable>() {
            @Override
            public Completable apply(Result<List<AccountRuleDto>, ReasonStatus> t) {
                if (t.isSuccessful && t.data != null) {
                    for (AccountRuleDto rule : t.data) {
                        // Returning inside the loop means only the first matching rule is updated.
                        if ((rule.accountSpecifier.accountHash.equals(cardInfo.getLinkedAccount().getAccountNumberHash())) && (rule.rules.size() > 0)) {
                            return transactionNotificationManager.updateTransactionNotificationRule(rule);
                        }
                    }
                }
                return Completable.error(new Throwable("Account notification rules could not be retrieved."));
            }
        })
                .subscribe(new Action() {
                    @Override
                    public void run() {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        Timber.e(t);
                    }
                });
        // Registered so onDestroy disposes the chain if the screen closes before it finishes.
        disposables.add(disposable);
    }

    /**
     * Adds each confirmation to the back stack. commitAllowingStateLoss avoids the
     * IllegalStateException that commit throws when a response arrives after onSaveInstanceState.
     */
    private void showConfirmationFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(com.fenletra.netbank.ui.base.R.id.master_fragment_placeholder, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showErrorDialog() {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.activate_card_dialog_title), getString(com.fenletra.netbank.ui.base.R.string.generic_error_message));
        errorDialog.show(this, "dialog");
    }

    /**
     * Single travel card case: the digits from the form must equal the card's own last four,
     * otherwise a mismatch dialog is shown and no request is sent. The essential flag is true only
     * when both secondary and companion are set.
     */
    private void tmcActivateClickWithNoOtherCard(Card card, String cardId, boolean hasSecondaryCard, boolean hasCompanionCard, String encryptedPin, String cardNumber) {
        boolean hasEssentialCard = hasSecondaryCard && hasCompanionCard;
        if (cardNumber.equals(cardId)) {
            fenleTraApiServiceFacade.activateCard(this, card, cardId, encryptedPin, hasEssentialCard);
        } else {
            dialogLast4DigitDontMatch();
        }
    }

    /**
     * Resets the per-attempt state, the collected results and the queued card, before choosing the
     * one-card or two-card path. Here cardId is the number the form passed in as
     * onContinueClicked's cardNumber.
     */
    private void tmcActivateClicked(Card card, String cardId, boolean hasSecondaryCard, boolean hasCompanionCard, String encryptedPin) {

        Card otherCard = CardsHelper.getOtherInactiveCardByLinkedAccountId(card.getLinkedAccount().getAccountId(), card.getCardId());
        String cardNumber = getLast4Digit(card.getUnformattedCardNumber());
        mTmcActivateCards.clear();
        mTmcOtherCardActivation = null;
        if (otherCard == null) {
            tmcActivateClickWithNoOtherCard(card, cardId, hasSecondaryCard, hasCompanionCard, encryptedPin, cardNumber);
        } else {
            tmcActivateWithOtherCard(card, cardId, hasSecondaryCard, hasCompanionCard, encryptedPin, otherCard, cardNumber);
        }
    }

    /**
     * Accepts digits that match either card. The first request always goes for card with its own
     * last four, whichever card matched, and the other card is queued for the follow-up call. For
     * example, with cards ending 1111 and 2222 and input 2222, card is activated with "1111" and
     * the 2222 card waits.
     */
    private void tmcActivateWithOtherCard(Card card, String cardId, boolean hasSecondaryCard, boolean hasCompanionCard, String encryptedPin, Card otherCard, String cardNumber) {
        String otherCardLast4Digits = getLast4Digit(otherCard.getUnformattedCardNumber());
        if ((cardNumber.equals(cardId)) || (otherCardLast4Digits.equals(cardId))) {
            boolean hasEssentialCard = hasSecondaryCard && hasCompanionCard;
            fenleTraApiServiceFacade.activateCard(this, card, cardNumber, encryptedPin, hasEssentialCard);
            mTmcOtherCardActivation = otherCard;
        } else {
            dialogLast4DigitDontMatch();
        }
    }

    /**
     * Shared by the success event and the error path: it appends this response's cards, then
     * either fires the queued second call or summarizes everything collected.
     */
    private void tmcResponseEventAction(Bundle bundle, Card card, List<ActivatedCardDetails> list) {
        mTmcActivateCards.addAll(list);
        if (haveMoreCalls(card)) {
            activateTmcOtherCard(bundle);
        } else {
            prepareConfirmationTmcActivation();
        }
    }

    /**
     * Posts the validation message on the event bus under the ActivateCard request name so the
     * form can show it; it returns nothing, which is why isCardPinValid runs the same check to get
     * a yes or no.
     */
    private void validateCardPin(String cardPin) {
        try {
            CardSettingsValidation.validateCardPin(this, cardPin);
        } catch (CardSettingsValidation.ValidationException validationException) {
            EventBus.getDefault().post(new ValidationErrorEvent("ActivateCard", validationException.getMessage()));
        }
    }

    private boolean isCardPinValid(String cardPin) {
        try {
            CardSettingsValidation.validateCardPin(this, cardPin);
            return true;
        } catch (CardSettingsValidation.ValidationException validationException) {
            return false;
        }
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    /**
     * For a failed ActivateCard request on a travel card, records an ActivatedCardDetails built
     * from the card itself, so a two-card chain continues or the summary still runs. Every other
     * error goes to the base handler.
     */
    @Override
    public void handleErrorEvent(ErrorEvent errorEvent) {
        String request = errorEvent.getRequest();
        if (request.equals("ActivateCard")) {
            Bundle requestParams = errorEvent.getRequestParams();
            // The card is found again from the AccountId request param rather than cardInfo, so
            // each response in a two-card chain is matched to its own card.
            Card card = CardsHelper.getCardById(requestParams.getInt("AccountId"));
            if ((card.isTravelMoney())) {
                List<ActivatedCardDetails> activatedCards = new ArrayList<>();
                activatedCards.add(new ActivatedCardDetails(card));
                tmcResponseEventAction(requestParams, card, activatedCards);
                return;
            }
        }
        super.handleErrorEvent(errorEvent);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCancelClicked() {
        finish();
    }

    /**
     * Returns false when the two PINs differ, the PIN fails validation or no public key has been
     * fetched yet. The PIN is always encrypted before it is sent.
     */
    @Override
    public boolean onContinueClicked(Card cardInfo, String cardNumber, boolean hasSecondaryCard, boolean hasCompanionCard, String cardPin, String confirmationPin) {
        // Reset so a flag left from an earlier attempt cannot trigger the autopay screen in
        // onDoneClicked.
        isEssentialCard = false;

        if (cardPin.equals(confirmationPin)) {
            // Validation failures are posted as an event and stop the request below.
            validateCardPin(cardPin);
            if (!isCardPinValid(cardPin)) {
                return false;
            }

            CardActivationPresenter presenter = getPresenter();
            String publicKey = presenter.getLocalPublicKey();
            // Without a key the PIN cannot be encrypted: a fresh fetch is started, a generic error
            // is shown and the user has to press Continue again.
            if (StringUtils.isEmpty(publicKey)) {
                presenter.getPublicKey();
                showErrorDialog();
                return false;
            }
            // From here cardPin holds the encrypted value; confirmationPin was only used for the
            // equality check.
            cardPin = cardPinEncryptionUtils.encryptPin(cardPin, publicKey);

            if (cardInfo.isTravelMoney()) {
                tmcActivateClicked(cardInfo, cardNumber, hasSecondaryCard, hasCompanionCard, cardPin);
            } else {
                // Regular cards skip the last-four check done on the travel path; the number from
                // the form is passed to activateCard as it is.
                fenleTraApiServiceFacade.activateCard(this, cardInfo, cardNumber, cardPin, hasSecondaryCard && hasCompanionCard);
            }
            return true;
        } else {
            ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.card_pins_dont_match_title), getString(R.string.card_pins_dont_match));
            errorDialog.show(this, "dialog");
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, and the padding is applied once the
        // toolbar layout exists.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentViewWithToolbar();
        EdgeToEdgeKt.applyEdgeToEdgePadding(this, getBaseActivityViewBinding().getRoot().getRootView(), true);
        setTitle("");
        // On a fresh start the card is resolved from the intent. After recreation only the travel
        // state and the key are read back, and the FragmentManager restores the shown fragment
        // itself.
        if (savedInstanceState == null) {
            mTmcActivateCards = new ArrayList<>();
            mIsTmcActivationSuccessful = false;
            int accountId = getIntent().getIntExtra("accountId", -1);
            cardInfo = CardsHelper.getCardById(accountId);
            if (cardInfo == null) {
                getCards(accountId);
            } else {
                initFragments(accountId);
            }
        } else {
            mTmcActivateCards = savedInstanceState.getParcelableArrayList(EXTRA_TMC_ACTIVATE_CARDS);
            mIsTmcActivationSuccessful = savedInstanceState.getBoolean(EXTRA_TMC_ACTIVATION_SUCCESSFUL);
            mTmcOtherCardActivation = (Card) savedInstanceState.getSerializable(EXTRA_TMC_OTHER_CARD_ACTIVATION);
            // Restoring the key avoids a second fetch and keeps Continue working right after
            // recreation.
            getPresenter().setLocalPublicKey(savedInstanceState.getString(EXTRA_ENCRYPTION_PUBLIC_KEY));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a notification-rule update still in flight.
        compositeDisposable.dispose();
    }

    /**
     * finish only schedules the close, so the autopay screen can still be started afterwards. It
     * opens only for an essential card whose linked account has a non-empty product sub code.
     */
    @Override
    public void onDoneClicked() {
        setResult(Activity.RESULT_OK);
        finish();

        if (isEssentialCard) {
            LinkedAccount linkedAccount = cardInfo != null ? cardInfo.getLinkedAccount() : null;
            final String productSubCode = linkedAccount != null ? linkedAccount.getProductSubCode() : null;
            if (!TextUtils.isEmpty(productSubCode)) {
                startActivity(autoPayNav.createAutoPayIntent(linkedAccount.getAccountNumber(), productSubCode));
            }
        }
    }

    /**
     * Called on the main thread by EventBus for each activation response; the card is found
     * through the AccountId in the request params.
     */
    public void onEventMainThread(CardEventFactory.CardActivationEvent event) {
        JSONObject serviceResponse = event.getJSON();
        Bundle eventExtras = event.getRequestParams();
        int id = eventExtras.getInt("AccountId");
        Card card = CardsHelper.getCardById(id);

        // The progress dialog stays up while a second travel card call will follow;
        // prepareConfirmationTmcActivation hides it when the chain ends.
        if ((!haveMoreCalls(card))) {
            hideProgressDialog();
        }

        boolean isSuccess = false;
        ArrayList<ActivatedCardDetails> cardsList = new ArrayList<ActivatedCardDetails>();
        JSONArray cards = serviceResponse.optJSONArray("processedCards");
        isSuccess = isResponseSuccessful(isSuccess, cardsList, cards);
        // Travel cards ignore isSuccess here; their result is decided later from all collected
        // cards in prepareConfirmationTmcActivation.
        if (card.isTravelMoney()) {
            tmcResponseEventAction(eventExtras, card, cardsList);
        } else {
            if ((!isSuccess)) {
                showErrorDialog();
            } else {
                clearDataAndReload();
                SuccessStatus status = new SuccessStatus(cardsList);
                isEssentialCard = SuccessStatus.isEssentialCard(status);
                showConfirmationFragment(ActivateCardSuccessFragment.newInstance(id, cardsList, status, card));

                FeedbackBar.create(FeedbackType.CARD_ACTIVATION, getToolbar().getParent()).showNow();

                // Re-applies the transaction notification rules of the card's linked account.
                setNotificationRules();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIsTmcActivationSuccessful) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(EXTRA_TMC_ACTIVATE_CARDS, mTmcActivateCards);
        outState.putBoolean(EXTRA_TMC_ACTIVATION_SUCCESSFUL, mIsTmcActivationSuccessful);
        outState.putSerializable(EXTRA_TMC_OTHER_CARD_ACTIVATION, mTmcOtherCardActivation);

        CardActivationPresenter presenter = getPresenter();
        outState.putString(EXTRA_ENCRYPTION_PUBLIC_KEY, presenter.getLocalPublicKey());
    }

    /**
     * Success needs at least one card, with every collected card counted as activated and as PIN
     * succeeded; for example, two cards with 2 activations and 2 PINs succeed. The caches are
     * cleared whenever anything activated, partial results included. An empty list is not a
     * success and, its size not being 1, goes to the multi-card path with zero activations.
     */
    public void prepareConfirmationTmcActivation() {
        hideProgressDialog();
        SuccessStatus status = new SuccessStatus(mTmcActivateCards);
        if (status.getNumActivatedCards() > 0) {
            clearDataAndReload();
        }
        boolean isSuccess = (status.getNumPinsSucceeded() == mTmcActivateCards.size()) && (status.getNumActivatedCards() == mTmcActivateCards.size()) && (mTmcActivateCards.size() > 0);
        if (isSuccess) {
            prepareSuccessfulTmcActivation();
        } else if (mTmcActivateCards.size() == 1) {
            prepareSingleTmcActivationError(status);
        } else {
            prepareMultipleTmcActivationError(status);
        }
    }

    @Override
    public void setTitleBar(int titleResId) {
        getSupportActionBar().setTitle(titleResId);
        AccessibilityUtils.queueEventOnWindowsChanged(this, getString(titleResId));
    }

    @Override
    public void showFeatureDisabledDialog(String message) {
        DialogUtils.showOneButtonDialog(this, null, message,
                com.fenletra.netbank.ui.base.R.string.btn_okay, (dialog, which) -> CardActivationActivity.this.finish(),
                null).setCancelable(false);
    }

    /**
     * Summarises per-role outcomes of processed cards for the confirmation fragments; Serializable
     * so it can be stored in a Bundle.
     */
    public static class SuccessStatus implements Serializable {
        private boolean hasPrimary = false;
        private boolean primaryActivated = false;
        private boolean primaryPinSucceeded = false;
        private boolean hasSecondary = false;
        private boolean secondaryActivated = false;
        private boolean secondaryPinSucceeded = false;
        private boolean hasCompanion = false;
        private boolean companionActivated = false;
        private boolean companionPinSucceeded = false;
        private int numActivatedCards = 0;
        private int numPinsSucceeded = 0;
        private boolean isEssentialCard = false;

        /**
         * Static accessor the activity uses to read the essential flag after a regular card
         * succeeds.
         */
        static boolean isEssentialCard(SuccessStatus status) {
            return status.isEssentialCard;
        }

        /**
         * Each role is checked separately, so a card flagged for two roles counts once per role.
         * numPinsSucceeded counts primary and companion results; a secondary PIN success only sets
         * its flag. Example: primary activated with PIN and companion activated without PIN gives
         * numActivatedCards 2 and numPinsSucceeded 1.
         */
        public SuccessStatus(List<ActivatedCardDetails> cards) {
            for (ActivatedCardDetails card : cards) {
                if (card.isPrimaryCard()) {
                    hasPrimary = true;
                    if (card.isActivationSuccess()) {
                        primaryActivated = true;
                        numActivatedCards++;
                    }

                    if (card.isPinResetSuccess()) {
                        primaryPinSucceeded = true;
                        numPinsSucceeded++;
                    }
                }

                if (card.isSecondaryCard()) {
                    hasSecondary = true;
                    if (card.isActivationSuccess()) {
                        secondaryActivated = true;
                        numActivatedCards++;
                    }

                    if (card.isPinResetSuccess()) {
                        secondaryPinSucceeded = true;
                    }
                }

                if (card.isCompanionCard()) {
                    hasCompanion = true;
                    if (card.isActivationSuccess()) {
                        companionActivated = true;
                        numActivatedCards++;
                    }

                    if (card.isPinResetSuccess()) {
                        companionPinSucceeded = true;
                        numPinsSucceeded++;
                    }
                }
                // isEssentialCard becomes true once any processed card is an essential card
                isEssentialCard = this.isEssentialCard || card.isEssentialCard();
            }
        }

        /**
         * Totals accumulated by the constructor; compared with the list size in
         * prepareConfirmationTmcActivation and prepareMultipleTmcActivationError.
         */
        public int getNumActivatedCards() {
            return numActivatedCards;
        }

        public int getNumPinsSucceeded() {
            return numPinsSucceeded;
        }

        public boolean isCompanionActivated() {
            return companionActivated;
        }

        public boolean isCompanionPinSucceeded() {
            return companionPinSucceeded;
        }

        public boolean isHasCompanion() {
            return hasCompanion;
        }

        public boolean isHasPrimary() {
            return hasPrimary;
        }

        public boolean isHasSecondary() {
            return hasSecondary;
        }

        public boolean isPrimaryActivated() {
            return primaryActivated;
        }

        public boolean isPrimaryPinSucceeded() {
            return primaryPinSucceeded;
        }

        public boolean isSecondaryActivated() {
            return secondaryActivated;
        }

        public boolean isSecondaryPinSucceeded() {
            return secondaryPinSucceeded;
        }
    }

}
