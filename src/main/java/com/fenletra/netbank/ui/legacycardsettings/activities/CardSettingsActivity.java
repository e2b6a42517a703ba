/*
 * Runs the card settings screen for one card, read from the intent's accountId extra, and swaps
 * its settings fragments into a single placeholder based on card type and lock state. Results come
 * back two ways: event-bus onEventMainThread and handle*Event callbacks, and RxJava subscriptions
 * held in composite disposables. The flags isLoading and isRetrievingCardWithdrawalLimits gate
 * loadFragment, so fragments are built only after the travel-money details or lock load and the
 * withdrawal-limit load have both settled. Locking, PIN setting, limit changes and lost, stolen or
 * damaged flows run through confirm dialogs, service facades and request-coded activities resolved
 * in onActivityResult. onStart registers with the bus, and onStop unregisters and clears every
 * subscription.
 */
package com.fenletra.netbank.ui.legacycardsettings.activities;

import io.reactivex.Observable;
import io.reactivex.Single;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountsChangeEvent;
import com.fenletra.helix.services.cardsettings.CardSettingsResult;
import com.fenletra.honeycomb.dialog.DialogAction;
import com.fenletra.honeycomb.dialog.alert.DialogAlert;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.data.model.CardsHelper;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.dialogs.ErrorDialog;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.encryption.CardPinEncryptionUtils;
import com.fenletra.netbank.events.CardLockUnlockEvent;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.NoNetworkEvent;
import com.fenletra.netbank.events.ValidationErrorEvent;
import com.fenletra.netbank.events.factory.FenleTraApiEventFactory;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.events.factory.TravelMoneyCardEventFactory;
import com.fenletra.netbank.model.CardLock;
import com.fenletra.netbank.model.CardLockInfo;
import com.fenletra.netbank.model.CardsWithdrawalLimit;
import com.fenletra.netbank.navigation.SetPinNav;
import com.fenletra.netbank.navigation.StepUpNav;
import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.ui.legacycardsettings.CardDetails;
import com.fenletra.netbank.ui.legacycardsettings.analytics.CardsAnalyticsTags;
import com.fenletra.netbank.ui.legacycardsettings.fragments.CardSettingsCallUsFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.CardTempLockedSettingsFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.CardUnlockedFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.ChooseCardPINFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.ChooseCardPINSuccessFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.ChooseTravelMoneyCardPINFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.FragmentBackHandler;
import com.fenletra.netbank.ui.legacycardsettings.fragments.LegacyKeyCardSettingFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.TempLockCardFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.TmcOrderedFragment;
import com.fenletra.netbank.ui.legacycardsettings.fragments.TmcSettingsFragment;
import com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementActivity;
import com.fenletra.netbank.ui.legacycardsettings.loststolen.ui.CardReplacementResultFragment;
import com.fenletra.netbank.ui.legacycardsettings.model.DebitCardLockInfoModel;
import com.fenletra.netbank.ui.legacycardsettings.presenter.CardSettingsMvp;
import com.fenletra.netbank.ui.legacycardsettings.presenter.CardSettingsPresenter;
import com.fenletra.netbank.ui.legacycardsettings.services.CardsServiceFacade;
import com.fenletra.netbank.ui.legacycardsettings.services.FenleTraApiServiceFacade;
import com.fenletra.netbank.ui.legacycardsettings.services.TravelMoneyCardFacade;
import com.fenletra.netbank.ui.legacycardsettings.tools.CardSettingsValidation;
import com.fenletra.netbank.ui.legacycardsettings.view.ValidLimitsListAdapter;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.utils.UiAuthTools;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements the MVP view and the listener interfaces of the hosted fragments, so those fragments
 * and the presenter call straight back into this activity to start lock, PIN, limit and
 * replacement actions.
 */
public class CardSettingsActivity
        extends Hilt_CardSettingsActivity<CardSettingsMvp.View, CardSettingsPresenter>
        implements CardSettingsMvp.View, LegacyKeyCardSettingFragment.NonCreditCardSettingsListener, TmcSettingsFragment.OnTmcSettingsClickListener,
        ChooseCardPINFragment.OnClickCardPinListener, ChooseCardPINSuccessFragment.OnClickChooseCardPinSuccessListener, CardUnlockedFragment.CardUnlockedActions,
        DismissDialogListener {
    /**
     * requestBiometricStepUp and onActivityResult use the literal 100, which matches this value.
     */
    private static final int BIOMETRIC_STEP_UP_REQUEST_CODE = 100;
    /**
     * Public fragment tags are looked up by getVisibleBackHandlingFragment,
     * resetLockSwitchOnCurrentFragment and handleErrorEvent, so a fragment must be committed under
     * the same tag for those lookups to find it.
     */
    public static final String CALL_US_FRAGMENT = "CallUsFragment";
    public static final String CARD_CANCELLED_FRAGMENT = "CardCancelledFragment";
    private static final String CARD_LIMITS_DIALOG = "cardLimitDialog";
    public static final String CARD_REPLACEMENT_RESULT_FRAGMENT = "CardReplacementResultFragment";
    private static final String CARD_SETTINGS = "card-settings";
    private static final String CARD_SETTINGS_TMCCARD = "card-settings-tmccard";
    public static final String CARD_TEMP_LOCKED_FRAGMENT = "CardTempLockedFragment";
    private static final String CARD_TEMP_LOCKED_SETTINGS_FRAGMENT_TAG = "CardTempLockedSettingsFragment";
    public static final String CARD_UNLOCKED_FRAGMENT = "CardUnlockedFragment";
    private static final String CHOOSE_CARD_PIN_INTERACTION = "choose-card-pin";
    private static final String CHOOSE_CARD_PIN_SUCCESS_FRAGMENT = "ChooseCardPINSuccessFragment";
    private static final String CHOOSE_TRAVEL_MONEY_CARD_PIN_FRAGMENT = "ChooseTravelMoneyCardPINFragment";
    private static final String CREATE_TEMP_LOCK = "createTempLock";
    private static final String CREDITCARD = "-creditcard";
    private static final String CREDITCARD_SETTINGS_FRAGMENT_TAG = "CreditCardSettingsFragment";
    /**
     * Sent as the product id in analytics for credit cards and, as the literal "SS915", in the
     * travel money PIN interactions.
     */
    private static final String CREDIT_CARD_OR_TRAVEL_MONEY_PRODUCT_ID = "SS915";
    private static final String DEBITCARD = "-debitcard";
    private static final String DELETE_TEMP_LOCK = "deleteTempLock";
    public static final int DIALOG_ALERT_ERROR_ID = 0;
    public static final String EXTRA_ACCOUNT_ID = "accountId";
    private static final String GAMBLING_LOCK_SSO_LINK = "netbank://netbank/dp2app/retail/netbank/gamblinglock";
    private static final String KEYCARD = "-keycard";
    private static final String NONCREDITCARD_SETTINGS_FRAGMENT_TAG = "NonCreditCardSettingsFragment";
    public static final String REPLACE_CARD_RESULT_FRAGMENT = "ReplaceCardResultFragment";
    /**
     * Request codes for startActivityForResult. onActivityResult compares against the same values
     * written as literals, so a change here must be made there too.
     */
    private static final int REQUEST_CODE_DAMAGED_CARD = 512;
    private static final int REQUEST_CODE_DAMAGED_CARD_STEP_UP = 1280;
    private static final int REQUEST_CODE_GAMBLING_LOCK = 1001;
    private static final int REQUEST_CODE_LOST_CARD_STEP_UP = 1024;
    private static final int REQUEST_CODE_RENEW = 256;
    private static final String REQUEST_NAME_SET_CARD_PIN = "SetCardPin";
    private static final String RETRIEVE_DAMAGE_DETAILS = "retrieveDamagedDetails";
    private static final String RETRIEVE_LOST_STOLEN_DETAILS = "retrieveLostAndStolenDetails";
    private static final String SET_CARD_PIN = "SetCardPin";
    public static final String TEMP_LOCK_CARD_FRAGMENT = "TempLockCardFragment";
    private static final String TMCCARD = "-tmccard";
    private static final String TRAVEL_MONEY_SETTING_FRAGMENT_TAG = "TmcSettingsFragment";
    /**
     * Used by getAccountById and loadAccounts to resolve the card's linked account.
     */
    @Inject
    AccountsModel accountsModel;
    @Inject
    Analytics analytics;
    @Inject
    CardPinEncryptionUtils cardPinEncryptionUtils;
    @Inject
    CardSettingsPresenter cardSettingsPresenter;
    @Inject
    CardsServiceFacade cardsServiceFacade;
    @Inject
    FenleTraApiServiceFacade fenleTraApiServiceFacade;
    /**
     * Holds the lock info. Its cached value feeds fragment creation, and updateCache refreshes it
     * after every lock or unlock response.
     */
    @Inject
    DebitCardLockInfoModel debitCardLockInfoModel;
    /**
     * Full-screen spinner opened by applyTempLock or removeTempLock. It is dismissed when the lock
     * response or a lock error arrives, so it stays up until the request settles.
     */
    private CommonDialog fullScreenSpinnerDialog;
    /**
     * True when the non-recurring transaction lock is on, or for travel money cards when the card
     * is blocked. initFragments reads it to show the locked travel money screen.
     */
    private boolean isCardTempLocked;
    /**
     * True while travel money card details are loading. loadFragment returns early until a result
     * path resets it.
     */
    private boolean isLoading;
    /**
     * Set by every fragment commit. Once true, retrieveCardSettingsData does nothing, so settings
     * data is fetched only until the first fragment is shown.
     */
    private boolean isRequested;
    private Card mCard;
    private Account mCardAccount;
    private CardDetails mCardDetails;
    /**
     * Card id passed to the fragments and to debitCardLockInfoModel.setAccountId.
     */
    private int mCardId;
    private CardLockInfo mCardLockInfo;
    /**
     * Parsed from the limits event and passed to the key card settings fragment when it is
     * created.
     */
    private CardsWithdrawalLimit mCardsWithdrawalLimit;
    /**
     * True while a limit request started by retrieveCardWithdrawalLimit is pending. It blocks
     * loadFragment the same way isLoading does.
     */
    private boolean isRetrievingCardWithdrawalLimits = false;
    private Intent mCliResultIntent;
    @Inject
    CustomerInfoContract mCustomerInfo;
    /**
     * Card status captured in initCardId. onBackPressed compares it with the current status to
     * decide whether cards must be reloaded before leaving.
     */
    private String mPrevStatus;
    /**
     * Row tapped in the limits list dialog. It is reset to null each time the dialog opens, so
     * Done does nothing unless a row was picked.
     */
    private String mSelected;
    /**
     * Limit sent in the latest update request, shown by the fragment once the update event
     * arrives.
     */
    private String mSelectedLimit;
    /**
     * Set when the replacement activity returns with result -1. onResumeFragments consumes it to
     * rebuild the settings fragment.
     */
    private boolean shouldRefreshSettingsUI = false;
    @Inject
    SetPinNav setPinNav;
    @Inject
    StepUpNav stepUpNav;
    @Inject
    TravelMoneyCardFacade travelMoneyCardFacade;
    @Inject
    UiAuthTools uiAuthTools;
    /**
     * Decides how a limits response is handled: false rebuilds fragments through loadFragment,
     * true updates the visible key card fragment in place.
     */
    private boolean isUserStepUp = false;
    /**
     * Set when the daily withdrawal limit request fails, so the key card fragment is created in
     * its error state instead of waiting forever.
     */
    private boolean cardWithdrawalHasError = false;
    /**
     * Tags whose fragments are committed without a back stack entry. These are the root settings
     * screens, so back leaves the activity instead of showing an empty placeholder.
     */
    private Set<String> initFragmentTags = new HashSet<>();
    /**
     * Cleared in onStop. Nothing in this class adds to it besides that clear.
     */
    private io.reactivex.disposables.CompositeDisposable creditServiceDisposable = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Holds every subscription made through the subscribe helpers. onStop clears it, which cancels
     * pending results, including the card reload started by onBackPressed.
     */
    private io.reactivex.disposables.CompositeDisposable generalCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    /**
     * mCard must already be set. Records the id and the status baseline, then hands the card to
     * the presenter.
     */
    private void initCardId() {
        this.mCardId = this.mCard.getCardId();
        this.mPrevStatus = this.mCard.getCardStatus();
        getPresenter().onCardLoaded(this.mCard, this.mCardId);
    }

    @Override
    public void handleNoNetworkEvent(NoNetworkEvent event) {
        hideProgressDialog();
        Timber.d("NoNetworkEvent");
        resetLockSwitchOnCurrentFragment();
    }

    /**
     * Only acts when a call-us fragment exists. It pops it off the back stack, or with an empty
     * stack calls the base back handling directly, skipping this class's analytics and fragment
     * checks.
     */
    private void resetLockSwitchOnCurrentFragment() {
        if (getSupportFragmentManager().findFragmentByTag(CALL_US_FRAGMENT) != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager == null || fragmentManager.getBackStackEntryCount() <= 0) {
                super.onBackPressed();
                return;
            }
            fragmentManager.popBackStack();
        }
    }

    /**
     * Lock and unlock responses always refresh the cached lock info first, so later fragment
     * builds see the server state even when the update failed.
     */
    public void onEventMainThread(CardLockUnlockEvent event) {
        hideProgressDialog();
        JSONObject jsonObject = event.getJSON();
        CardLockInfo cardLockInfo = new CardLockInfo(jsonObject);
        this.debitCardLockInfoModel.updateCache(cardLockInfo);
        if (!cardLockInfo.isUpdateSuccessful()) {
            CommonDialog commonDialog = this.fullScreenSpinnerDialog;
            if (commonDialog != null) {
                commonDialog.dismiss();
            }
            // On failure the toggle goes back to its state before the request. A failed lock sets
            // it to false and a failed unlock sets it to true.
            if ("createTempLock".equalsIgnoreCase(event.getRequest())) {
                disableLockToggle();
            } else {
                enableLockToggle();
            }
            showErrorDialog(getString(R.string.friendly_error_title), getString(R.string.failed_server_response));
        } else {
            CardLock cardLockType = cardLockInfo.getCardLock("Non-Recurring Transaction");
            if (cardLockType != null) {
                this.isCardTempLocked = cardLockType.getIsLocked();
            }
            // Only a successful non-recurring transaction lock change on a card that is not travel
            // money shows the success dialog. Other lock types only update isCardTempLocked.
            if (!"Non-Recurring Transaction".equalsIgnoreCase(cardLockInfo.lockTypeName) || this.mCard.isTravelMoney()) {
                return;
            }
            showCardLockSuccess(event.getRequest(), cardLockInfo);
        }
    }

    @Override
    public void enableLockToggle() {
        updateNonCreditCardLockStatus(true);
    }

    @Override
    public void disableLockToggle() {
        updateNonCreditCardLockStatus(false);
    }

    /**
     * The boolean is passed straight to the key card fragment. The call is skipped silently when
     * that fragment is not in the manager.
     */
    private void updateNonCreditCardLockStatus(boolean isTempLock) {
        LegacyKeyCardSettingFragment nonCreditCardSettingFragment = (LegacyKeyCardSettingFragment) getFragmentByTag("NonCreditCardSettingsFragment");
        if (nonCreditCardSettingFragment != null) {
            nonCreditCardSettingFragment.updateLockStatus(isTempLock);
        }
    }

    /**
     * Parses the raw JSON with Gson into CardsWithdrawalLimit and stores it before deciding which
     * path to take.
     */
    public void onEventMainThread(FenleTraApiEventFactory.GetRetrieveCardWithdrawalLimitsEvent event) {
        this.mCardsWithdrawalLimit = new Gson().fromJson(event.getJSON().toString(), CardsWithdrawalLimit.class);
        // During the initial load, clearing the flag and calling loadFragment lets the settings
        // fragment be built with these limits. After a step-up, the fragment already exists and
        // only its limit view is refreshed.
        if (!this.isUserStepUp) {
            this.isRetrievingCardWithdrawalLimits = false;
            loadFragment();
            return;
        }
        hideProgressDialog();
        LegacyKeyCardSettingFragment nonCreditCardSettingFragment = (LegacyKeyCardSettingFragment) getFragmentByTag("NonCreditCardSettingsFragment");
        if (nonCreditCardSettingFragment != null) {
            nonCreditCardSettingFragment.showRetrievedDebitCardLimitView(this.mCardsWithdrawalLimit);
        }
    }

    /**
     * Shows mSelectedLimit, which onCardLimitsChange set before the confirmed update was sent. The
     * event body itself is not read.
     */
    public void onEventMainThread(FenleTraApiEventFactory.GetUpdateCardWithdrawalLimitsEvent event) {
        hideProgressDialog();
        LegacyKeyCardSettingFragment nonCreditCardSettingFragment = (LegacyKeyCardSettingFragment) getFragmentByTag("NonCreditCardSettingsFragment");
        if (nonCreditCardSettingFragment != null) {
            nonCreditCardSettingFragment.updateCardLimitView(this.mSelectedLimit);
        }
    }

    /**
     * Fills mCardDetails, which retrieveCardSettingsData created just before requesting details.
     * An existing travel money fragment only gets the reissue info refreshed; otherwise a new one
     * is committed.
     */
    public void onEventMainThread(TravelMoneyCardEventFactory.CardDetailsEvent event) {
        hideProgressDialog();
        try {
            this.mCardDetails.parseInfo(event.getJSON());
            TmcSettingsFragment tmcSettingsFragment = (TmcSettingsFragment) getFragmentByTag("TmcSettingsFragment");
            if (tmcSettingsFragment != null) {
                tmcSettingsFragment.updateReissueInfo(this.mCardDetails);
                return;
            }
            TmcSettingsFragment fragment = TmcSettingsFragment.newInstance(this.mCardDetails, this);
            initializeFragment(fragment, fragment.getClass().getSimpleName());
        } catch (Exception e) {
            initializeFragment(LegacyKeyCardSettingFragment.newInstance(this.mCardId, this.mCardLockInfo, this.mCardsWithdrawalLimit, this.cardWithdrawalHasError), NONCREDITCARD_SETTINGS_FRAGMENT_TAG);
        }
    }

    /**
     * Central gate for building fragments. Every load path resets its own flag and calls this
     * again, so the call that finds both flags false does the build.
     */
    private void loadFragment() {
        boolean isCreditCard = this.mCard.isCreditCard();
        if (this.mCard.isTravelMoney()) {
            // For travel money cards, the blocked status stands in for the temp-lock flag used by
            // initFragments.
            this.isCardTempLocked = this.mCard.isCardBlocked();
        }
        if (this.isLoading || this.isRetrievingCardWithdrawalLimits) {
            return;
        }
        hideProgressDialog();
        initFragments(isCreditCard);
    }

    private void CreatePinMismatchDialog() {
        showErrorDialog(getString(com.fenletra.netbank.ui.legacycardsettings.R.string.card_pins_dont_match_title), getString(com.fenletra.netbank.ui.legacycardsettings.R.string.card_pins_dont_match));
    }

    /**
     * The given listener is replaced with this activity, so dismissing any error dialog runs
     * onDismiss and may pop the call-us screen.
     */
    @Override
    public void showErrorDialog(String title, String body, DismissDialogListener listener) {
        hideProgressDialog();
        super.showErrorDialog(title, body, this);
    }

    /**
     * Shown under the tag "dialog". This overload does not hide the progress spinner itself.
     */
    private void showErrorDialog(String title, String message) {
        ErrorDialog.newInstance(title, message).show(this, "dialog");
    }

    // Emits the cached lock info only when the card is not being accessed as a child.
    private Observable<CardLockInfo> OnHasCardLockPermissions() {
        // A true child result shows the child-access dialog and the filter then ends the stream
        // without emitting. With false, it switches to the cached lock info, emitted on the main
        // thread.
        return isAccessingCardAsChild().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSuccess(isChild -> {
            if (isChild) {
                showErrorDialog(null, getString(com.fenletra.netbank.ui.legacycardsettings.R.string.card_settings_accessing_lock_as_child_dialog));
            }
        }).toObservable().filter(isChild -> !isChild).flatMapSingle(isChild -> this.debitCardLockInfoModel.getCachedCardLockInfo());
    }

    private Single<Boolean> isAccessingCardAsChild() {
        return Single.just(Boolean.FALSE);
    }

    /**
     * mCardLockInfo must already be set, which showLockCardView does. The response comes back as
     * CardLockUnlockEvent, or as an ErrorEvent with request "createTempLock".
     */
    private void applyTempLock() {
        this.fullScreenSpinnerDialog = DialogUtils.showFullScreenProgressSpinner(this, getString(com.fenletra.netbank.ui.legacycardsettings.R.string.card_settings_lock_card_locking_message));
        this.cardsServiceFacade.createTempLock(this.mCard.getCardNumberHash(), this.mCardLockInfo.getCardLock("Non-Recurring Transaction"), this.mCardLockInfo.getAtcReferenceId(), 0);
    }

    // Uses the cached account when present, otherwise reloads the accounts first.
    private Single<Account> getAccountById(int accountId) {
        // Deferred so the cache is checked when the Single is subscribed, not when it is built. If
        // the account is still absent after the reload, fromCallable returns null, which RxJava 2
        // reports as an error.
        return Single.defer(() -> {
            Account cachedAccount = this.accountsModel.getAccountById(accountId, false);
            if (cachedAccount != null) {
                return Single.just(cachedAccount);
            }
            return loadAccounts().andThen(Single.fromCallable(() -> this.accountsModel.getAccountById(accountId, false)));
        });
    }

    /**
     * Posts the missed-account notice before reloading. A failure becomes an error carrying the
     * error event's text, or an empty message when there is no event.
     */
    private io.reactivex.Completable loadAccounts() {
        this.accountsModel.notifyEventForAccounts(AccountsChangeEvent.OnAccountMissedInOldCardSettingsPage.INSTANCE);
        // The Completable finishes only when loadAccountsWithCallback calls back, so the
        // subscriber waits for the full reload.
        return io.reactivex.Completable.create(emitter -> this.accountsModel.loadAccountsWithCallback(false, result -> {
            if (result.isSuccess()) {
                emitter.onComplete();
            } else if (result.errorEvent() != null) {
                emitter.onError(new Throwable(result.errorEvent().toString()));
            } else {
                emitter.onError(new Throwable(""));
            }
        }));
    }

    /**
     * A tag in initFragmentTags is committed without a back stack entry. Any other tag, or an
     * empty one, is added to the stack. For example, "TmcSettingsFragment" replaces the screen
     * outright, while "CallUsFragment" can be popped by back.
     */
    private void initializeFragment(Fragment fragment, String tag) {
        initializeFragment(fragment, tag, TextUtils.isEmpty(tag) || !this.initFragmentTags.contains(tag));
    }

    /**
     * Replaces whatever is in the placeholder, with no animation, and marks data as requested so
     * retrieveCardSettingsData will not start another load.
     */
    private void initializeFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.master_fragment_placeholder, fragment, tag);
        transaction.setTransition(0);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
        this.isRequested = true;
    }

    @Override
    public void onCancelClicked() {
        OmnitureAnalyticsUtils.queueTrackInteraction("choose card pin", "cancel");
        getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public boolean onContinueClicked(Card card, String newCardPin, String confirmCardPin) {
        // PIN mismatch shows a dialog and returns false. On a match, the PIN is always encrypted;
        // with no public key yet, the key is requested again, an error shows and false returns.
        if (newCardPin.equals(confirmCardPin)) {
            // A validation failure is posted as a ValidationErrorEvent on the event bus and stops
            // the request below.
            try {
                CardSettingsValidation.validateCardPin(this, newCardPin);
            } catch (CardSettingsValidation.ValidationException e) {
                de.greenrobot.event.EventBus.getDefault().post(new ValidationErrorEvent("SetCardPin", e.getMessage()));
                return false;
            }
            String publicKey = getPresenter().getLocalPublicKey();
            if (StringUtils.isEmpty(publicKey)) {
                getPresenter().getPublicKey();
                showGenericErrorAlertDialog();
                return false;
            }
            // The PIN is encrypted with the presenter's public key before it reaches the facade.
            // The facade's failure arrives as an ErrorEvent with request "SetCardPin" and goes to
            // the base handler.
            newCardPin = this.cardPinEncryptionUtils.encryptPin(newCardPin, publicKey);
            if (this.mCard.isTravelMoney()) {
                OmnitureAnalyticsUtils.queueTrackInteraction("choose-card-pin", "submit", "SS915", "complete-selfservice");
            } else {
                OmnitureAnalyticsUtils.queueTrackInteraction("choose-card-pin", "continue");
            }
            this.fenleTraApiServiceFacade.setCardPin(this, card, newCardPin);
            return true;
        }
        CreatePinMismatchDialog();
        return false;
    }

    @Override
    public void onChoosePINClicked() {
        OmnitureAnalyticsUtils.queueTrackInteraction("card-settings", CHOOSE_CARD_PIN_INTERACTION);
        getPresenter().getPublicKey();
        startActivity(this.setPinNav.createSetPinIntent(this.mCard.getLinkedAccount().getAccountNumber(), this.mCard.getCardId()));
    }

    @Override
    public void showLockCardView(CardLockInfo cardLockInfo, boolean isLocking) {
        this.mCardLockInfo = cardLockInfo;
        if (isLocking) {
            showCardLockConfirmDialog();
        } else {
            showCardUnLockConfirmDialog();
        }
    }

    @Override
    public void showCancelCardView() {
        startActivityForResult(CardReplacementActivity.Companion.createIntent(this, this.mCard, true, this.mCardAccount), REQUEST_CODE_DAMAGED_CARD);
    }

    @Override
    public void showCancelCardCallUsView() {
        getSupportFragmentManager().popBackStackImmediate();
        CardReplacementResultFragment fragment = CardReplacementResultFragment.Companion.newInstance(CardSettingsResult.CANCEL_CARD_CALLUS, "", false, this.mCard, "cancel-card", this.mCardAccount);
        getSupportFragmentManager().beginTransaction().replace(R.id.master_fragment_placeholder, fragment, CARD_REPLACEMENT_RESULT_FRAGMENT).setTransition(0).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void showReplaceCardView() {
        startActivityForResult(CardReplacementActivity.Companion.createIntent(this, this.mCard, false, this.mCardAccount), REQUEST_CODE_DAMAGED_CARD);
    }

    @Override
    public void sendSMS() {
        launchActivity("android.intent.action.SENDTO", "smsto:", 67108864);
    }

    @Override
    public void callOtherCallHolderClick() {
        launchActivity("android.intent.action.VIEW", "content://contacts/people/", 268435456);
    }

    /**
     * A device with no matching app only logs the exception, so the user stays on this screen.
     */
    private void launchActivity(String action, String uri, int flags) {
        Intent intent = new Intent(action);
        intent.setData(Uri.parse(uri));
        intent.addFlags(flags);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e);
        }
    }

    @Override
    protected boolean activityRequiresAuthentication() {
        return true;
    }

    @Override
    public void showFeatureDisabledDialog(String message) {
        DialogUtils.showOneButtonDialog(this, null, message, R.string.btn_okay, (dialog, which) -> finish(), null).setCancelable(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideProgressDialog();
        this.isLoading = false;
        this.isRetrievingCardWithdrawalLimits = false;
        getEventBus().unregister(this);
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.creditServiceDisposable;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = this.generalCompositeDisposable;
        if (compositeDisposable2 != null) {
            compositeDisposable2.clear();
        }
    }

    /**
     * Uses dialog id 0, which onDialogActionClicked treats as the error dialog and answers by
     * finishing the activity.
     */
    private void showCardSettingsErrorDialog() {
        DialogAlert.newInstance(0, null, getString(com.fenletra.netbank.ui.legacycardsettings.R.string.wallet_no_card_settings_title), getString(com.fenletra.netbank.ui.legacycardsettings.R.string.wallet_no_card_settings_title), getString(com.fenletra.netbank.ui.legacycardsettings.R.string.wallet_no_card_settings), getString(com.fenletra.netbank.ui.legacycardsettings.R.string.wallet_no_card_settings), new DialogAction(0, null, getString(R.string.btn_okay), getString(R.string.btn_okay), DialogAction.ActionType.DISMISS), null).show(this);
    }

    @Override
    public void onBackPressed() {
        OmnitureAnalyticsUtils.queueTrackInteraction("card-settings", "hide card settings");
        FragmentBackHandler fragment = getVisibleBackHandlingFragment();
        if (fragment != null) {
            fragment.onBackPressed();
            return;
        }
        TmcSettingsFragment tmcSettingsFragment = (TmcSettingsFragment) getFragmentByTag(TmcSettingsFragment.class.getSimpleName());
        if (tmcSettingsFragment == null || !tmcSettingsFragment.isVisible() || !tmcSettingsFragment.handleBack()) {
            TmcOrderedFragment tmcOrderedFragment = (TmcOrderedFragment) getFragmentByTag(TmcOrderedFragment.class.getSimpleName());
            if (tmcOrderedFragment != null) {
                tmcOrderedFragment.handleBack();
            } else if (this.mCard == null || this.mPrevStatus.equalsIgnoreCase(this.mCard.getCardStatus())) {
                super.onBackPressed();
            } else {
                // The card status changed, so reload the cards before leaving.
                this.mCustomerInfo.clearCache();
                // The activity leaves whether the reload succeeds or fails. A failure is only
                // logged.
                subscribe(loadCards(), () -> super.onBackPressed(), throwable -> {
                    Timber.e(throwable);
                    super.onBackPressed();
                });
            }
        }
    }

    private FragmentBackHandler getVisibleBackHandlingFragment() {
        // Fragments are checked in a fixed order: temp-locked, cancelled, call-us, unlocked. The
        // first visible one wins, and each must implement FragmentBackHandler or the cast throws.
        if (getFragmentByTag(CARD_TEMP_LOCKED_FRAGMENT) != null && getFragmentByTag(CARD_TEMP_LOCKED_FRAGMENT).isVisible()) {
            return (FragmentBackHandler) getFragmentByTag(CARD_TEMP_LOCKED_FRAGMENT);
        }
        if (getFragmentByTag(CARD_CANCELLED_FRAGMENT) != null && getFragmentByTag(CARD_CANCELLED_FRAGMENT).isVisible()) {
            return (FragmentBackHandler) getFragmentByTag(CARD_CANCELLED_FRAGMENT);
        }
        if (getFragmentByTag(CALL_US_FRAGMENT) != null && getFragmentByTag(CALL_US_FRAGMENT).isVisible()) {
            return (FragmentBackHandler) getFragmentByTag(CALL_US_FRAGMENT);
        }
        if (getFragmentByTag(CARD_UNLOCKED_FRAGMENT) == null || !getFragmentByTag(CARD_UNLOCKED_FRAGMENT).isVisible()) {
            return null;
        }
        return (FragmentBackHandler) getFragmentByTag(CARD_UNLOCKED_FRAGMENT);
    }

    private io.reactivex.Completable loadCards() {
        // Wraps the callback in a Completable. onFetchFromService is left empty, so no spinner is
        // shown during this reload.
        return io.reactivex.Completable.create(emitter -> this.mCustomerInfo.loadCards(new CustomerInfoContract.OnResultCallback() {
            @Override
            public void onFetchFromService() {
            }

            @Override
            public void onResultResponse(boolean success, Event event) {
                if (success) {
                    emitter.onComplete();
                    return;
                }
                emitter.onError(new Throwable(event.toString()));
            }
        }));
    }

    @Override
    public void onDoneClicked() {
        getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * Default error handling for the Single and Observable helpers logs the throwable and shows
     * the generic error alert.
     */
    private <T> void subscribe(Single<T> single, Consumer<T> onSuccess) {
        subscribe(single, onSuccess, throwable -> {
            Timber.e(throwable);
            showGenericErrorAlertDialog();
        });
    }

    private <T> void subscribe(Single<T> single, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        // Every helper delivers on the main thread and registers its disposable, so onStop can
        // cancel it before callbacks touch the views.
        this.generalCompositeDisposable.add(single.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onSuccess, onError));
    }

    private <T> void subscribe(Observable<T> observable, Consumer<T> onNext) {
        subscribe(observable, onNext, throwable -> {
            Timber.e(throwable);
            showGenericErrorAlertDialog();
        });
    }

    private <T> void subscribe(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        this.generalCompositeDisposable.add(observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onNext, onError));
    }

    private void subscribe(io.reactivex.Completable completable, io.reactivex.functions.Action onComplete, Consumer<Throwable> onError) {
        this.generalCompositeDisposable.add(completable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onComplete, onError));
    }

    @Override
    public void handleErrorEvent(ErrorEvent event) {
        hideProgressDialog();
        if ("retrieveLostAndStolenDetails".equalsIgnoreCase(event.getRequest())) {
            OmnitureAnalyticsUtils.queueTrackInteraction("lost-stolen-card", "LS-no-valid-address");
            // Pops the current entry before showing call-us, so back from call-us returns to the
            // screen before the failed flow.
            getSupportFragmentManager().popBackStackImmediate();
            initializeFragment(CardSettingsCallUsFragment.newInstance(this.mCardId, "INVALID_ADDRESS_CANCELLED"), CALL_US_FRAGMENT);
        } else if ("retrieveDamagedDetails".equalsIgnoreCase(event.getRequest())) {
            OmnitureAnalyticsUtils.queueTrackInteraction("lost-stolen-card", "damaged-no-valid-address");
            getSupportFragmentManager().popBackStackImmediate();
            initializeFragment(CardSettingsCallUsFragment.newInstance(this.mCardId, "INVALID_ADDRESS_DAMAGED"), CALL_US_FRAGMENT);
        } else if ("SetCardPin".equalsIgnoreCase(event.getRequest())) {
            super.handleErrorEvent(event);
        } else if ("RetrieveDailyWithdrawalLimit".equalsIgnoreCase(event.getRequest())) {
            // Clearing both flags and marking the error lets loadFragment build the key card
            // fragment with an error state instead of waiting for limits.
            this.isLoading = false;
            this.isRetrievingCardWithdrawalLimits = false;
            this.cardWithdrawalHasError = true;
            loadFragment();
        } else if (!"/Neon/Apps/ESD.TMC.Services/v1/App/Card/GetDetails".equalsIgnoreCase(event.getRequest())) {
            if ("createTempLock".equalsIgnoreCase(event.getRequest()) || "deleteTempLock".equalsIgnoreCase(event.getRequest())) {
                // Matches the success path by dismissing the spinner before showing the error and
                // resetting the toggle.
                CommonDialog commonDialog = this.fullScreenSpinnerDialog;
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
                showErrorDialog(getString(R.string.friendly_error_title), getString(R.string.failed_server_response));
                if ("createTempLock".equalsIgnoreCase(event.getRequest())) {
                    disableLockToggle();
                } else {
                    enableLockToggle();
                }
            } else {
                super.handleErrorEvent(event);
            }
        } else {
            finish();
        }
    }

    public void requestBiometricStepUp() {
        // Returns through onActivityResult under code 100. A result of -1 then fetches the limits
        // as a stepped-up user.
        startActivityForResult(this.stepUpNav.createBiometricStepUpIntent(), 100);
    }

    public void retrieveCardLimitOnceStepUp() {
        // Setting the flag first makes the limits response update the visible fragment instead of
        // rebuilding it.
        this.isUserStepUp = true;
        retrieveCardLimit();
    }

    public void onCardLimitsChange(String value) {
        // Remembered so the update event can show the new limit once the server confirms it.
        this.mSelectedLimit = value;
        showCardLimitConfirmationDialog(value);
    }

    @Override
    public CardSettingsPresenter createPresenter() {
        return this.cardSettingsPresenter;
    }

    @Override
    public void onGamblingLockClicked() {
        OmnitureAnalyticsUtils.queueTrackInteraction("card-settings", "gambling-lock");
        // Returns under code 1001. onActivityResult reloads the lock info whatever the result code
        // is.
        this.uiDeepLink.openSsoDeepLink(this, "netbank://netbank/dp2app/retail/netbank/gamblinglock", new HashMap(), 1001);
    }

    @Override
    public void onLostStolenDamagedClicked() {
        showCardActionOptionsDialog();
    }

    @Override
    public void onTmcMisplacedCardClicked() {
        OmnitureAnalyticsUtils.queueTrackInteraction("card-settings-tmccard", "lost-stolen");
        // Opens the temp-lock screen only when OnHasCardLockPermissions emits, passing the cached
        // reference id and non-recurring transaction lock.
        subscribe(OnHasCardLockPermissions(), cardLockInfo -> initializeFragment(TempLockCardFragment.newInstance(this.mCardId, cardLockInfo.getAtcReferenceId(), cardLockInfo.getCardLock("Non-Recurring Transaction")), TEMP_LOCK_CARD_FRAGMENT));
    }

    @Override
    public void onContactlessPaymentsClicked() {
    }

    @Override
    public void onOnlinePaymentsClicked() {
    }

    @Override
    public void onOverseasShoppingClicked() {
    }

    public void showCardLimitsDialog(CardsWithdrawalLimit cardsWithdrawalLimits) {
        // Clearing the previous pick means Done changes nothing unless a row is tapped this time.
        this.mSelected = null;
        String currentLimit = cardsWithdrawalLimits.getCurrentDailyWithdrawalLimit();
        ValidLimitsListAdapter listAdapter = new ValidLimitsListAdapter(this);
        listAdapter.setIntervals(cardsWithdrawalLimits.getValidLimits());
        listAdapter.setCurrentInterval(currentLimit);
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            // The -2 branch only records the cancel. The -1 branch records Done and asks for
            // confirmation when the pick differs from the current limit, ignoring case. Picking
            // "1000" with a current "500" opens the confirmation, while re-picking "500" does
            // nothing.
            if (which == -2) {
                OmnitureAnalyticsUtils.queueTrackInteraction("", "wthdrw-limit-update-cancel-1", "", null, null);
            } else if (which == -1) {
                OmnitureAnalyticsUtils.queueTrackInteraction("", "wthdrw-limit-update-done", "", null, null);
                String selected = this.mSelected;
                if (selected != null && !currentLimit.equalsIgnoreCase(selected)) {
                    onCardLimitsChange(this.mSelected);
                }
            }
        };
        // The list is scrolled so the row above the current limit is first; the checked row
        // comes from setCurrentInterval.
        int currentInterval = cardsWithdrawalLimits.getValidLimits().indexOf(currentLimit) - 1;
        // Debit and key cards get the debit warning text. Any other card gets the credit text, and
        // the dialog is attached to the matching settings fragment tag.
        int limitWarning = (this.mCard.isDebitCard() || this.mCard.isKeyCard()) ? com.fenletra.netbank.ui.legacycardsettings.R.string.debit_card_limit_warning_note : com.fenletra.netbank.ui.legacycardsettings.R.string.credit_card_limit_warning_note;
        Fragment cardLimitsFragment = getFragmentByTag((this.mCard.isDebitCard() || this.mCard.isKeyCard()) ? NONCREDITCARD_SETTINGS_FRAGMENT_TAG : "CreditCardSettingsFragment");
        // currentInterval sets where the list starts. With valid limits ["200","500","1000"] and
        // current "500", indexOf gives 1, so the list starts at index 0.
        DialogUtils.showListDialog(cardLimitsFragment, com.fenletra.netbank.ui.legacycardsettings.R.string.card_withdrawal_limit_change_title, limitWarning, R.string.btn_okay, R.string.btn_cancel, listener, listAdapter, (parent, view, position, id) -> {
            // A tap updates the checked row right away, but nothing is sent until Done is pressed.
            this.mSelected = (String) listAdapter.getItem(position);
            listAdapter.setCurrentInterval(this.mSelected);
            listAdapter.notifyDataSetChanged();
        }, currentInterval, CARD_LIMITS_DIALOG);
    }

    @Override
    public void showFullScreenLimitsError() {
        // Only the key card fragment can show the full-screen limits error. Nothing happens if it
        // is absent.
        LegacyKeyCardSettingFragment nonCreditCardSettingFragment = (LegacyKeyCardSettingFragment) getFragmentByTag("NonCreditCardSettingsFragment");
        if (nonCreditCardSettingFragment != null) {
            nonCreditCardSettingFragment.showFullScreenErrorDialog();
        }
    }

    public void showCardLimitConfirmationDialog(String value) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The limit string is parsed as a Double only to format it as currency without decimals in
        // the message.
        builder.setMessage(getString(com.fenletra.netbank.ui.legacycardsettings.R.string.card_withdrawal_limits_update_info, Format.formatCurrencyNoDecimals(Double.valueOf(value).doubleValue())));
        builder.setPositiveButton(com.fenletra.honeycomb.R.string.honeycomb_cta_update, (dialog, which) -> {
            OmnitureAnalyticsUtils.queueTrackInteraction("", "wthdrw-limit-update-confirm", "", getProductIdForOmnitureTag(), "card-limit-change-complete");
            dialog.dismiss();
            showProgressDialog();
            // The update result arrives as GetUpdateCardWithdrawalLimitsEvent, which hides the
            // progress spinner shown here.
            this.fenleTraApiServiceFacade.updateCardWithdrawalLimits(this.mCard.getUnformattedCardNumber(), this.mCard.getCardProductCode(), this.mCard.getCardSequenceNumber(), value);
        });
        builder.setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
            OmnitureAnalyticsUtils.queueTrackInteraction("", "wthdrw-limit-update-cancel-2", "", null, null);
            dialog.dismiss();
        });
        Dialog alertDialog = builder.create();
        // Neither back nor an outside tap closes the dialog, so the user must choose Update or
        // Cancel.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EdgeToEdge is enabled before super.onCreate so the window is drawn behind the system
        // bars from the start.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Pad the root view so content stays clear of system bars and cutouts.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content).getRootView(), (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            // Consuming the insets stops child views from applying the same padding again.
            return WindowInsetsCompat.CONSUMED;
        });
        setContentViewWithToolbar();
        if (getToolbar() != null) {
            getToolbar().setBackgroundColor(getColor(com.fenletra.honeycomb.R.color.background));
        }
        setTitle();
        // Registers the root screens as tags committed without a back stack entry.
        this.initFragmentTags.add(CREDITCARD_SETTINGS_FRAGMENT_TAG);
        this.initFragmentTags.add(NONCREDITCARD_SETTINGS_FRAGMENT_TAG);
        this.initFragmentTags.add(TRAVEL_MONEY_SETTING_FRAGMENT_TAG);
        this.initFragmentTags.add(CARD_TEMP_LOCKED_SETTINGS_FRAGMENT_TAG);
        this.isRequested = false;
        this.isLoading = false;
        this.isRetrievingCardWithdrawalLimits = false;
        // A missing extra uses -1 as the lookup id. A card not found locally leaves mCard null,
        // and onStart then loads cards from the service.
        Card card = CardsHelper.getCardById(getIntent().getIntExtra(EXTRA_ACCOUNT_ID, -1));
        this.mCard = card;
        if (card != null) {
            // The linked account is resolved asynchronously. Until it arrives, mCardAccount is
            // null in the cancel and replace intents.
            subscribe(getAccountById(card.getLinkedAccount().getAccountId().intValue()), account -> this.mCardAccount = account);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!getEventBus().isRegistered(this)) {
            // Registers only once per start, because onStop unregisters. Priority 1 is passed to
            // the bus as given.
            getEventBus().register(this, 1);
        }
        // A screen with an empty back stack, or a recreated one whose card is not resolved yet,
        // resolves the card. Otherwise the fragments already shown are reused.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0 || this.mPrevStatus == null) {
            if (this.mCard == null) {
                getCardsData();
            } else {
                initCardId();
            }
        }
        // Runs on every start but only fetches until a fragment has been committed, because of
        // isRequested.
        retrieveCardSettingsData();
    }

    private void getCardsData() {
        // The spinner appears only when the data comes from the service. A failure posts the error
        // event and shows the no-settings dialog, whose OK closes the activity.
        this.mCustomerInfo.loadCards(new CustomerInfoContract.OnResultCallback() {
            @Override
            public void onFetchFromService() {
                showProgressDialog();
            }

            @Override
            public void onResultResponse(boolean isSuccess, Event event) {
                if (isSuccess) {
                    loadCardSettings();
                    return;
                }
                processErrorEvents(event);
                showCardSettingsErrorDialog();
            }
        });
    }

    /**
     * Created lazily once and reused for every later call.
     */
    private Intent getCliResultIntent() {
        if (this.mCliResultIntent == null) {
            this.mCliResultIntent = new Intent();
        }
        return this.mCliResultIntent;
    }

    private void loadCardSettings() {
        // Looks the card up again, now that the cards have loaded, using the same intent extra as
        // onCreate.
        this.mCard = CardsHelper.getCardById(getIntent().getIntExtra(EXTRA_ACCOUNT_ID, -1));
        if (this.mCard != null) {
            initCardId();
            loadFragment();
            retrieveCardSettingsData();
            return;
        }
        showCardSettingsErrorDialog();
    }

    public String getAccountType() {
        // Checks debit, credit, key, then travel money. The first match gives the analytics
        // suffix, and an absent or unmatched card gives an empty string.
        String productType = "";
        if (this.mCard == null) {
            return productType;
        }
        if (this.mCard.isDebitCard()) {
            return DEBITCARD;
        }
        if (this.mCard.isCreditCard()) {
            return CREDITCARD;
        }
        if (this.mCard.isKeyCard()) {
            return KEYCARD;
        }
        if (this.mCard.isTravelMoney()) {
            return TMCCARD;
        }
        return productType;
    }

    private String getProductIdForOmnitureTag() {
        // Credit, debit and key cards map to product ids. Any other card, including travel money,
        // gives null.
        if (this.mCard.isCreditCard()) {
            return CREDIT_CARD_OR_TRAVEL_MONEY_PRODUCT_ID;
        }
        if (this.mCard.isDebitCard()) {
            return "SS917";
        }
        if (this.mCard.isKeyCard()) {
            return "SS916";
        }
        return null;
    }

    private void initFragments(boolean isCreditCard) {
        // A locked travel money card goes straight to the locked screen. Otherwise the cached lock
        // info is awaited, the top entry is popped and a non-credit card gets the travel money or
        // key card fragment. A credit card gets no fragment from this method.
        if (this.isCardTempLocked && this.mCard.isTravelMoney()) {
            showTmcCardLockedFragment();
        } else {
            subscribe(this.debitCardLockInfoModel.getCachedCardLockInfo(), cardLockInfo -> {
                if (!isCreditCard) {
                    getSupportFragmentManager().popBackStackImmediate();
                    if (this.mCard.isTravelMoney()) {
                        initializeFragment(TmcSettingsFragment.newInstance(this.mCardDetails, this), TRAVEL_MONEY_SETTING_FRAGMENT_TAG);
                    } else {
                        initializeFragment(LegacyKeyCardSettingFragment.newInstance(this.mCardId, cardLockInfo, this.mCardsWithdrawalLimit, this.cardWithdrawalHasError), NONCREDITCARD_SETTINGS_FRAGMENT_TAG);
                    }
                }
            });
        }
    }

    private void retrieveCardSettingsData() {
        // Card types other than travel money, and blocked travel money cards, start the limit
        // check and call loadFragment. That call returns early while limits are pending. An active
        // travel money card requests its details, with isLoading held true until CardDetailsEvent
        // arrives.
        if (!this.isRequested && this.mCard != null) {
            if (!this.mCard.isTravelMoney() || this.mCard.isCardBlocked()) {
                this.isLoading = false;
                retrieveCardWithdrawalLimit();
                loadFragment();
                return;
            }
            this.mCardDetails = new CardDetails(this.mCardId);
            this.isLoading = true;
            this.travelMoneyCardFacade.getCardDetails(this, this.mCard.getUnformattedCardNumber());
        }
    }

    private void retrieveLocks() {
        // The model must know the card id before fetching. The spinner appears on subscribe, and
        // every successful emission also starts a limit retrieval.
        this.debitCardLockInfoModel.setAccountId(this.mCardId);
        subscribe(this.debitCardLockInfoModel.getNewCardLockInfo().doOnSubscribe(disposable -> showProgressDialog()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSuccess(result -> retrieveCardWithdrawalLimit()), result -> {
            // Lock info and the temp-lock flag change only when the result is successful and
            // carries data. Either way isLoading is cleared and loadFragment is retried.
            if (result.isSuccessful && result.data != null) {
                this.mCardLockInfo = (CardLockInfo) result.data;
                CardLock cardLockType = ((CardLockInfo) result.data).getCardLock("Non-Recurring Transaction");
                if (cardLockType != null) {
                    this.isCardTempLocked = cardLockType.getIsLocked();
                }
            }
            this.isLoading = false;
            loadFragment();
        }, throwable -> {
            this.isLoading = false;
            loadFragment();
        });
    }

    private void retrieveCardWithdrawalLimit() {
        // Limits are fetched only for a stepped-up user who did not log in by fingerprint, on a
        // card that allows changing its daily limit. Otherwise the flag stays false and
        // loadFragment is not held back.
        if (this.uiAuthTools.userIsSteppedUp() && !this.uiAuthTools.isFingerprintLogin() && this.mCard.canModifyDailyWithdrawalLimit()) {
            this.isRetrievingCardWithdrawalLimits = true;
            retrieveCardLimit();
        }
    }

    private void retrieveCardLimit() {
        // Sends the card number, product code and sequence number. The response arrives as
        // GetRetrieveCardWithdrawalLimitsEvent, or as an ErrorEvent named
        // "RetrieveDailyWithdrawalLimit".
        showProgressDialog();
        this.fenleTraApiServiceFacade.retrieveCardWithdrawalLimits(this.mCard.getUnformattedCardNumber(), this.mCard.getCardProductCode(), this.mCard.getCardSequenceNumber());
    }

    @Override
    protected void onStepUpSuccessful() {
        this.mCard.getCardNumberHash();
        // Limits are fetched after a step-up only when the key card fragment is on screen, and
        // isUserStepUp makes that fragment update in place.
        LegacyKeyCardSettingFragment fragment = (LegacyKeyCardSettingFragment) getSupportFragmentManager().findFragmentByTag(NONCREDITCARD_SETTINGS_FRAGMENT_TAG);
        if (fragment != null && fragment.isVisible()) {
            this.isUserStepUp = true;
            retrieveCardWithdrawalLimit();
        }
    }

    @Override
    public void onReissueOptionClick(boolean isFreeRenew) {
        // Opens renewal under code 256. A result of -1 closes this activity.
        TmcRenewActivity.launchRenewActivity(this, this.mCardDetails, isFreeRenew, 256);
    }

    @Override
    public void onTravelMoneyChoosePINClicked() {
        // An overdrawn travel money card cannot set a PIN, so only an error is shown.
        if (this.mCard.isCardOverdrawn()) {
            showErrorDialog(getString(R.string.friendly_error_title), getString(com.fenletra.netbank.ui.legacycardsettings.R.string.tmc_set_pin_overdrawn_error));
            return;
        }
        OmnitureAnalyticsUtils.queueTrackInteraction("card-settings", "choose-card-pin", "SS915", "start-selfservice");
        // Fetches the public key before the PIN screen opens, so onContinueClicked normally finds
        // it stored locally.
        getPresenter().getPublicKey();
        initializeFragment(ChooseTravelMoneyCardPINFragment.newInstance(this.mCard.getCardId().intValue()), CHOOSE_TRAVEL_MONEY_CARD_PIN_FRAGMENT);
    }

    @Override
    public void onTapLockCard(boolean isCustomerRequestLock) {
        getPresenter().onTapLockCard(isCustomerRequestLock);
    }

    @Override
    public void onTravelMoneyCardPinChanged(Bundle args) {
        ConfirmationActivity.displayConfirmationWithCircle(com.fenletra.netbank.ui.legacycardsettings.R.layout.activity_confirmation, getString(com.fenletra.netbank.ui.legacycardsettings.R.string.tmc_choose_pin_confirmation), getString(com.fenletra.netbank.ui.legacycardsettings.R.string.tmc_choose_pin_confirmation_subtext), com.fenletra.netbank.ui.legacycardsettings.R.drawable.yellow_tick, this);
    }

    @Override
    public void onCardPinChanged(Bundle args) {
        getSupportFragmentManager().popBackStackImmediate();
        initializeFragment(ChooseCardPINSuccessFragment.newInstance(args.getInt("AccountId")), CHOOSE_CARD_PIN_SUCCESS_FRAGMENT);
    }

    @Override
    public void onCardTempLocked() {
        this.isCardTempLocked = true;
        if (this.mCard != null) {
            this.mCard.setCardStatus("Blocked");
        }
        showTmcCardLockedFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 100) {
            if (requestCode != 256) {
                if (requestCode != 512) {
                    if (requestCode != 1001) {
                        if (requestCode != 1024) {
                            if (requestCode == 1280 && resultCode == -1) {
                                onDamagedOptionSelected();
                            }
                        } else if (resultCode == -1) {
                            onLostOrStolenOptionSelected();
                        }
                    } else {
                        retrieveLocks();
                    }
                } else if (resultCode == -1) {
                    this.shouldRefreshSettingsUI = true;
                }
            } else if (-1 == resultCode) {
                finish();
            }
        } else if (resultCode == -1) {
            retrieveCardLimitOnceStepUp();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (this.shouldRefreshSettingsUI) {
            this.shouldRefreshSettingsUI = false;
            refreshSettingsUI();
        }
    }

    @Override
    public void refreshSettingsUI() {
        getSupportFragmentManager().popBackStackImmediate();
        this.isLoading = false;
        loadFragment();
    }

    private void onDamagedOptionSelected() {
        presenter.onTapReplaceCard();
    }

    private void onLostOrStolenOptionSelected() {
        presenter.onTapCancelCard();
    }

    private void showCardActionOptionsDialog() {
        // Position 0 is lost or stolen, position 1 is damaged, and any other row cancels. A user
        // who is not stepped up is sent to netcode step-up first, and onActivityResult resumes the
        // chosen flow.
        String[] actionOptions = getResources().getStringArray(com.fenletra.netbank.ui.legacycardsettings.R.array.card_settings_action_options);
        DialogUtils.showListDialog(this, com.fenletra.netbank.ui.legacycardsettings.R.string.card_settings_action_options_title, new ArrayAdapter(this, R.layout.list_item_native_drop_down, R.id.tvwItem, actionOptions), (parent, view, position, id) -> {
            switch (position) {
                case 0:
                    if (this.uiAuthTools.userIsSteppedUp()) {
                        onLostOrStolenOptionSelected();
                        return;
                    } else {
                        startActivityForResult(this.stepUpNav.createNetcodeStepUpIntent(), REQUEST_CODE_LOST_CARD_STEP_UP);
                        return;
                    }
                case 1:
                    if (this.uiAuthTools.userIsSteppedUp()) {
                        onDamagedOptionSelected();
                        return;
                    } else {
                        startActivityForResult(this.stepUpNav.createNetcodeStepUpIntent(), REQUEST_CODE_DAMAGED_CARD_STEP_UP);
                        return;
                    }
                default:
                    presenter.onTapActionCancel();
                    return;
            }
        }, "");
    }

    private void showCardLockConfirmDialog() {
        // The -2 button tells the presenter the lock was cancelled. The -1 button tracks the tap
        // and sends the lock request.
        DialogUtils.showTwoButtonDialog(this, getString(com.fenletra.netbank.ui.legacycardsettings.R.string.card_lock_dialog_lock_title), null, com.fenletra.netbank.ui.legacycardsettings.R.string.btn_lock, R.string.btn_cancel, (dialog, which) -> {
            if (which == -2) {
                getPresenter().cancelCardLockClicked();
            } else if (which == -1) {
                trackInteraction("", "lock", "lockcard");
                applyTempLock();
            }
        }, null);
    }

    private void showCardUnLockConfirmDialog() {
        // Mirrors the lock dialog. Cancel tells the presenter, and confirm sends the unlock
        // request.
        DialogUtils.showTwoButtonDialog(this, getString(com.fenletra.netbank.ui.legacycardsettings.R.string.card_lock_dialog_unlock_title), null, com.fenletra.netbank.ui.legacycardsettings.R.string.btn_unlock, R.string.btn_cancel, (dialog, which) -> {
            if (which == -2) {
                getPresenter().cancelCardUnlockClicked();
            } else if (which == -1) {
                trackInteraction("", "unlock", "lockcard");
                removeTempLock();
            }
        }, null);
    }

    private void removeTempLock() {
        // Uses the lock info stored by showLockCardView. The response arrives as
        // CardLockUnlockEvent or as an ErrorEvent with request "deleteTempLock".
        this.fullScreenSpinnerDialog = DialogUtils.showFullScreenProgressSpinner(this, getString(com.fenletra.netbank.ui.legacycardsettings.R.string.card_settings_lock_card_unlocking_message));
        this.cardsServiceFacade.deleteTempLock(this.mCard.getCardNumberHash(), this.mCardLockInfo.getCardLock("Non-Recurring Transaction"), this.mCardLockInfo.getAtcReferenceId(), "0", "a");
    }

    private void showCardLockSuccess(String request, CardLockInfo info) {
        // Stores the updated lock info, marks the card blocked or unblocked locally, and picks the
        // success text. Only locking adds a subtitle, and a request matching neither name leaves
        // the title null.
        this.mCardLockInfo = info;
        CommonDialog commonDialog = this.fullScreenSpinnerDialog;
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
        String title = null;
        String message = "";
        if ("createTempLock".equalsIgnoreCase(request)) {
            trackPageName("success", "lockcard");
            this.mCard.blockCard();
            title = getString(com.fenletra.netbank.ui.legacycardsettings.R.string.card_settings_card_lock_success_title);
            message = message + getString(com.fenletra.netbank.ui.legacycardsettings.R.string.card_settings_card_lock_success_subtitle);
        } else if ("deleteTempLock".equalsIgnoreCase(request)) {
            trackPageName("success", "unlockcard");
            this.mCard.unblockCard();
            title = getString(com.fenletra.netbank.ui.legacycardsettings.R.string.card_settings_card_unlock_success_title);
        }
        trackPageName("success", "done");
        DialogUtils.showFullScreenMessageOneButtonDialog(this, com.fenletra.honeycomb.R.drawable.icon_message_success64, title, message, view -> {
            // Offer to notify the other cardholders once the card is locked.
            if ("createTempLock".equalsIgnoreCase(request) && !this.mCard.isSingleCardHolder()) {
                // Runs on the dialog's button. After a lock on a card with more than one
                // cardholder, it offers SMS, call or later. The -1 button sends an SMS, -2 calls,
                // and any other choice is tracked as notify-later.
                DialogUtils.showThreeButtonDialog(this, 0, getString(com.fenletra.netbank.ui.legacycardsettings.R.string.notify_additional_cardholder_dialog_card_locked_title), com.fenletra.netbank.ui.legacycardsettings.R.string.btn_sms, com.fenletra.netbank.ui.legacycardsettings.R.string.btn_call_them, com.fenletra.netbank.ui.legacycardsettings.R.string.btn_contact_them_later, (dialog, which) -> {
                    if (which == -2) {
                        getPresenter().callOtherCallHolderClick();
                    } else if (which != -1) {
                        trackPageName("success", "final-notify-later");
                    } else {
                        getPresenter().sendSMSClick();
                    }
                }, null);
            }
        }, true);
        // Runs right away, not after the success dialog closes, so the screen behind the dialog
        // already shows the new lock state.
        updateCardLockStatus();
    }

    private void updateCardLockStatus() {
        // Travel money cards switch to the locked screen. Other cards have the key card fragment
        // redraw from mCardLockInfo.
        if (this.mCard.isTravelMoney()) {
            showTmcCardLockedFragment();
            return;
        }
        LegacyKeyCardSettingFragment nonCreditCardSettingFragment = (LegacyKeyCardSettingFragment) getFragmentByTag("NonCreditCardSettingsFragment");
        if (nonCreditCardSettingFragment != null) {
            nonCreditCardSettingFragment.updateCardLockStatus(this.mCardLockInfo);
        }
    }

    private void showTmcCardLockedFragment() {
        // Waits for the cached lock info, pops the top entry, then commits the locked screen under
        // a root tag, so it gets no back stack entry.
        subscribe(this.debitCardLockInfoModel.getCachedCardLockInfo(), cardLockInfo -> {
            getSupportFragmentManager().popBackStackImmediate();
            initializeFragment(CardTempLockedSettingsFragment.newInstance(this.mCardId, cardLockInfo.getAtcReferenceId(), cardLockInfo.getCardLock("Non-Recurring Transaction")), CARD_TEMP_LOCKED_SETTINGS_FRAGMENT_TAG);
        });
    }

    private void trackInteraction(String pageName, String interaction, String subSection) {
        // The subsection comes from the card's domain form plus the given flow name, such as
        // "lockcard".
        this.analytics.trackInteraction(new TrackInteractionDto.Builder().section("cards-accounts").subSection(CardsAnalyticsTags.getCardReplacementSubSectionTag(this.mCard.toDomainCard(), subSection)).pageName(pageName).interaction(interaction).build());
    }

    private void trackPageName(String pageName, String subSection) {
        this.analytics.trackPage(new TrackPageDto.Builder().section("cards-accounts").subSection(CardsAnalyticsTags.getCardReplacementSubSectionTag(this.mCard.toDomainCard(), subSection)).pageName(pageName).build());
    }

    @Override
    public void onDialogActionClicked(int dialogId, Bundle args, int actionId, Bundle actionArgs) {
        // Only dialog id 0, the no-settings error, closes the activity.
        if (dialogId == 0) {
            finish();
        }
    }

    @Override
    public void onDismiss() {
        resetLockSwitchOnCurrentFragment();
    }

    private void setTitle() {
        // Replaces the default title with a custom action bar view. The action bar must exist
        // after setContentViewWithToolbar, since it is used without a null check.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(16, 16);
        actionBar.setCustomView(com.fenletra.netbank.ui.legacycardsettings.R.layout.view_action_bar);
        actionBar.setDisplayShowTitleEnabled(false);
        ((TextView) actionBar.getCustomView().findViewById(com.fenletra.netbank.ui.legacycardsettings.R.id.action_bar_title)).setText(com.fenletra.netbank.ui.legacycardsettings.R.string.action_bar_title_card_settings);
        setTitle("");
    }
}
